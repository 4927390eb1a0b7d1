/*
 * Red packet limits of a room (/live/Envelopes/RedEnvelopesInfo): the least coins a packet holds
 * and the fewest / most packets one send may split into. DBean travels to ChatRedpacketSendDialog
 * as a Parcelable argument.
 */
package com.ralvero.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

/**
 * Wraps the limits object d of a response. DBean writes and reads its three fields in one fixed
 * order, so it can travel through a Parcel.
 */
public class ChatRedpacketConfigModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Parcelable {
        /**
         * Kept as text, unlike the two counts, so callers must parse it before comparing it with
         * an amount.
         */
        private String red_envelopes_min_coin;
        /**
         * A boxed Long, so a number absent from the response stays null instead of becoming 0.
         */
        private Long red_envelopes_min_number;
        private Long red_envelopes_max_number;

        public String getRed_envelopes_min_coin() {
            return red_envelopes_min_coin;
        }

        public Long getRed_envelopes_min_number() {
            return red_envelopes_min_number;
        }

        public Long getRed_envelopes_max_number() {
            return red_envelopes_max_number;
        }

        public DBean() {
        }

        protected DBean(Parcel in) {
            red_envelopes_min_coin = in.readString();
            // readValue pairs with writeValue and keeps null, so an absent limit survives the
            // parcel. The three reads follow the write order below: coin, min number, max number.
            red_envelopes_min_number = (Long) in.readValue(Long.class.getClassLoader());
            red_envelopes_max_number = (Long) in.readValue(Long.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract with the Parcel constructor above; a new field must be
            // added at the same place in both.
            dest.writeString(red_envelopes_min_coin);
            dest.writeValue(red_envelopes_min_number);
            dest.writeValue(red_envelopes_max_number);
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
