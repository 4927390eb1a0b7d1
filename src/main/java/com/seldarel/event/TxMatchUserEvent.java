/*
 * The "rob_chat" IM message: a user joined ("join") or left ("exit") the grab-chat match pool.
 * data is passed on through LiveEventBus "Match_User" to the grab-chat list, which adds or removes
 * the row with that enter_id.
 */
package com.seldarel.event;

public class TxMatchUserEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String enter_id;
        private String user_id;
        private String user_avatar;
        private String category;//video、voice
        private String coin;
        private String type;//join、exit

        public DataBean(String enter_id, String user_id, String type) {
            this.enter_id = enter_id;
            this.user_id = user_id;
            this.type = type;
        }

        public boolean haveUser() {
            return user_id != null && !user_id.isEmpty();
        }

        public boolean isJoinMatch() {
            return "join".equals(type);
        }

        public String getEnter_id() {
            return enter_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getCategory() {
            return category;
        }

        public String getCoin() {
            return coin;
        }
    }
}
