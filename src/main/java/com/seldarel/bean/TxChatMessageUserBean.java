/*
 * One receiver of a gift sent in a group chat message (the gift's to_user_list).
 */
package com.seldarel.bean;

public class TxChatMessageUserBean implements java.io.Serializable {

    private String user_id;
    private String user_nickname;
    private String user_avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
