/*
 * Price options for one charge type (tag SettingChargeListData). d.list goes to the price picker
 * dialog in a Bundle, so its entries are Parcelable; user_charm_level is the user's charm level,
 * passed to the dialog with it.
 */
package com.seldarel.model.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;

public class TxSettingChargeListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private ArrayList<ListBean> list;
        private int user_charm_level;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public int getUser_charm_level() {
            return user_charm_level;
        }

        /** One price option. Its fields are read only by the price picker dialog. */
        public static class ListBean implements Parcelable {
            private String charge_id;
            /** The price in coins; "0" free, "-1" smart pricing. */
            private String coin;
            /** The charm level the price needs. */
            private int charm_level;

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                charge_id = in.readString();
                coin = in.readString();
                charm_level = in.readInt();
            }

            public String getCharge_id() {
                return charge_id;
            }

            public String getCoin() {
                return coin;
            }

            public int getCharm_level() {
                return charm_level;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(charge_id);
                dest.writeString(coin);
                dest.writeInt(charm_level);
            }

            @Override
            public int describeContents() {
                return 0;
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
        }
    }
}
