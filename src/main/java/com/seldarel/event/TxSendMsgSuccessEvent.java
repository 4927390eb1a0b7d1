/*
 * Posted after a message was sent from a list screen (e.g. a family invite), so the conversation
 * list can show it: the other user's avatar, nickname and id, the send time in seconds, the text
 * and the session type ("private").
 */
package com.seldarel.event;

public class TxSendMsgSuccessEvent {

    private String user_avatar;
    private String user_nickname;
    private String user_id;
    private long time;
    private String content;
    private String sessionType;

    public TxSendMsgSuccessEvent(String user_avatar, String user_nickname, String user_id, long time, String content, String sessionType) {
        this.user_avatar = user_avatar;
        this.user_nickname = user_nickname;
        this.user_id = user_id;
        this.time = time;
        this.content = content;
        this.sessionType = sessionType;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getSessionType() {
        return sessionType;
    }
}
