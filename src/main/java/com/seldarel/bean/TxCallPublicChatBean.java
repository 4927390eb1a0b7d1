/*
 * One text line of the in-call chat list: its row type, the text and the sender's id, nickname,
 * avatar and gender.
 */
package com.seldarel.bean;

public class TxCallPublicChatBean {

    private int type;
    private String content;
    private String user_id;
    private String user_nickname;
    private String user_avatar;
    private String user_gender;

    public TxCallPublicChatBean(int type, String content, String user_id, String user_nickname, String user_avatar, String user_gender) {
        this.type = type;
        this.content = content;
        this.user_id = user_id;
        this.user_nickname = user_nickname;
        this.user_avatar = user_avatar;
        this.user_gender = user_gender;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_gender() {
        return user_gender;
    }
}
