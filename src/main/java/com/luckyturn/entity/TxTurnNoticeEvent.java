/*
 * The "turntable_reward" system IM message ({"type": "turntable_reward", "data": {...}}): a
 * lucky-turntable reward announcement, forwarded by TxImListenerService as its data.
 */
package com.luckyturn.entity;

public class TxTurnNoticeEvent {

    private String type;
    private TxTurnNoticeModel data;

    public String getType() {
        return type;
    }

    public TxTurnNoticeModel getData() {
        return data;
    }
}
