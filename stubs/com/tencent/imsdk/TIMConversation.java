/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): a conversation with one user (C2C) or a group, through which messages
 * are sent; the backend delivers them (see TIMManager).
 */
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    /** Sends msg; the callback gets the same message, now with its sequence number. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(type, peer, msg, callback);
    }
}
