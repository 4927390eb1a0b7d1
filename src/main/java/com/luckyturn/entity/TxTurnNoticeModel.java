/*
 * A lucky-turntable reward announcement: who drew (user_nickname), how many draws
 * (user_turntable_broadcast_number: "1", "10" or "100") and what came out. The prizes arrive in
 * the home marquee as a JSON string of UserTurntableBroadcastDetailBean, which TxHomeFragment
 * parses to feature the prize worth the most coins.
 */
package com.luckyturn.entity;

public class TxTurnNoticeModel {

    private String user_id;
    private String user_nickname;
    private String user_turntable_broadcast_number;
    private String user_turntable_broadcast_detail;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_turntable_broadcast_number() {
        return user_turntable_broadcast_number;
    }

    /**
     * JSON array of UserTurntableBroadcastDetailBean.
     */
    public String getUser_turntable_broadcast_detail() {
        return user_turntable_broadcast_detail;
    }

    /**
     * One prize of a draw: its name and its value in coins.
     */
    public static class UserTurntableBroadcastDetailBean {
        private String user_turntable_extra_name;
        private String gift_coin = "0";

        public String getUser_turntable_extra_name() {
            return user_turntable_extra_name;
        }

        public void setUser_turntable_extra_name(String user_turntable_extra_name) {
            this.user_turntable_extra_name = user_turntable_extra_name;
        }

        public String getGift_coin() {
            return gift_coin;
        }
    }
}
