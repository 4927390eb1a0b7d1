/*
 * The unread counts behind the message tab badge: private chats, private chats plus groups,
 * system notices and stranger chats. d is what the caller receives.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

public class TxMessageNoReadModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private int user_message_unread;
        private int user_message_unread_total;//含群聊
        private int user_system_message_unread;
        private int user_Stranger_message_unread;

        public int getUser_message_unread() {
            return user_message_unread;
        }

        public int getUser_message_unread_total() {
            return user_message_unread_total;
        }

        public int getUser_system_message_unread() {
            return user_system_message_unread;
        }

        public int getUser_Stranger_message_unread() {
            return user_Stranger_message_unread;
        }
    }
}
