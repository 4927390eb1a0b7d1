/*
 * Answer of opening a red packet (/live/Envelopes/receive). red_envelopes_status: "A" got coins
 * (red_envelopes_amount), "Y" all taken, "R" not allowed (red_envelopes_expire_message says
 * why), "L" already opened by this user. user_coin is the user's balance afterwards.
 */
package com.ralvero.model;

import com.seldarel.model.BaseResponseModel;

public class ChatRedpacketOpenModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String red_envelopes_status;
        private String red_envelopes_amount;
        private String red_envelopes_expire_message;
        private String user_coin;

        public String getRed_envelopes_status() {
            return red_envelopes_status;
        }

        public String getRed_envelopes_amount() {
            return red_envelopes_amount;
        }

        public String getRed_envelopes_expire_message() {
            return red_envelopes_expire_message;
        }

        public String getUser_coin() {
            return user_coin;
        }
    }
}
