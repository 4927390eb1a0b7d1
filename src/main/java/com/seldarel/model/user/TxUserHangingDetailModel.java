/*
 * Standing order (挂单) state (tag UserHangingDetail). status 1 means the feature is available; type
 * is the order state (1 running, 3 in a call) and time the seconds for its countdown. d goes to
 * TxHangingOrderDialog in a Bundle, so it is Parcelable.
 */
package com.seldarel.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

public class TxUserHangingDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Parcelable {

        private int status;
        private int type;
        private long time;

        public DBean() {
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public long getTime() {
            return time;
        }

        protected DBean(Parcel in) {
            this.status = in.readInt();
            this.type = in.readInt();
            this.time = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeInt(this.type);
            dest.writeLong(this.time);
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
