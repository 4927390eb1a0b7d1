/*
 * Daily sign-in info (/user/profile/signNewInInfo). d goes to TxSignDialog in a Bundle, so it and
 * its config entries are Parcelable. Each config entry is one day cell of the sign-in strip;
 * item_type picks the cell layout in the multi-type adapters.
 */
package com.seldarel.model.sign;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxSignDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * The parcel layout depends on order: writeToParcel writes a string, a typed list and an int,
     * and the Parcel constructor reads them back in that same order. A new field has to be added
     * at the same position in both, or every later read picks up the wrong value.
     */
    public static class DBean implements Parcelable {

        /** "Y" opens the sign-in dialog on the main screen. */
        private String show_sign_in_flg;
        /**
         * A null list round-trips as null: writeTypedList marks it as absent, and
         * createTypedArrayList then returns null rather than an empty list.
         */
        private List<SigninConfigBean> signin_config;
        /** Days already signed in the current cycle (the cell at this index is today's). */
        private int user_signin_serial_total;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg one, so this keeps a way
         * to build an empty instance.
         */
        public DBean() {
        }

        public String getShow_sign_in_flg() {
            return show_sign_in_flg;
        }

        public List<SigninConfigBean> getSignin_config() {
            return signin_config;
        }

        public int getUser_signin_serial_total() {
            return user_signin_serial_total;
        }

        protected DBean(Parcel in) {
            this.show_sign_in_flg = in.readString();
            // Each entry is rebuilt through SigninConfigBean.CREATOR, which reads the fields that
            // entry's writeToParcel wrote.
            this.signin_config = in.createTypedArrayList(SigninConfigBean.CREATOR);
            this.user_signin_serial_total = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.show_sign_in_flg);
            dest.writeTypedList(this.signin_config);
            dest.writeInt(this.user_signin_serial_total);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by its name CREATOR when unparcelling DBean from the Bundle, so
         * it must stay public static final.
         */
        public static final Creator<DBean> CREATOR = new Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel source) {
                return new DBean(source);
            }

            @Override
            public DBean[] newArray(int size) {
                return new DBean[size];
            }
        };

        /**
         * MultiItemEntity lets the multi-type adapters pick a layout from getItemType for each day
         * cell.
         */
        public static class SigninConfigBean implements MultiItemEntity, Parcelable {

            /** 1 = normal day cell, 2 = the closing box cell; anything else counts as 1. */
            private int item_type;
            /** Reward kind: coin, dot, chat_card or accost_card. */
            private String user_signin_config_category;
            /**
             * The amounts are text. Which of the four is shown depends on
             * user_signin_config_category.
             */
            private String user_signin_coin;
            private String user_signin_dot;
            private String user_signin_chat_card_number;
            private String user_signin_accost_card_number;

            public SigninConfigBean() {
            }

            public String getUser_signin_config_category() {
                return user_signin_config_category;
            }

            public String getUser_signin_coin() {
                return user_signin_coin;
            }

            public String getUser_signin_dot() {
                return user_signin_dot;
            }

            public String getUser_signin_chat_card_number() {
                return user_signin_chat_card_number;
            }

            public String getUser_signin_accost_card_number() {
                return user_signin_accost_card_number;
            }

            /**
             * Example: a missing item_type key leaves the int at 0, so this returns 1. Values 3
             * and 1 also give 1, and only 2 gives 2. The adapters therefore need layouts for just
             * these two types.
             */
            @Override
            public int getItemType() {
                return item_type == 2 ? 2 : 1;
            }

            /**
             * Reads in write order: item_type, category, coin, dot, chat card number, then accost
             * card number.
             */
            protected SigninConfigBean(Parcel in) {
                this.item_type = in.readInt();
                this.user_signin_config_category = in.readString();
                this.user_signin_coin = in.readString();
                this.user_signin_dot = in.readString();
                this.user_signin_chat_card_number = in.readString();
                this.user_signin_accost_card_number = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the raw item_type, not getItemType(), so the stored value comes back
                // unchanged. For example 5 stays 5 and still maps to layout 1.
                dest.writeInt(this.item_type);
                dest.writeString(this.user_signin_config_category);
                dest.writeString(this.user_signin_coin);
                dest.writeString(this.user_signin_dot);
                dest.writeString(this.user_signin_chat_card_number);
                dest.writeString(this.user_signin_accost_card_number);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * DBean's Parcel constructor uses this creator to rebuild each entry of signin_config.
             */
            public static final Creator<SigninConfigBean> CREATOR = new Creator<SigninConfigBean>() {
                @Override
                public SigninConfigBean createFromParcel(Parcel source) {
                    return new SigninConfigBean(source);
                }

                @Override
                public SigninConfigBean[] newArray(int size) {
                    return new SigninConfigBean[size];
                }
            };
        }
    }
}
