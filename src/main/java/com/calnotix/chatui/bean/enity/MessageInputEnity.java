/*
 * A small IM signal between the two sides of a chat or call: "message_chat_input" (typing),
 * "message_withdraw", "message_chat_have_read" or "network_not_good", with the id of the user it
 * is about. TxImListenerService posts received ones on EventBus; calls send their own as JSON.
 */
package com.calnotix.chatui.bean.enity;

public class MessageInputEnity {

    private String type;
    private DataBean data;

    public MessageInputEnity(String type, DataBean data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;

        public DataBean(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
