/*
 * Holds the parsed response for first-charge offers: an alipay_model and wechat_model string plus
 * a list of charge entries, each with an id, a fee and a list of combo items. The outer class
 * extends BaseResponseModel and is not itself Parcelable; only the nested DBean, ListBean and
 * UserFirstChargeComboBean are. Each Parcelable type writes its fields in a fixed order, and its
 * Parcel constructor must read them back in exactly that order. DBean's parcel code calls
 * ListBean.CREATOR, and ListBean's calls UserFirstChargeComboBean.CREATOR, so the whole tree
 * travels in one Parcel.
 */
package com.lanbefen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxRechargeFirstModel extends BaseResponseModel {

    /**
     * Payload of the response; it stays null until set by setD or by whatever fills the model.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean dBeanX) {
        this.d = dBeanX;
    }

    public static class DBean implements Parcelable{

        /**
         * Values are kept as raw strings, and nothing here checks or parses them.
         */
        private String alipay_model;
        private String wechat_model;
        private List<ListBean> list;

        public String getAlipay_model() {
            return alipay_model;
        }

        public void setAlipay_model(String alipay_model) {
            this.alipay_model = alipay_model;
        }

        public String getWechat_model() {
            return wechat_model;
        }

        public void setWechat_model(String wechat_model) {
            this.wechat_model = wechat_model;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list is written before the two strings, the reverse of the field declaration
            // order. The Parcel constructor reads in this same list-first order, and the two must
            // change together.
            dest.writeTypedList(this.list);
            dest.writeString(this.alipay_model);
            dest.writeString(this.wechat_model);
        }

        public DBean() {
        }

        protected DBean(Parcel in) {
            // createTypedArrayList returns null when writeTypedList was given a null list, so a
            // missing list stays null after the round trip rather than becoming empty.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
            this.alipay_model = in.readString();
            this.wechat_model = in.readString();
        }

        /**
         * Framework hook that rebuilds a DBean from a Parcel through the protected constructor;
         * newArray only allocates an array of null slots.
         */
        public static final Parcelable.Creator<DBean> CREATOR = new Parcelable.Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel source) {
                return new DBean(source);
            }

            @Override
            public DBean[] newArray(int size) {
                return new DBean[size];
            }
        };

        public static class ListBean implements Parcelable{

            private String user_first_charge_id;
            /**
             * The fee is kept as a String, so any arithmetic on it needs parsing by the caller.
             */
            private String user_first_charge_fee;
            private List<UserFirstChargeComboBean> user_first_charge_combo;

            public String getUser_first_charge_id() {
                return user_first_charge_id;
            }

            public void setUser_first_charge_id(String user_first_charge_id) {
                this.user_first_charge_id = user_first_charge_id;
            }

            public String getUser_first_charge_fee() {
                return user_first_charge_fee;
            }

            public void setUser_first_charge_fee(String user_first_charge_fee) {
                this.user_first_charge_fee = user_first_charge_fee;
            }

            public List<UserFirstChargeComboBean> getUser_first_charge_combo() {
                return user_first_charge_combo;
            }

            public void setUser_first_charge_combo(List<UserFirstChargeComboBean> user_first_charge_combo) {
                this.user_first_charge_combo = user_first_charge_combo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order here is id, fee, then the combo list. The constructor below must read in
                // the same order, or the strings and list will be misread.
                dest.writeString(this.user_first_charge_id);
                dest.writeString(this.user_first_charge_fee);
                dest.writeTypedList(this.user_first_charge_combo);
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                this.user_first_charge_id = in.readString();
                this.user_first_charge_fee = in.readString();
                // A null combo list written above comes back as null, and each element is rebuilt
                // through UserFirstChargeComboBean.CREATOR.
                this.user_first_charge_combo = in.createTypedArrayList(UserFirstChargeComboBean.CREATOR);
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public static class UserFirstChargeComboBean implements Parcelable{

                /**
                 * All five fields are plain strings written and read in declaration order. The
                 * getters listed below appear in a different order, but only the parcel methods'
                 * order matters.
                 */
                private String user_first_charge_combo_id;
                private String user_first_charge_combo_type;
                private String user_first_charge_combo_value;
                private String user_first_charge_name;
                private String user_first_charge_combo_img;

                public String getUser_first_charge_name() {
                    return user_first_charge_name;
                }

                public void setUser_first_charge_name(String user_first_charge_name) {
                    this.user_first_charge_name = user_first_charge_name;
                }

                public String getUser_first_charge_combo_img() {
                    return user_first_charge_combo_img;
                }

                public void setUser_first_charge_combo_img(String user_first_charge_combo_img) {
                    this.user_first_charge_combo_img = user_first_charge_combo_img;
                }

                public String getUser_first_charge_combo_id() {
                    return user_first_charge_combo_id;
                }

                public void setUser_first_charge_combo_id(String user_first_charge_combo_id) {
                    this.user_first_charge_combo_id = user_first_charge_combo_id;
                }

                public String getUser_first_charge_combo_type() {
                    return user_first_charge_combo_type;
                }

                public void setUser_first_charge_combo_type(String user_first_charge_combo_type) {
                    this.user_first_charge_combo_type = user_first_charge_combo_type;
                }

                public String getUser_first_charge_combo_value() {
                    return user_first_charge_combo_value;
                }

                public void setUser_first_charge_combo_value(String user_first_charge_combo_value) {
                    this.user_first_charge_combo_value = user_first_charge_combo_value;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Write order is id, type, value, name, img; the Parcel constructor reads the
                    // same five strings in the same order, and adding a field means appending it
                    // to both.
                    dest.writeString(this.user_first_charge_combo_id);
                    dest.writeString(this.user_first_charge_combo_type);
                    dest.writeString(this.user_first_charge_combo_value);
                    dest.writeString(this.user_first_charge_name);
                    dest.writeString(this.user_first_charge_combo_img);
                }

                public UserFirstChargeComboBean() {
                }

                protected UserFirstChargeComboBean(Parcel in) {
                    this.user_first_charge_combo_id = in.readString();
                    this.user_first_charge_combo_type = in.readString();
                    this.user_first_charge_combo_value = in.readString();
                    this.user_first_charge_name = in.readString();
                    this.user_first_charge_combo_img = in.readString();
                }

                public static final Creator<UserFirstChargeComboBean> CREATOR = new Creator<UserFirstChargeComboBean>() {
                    @Override
                    public UserFirstChargeComboBean createFromParcel(Parcel source) {
                        return new UserFirstChargeComboBean(source);
                    }

                    @Override
                    public UserFirstChargeComboBean[] newArray(int size) {
                        return new UserFirstChargeComboBean[size];
                    }
                };
            }
        }
    }
}
