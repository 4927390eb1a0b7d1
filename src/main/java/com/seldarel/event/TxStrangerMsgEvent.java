/*
 * Stranger message news for the message pages: "stranger_msg_update" (refresh the stranger flag)
 * or "stranger_msg_unread" with the unread count of stranger messages.
 */
package com.seldarel.event;

public class TxStrangerMsgEvent {

    private String type;
    private int unread;

    public TxStrangerMsgEvent(String type) {
        this.type = type;
    }

    public TxStrangerMsgEvent(String type, int unread) {
        this.type = type;
        this.unread = unread;
    }

    public String getType() {
        return type;
    }

    public int getUnread() {
        return unread;
    }
}
