/*
 * Result of today's sign-in (tag SignAdd). d is handed to TxSignBoxOpenDialog in a Bundle, so it
 * is Parcelable.
 */
package com.seldarel.model.sign;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

public class TxSignAddModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Parcelable {

        /** "Y" when the sign-in opened the reward box. */
        private String special_goods_flg;

        public DBean() {
        }

        public String getSpecial_goods_flg() {
            return special_goods_flg;
        }

        protected DBean(Parcel in) {
            this.special_goods_flg = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.special_goods_flg);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
    }
}
