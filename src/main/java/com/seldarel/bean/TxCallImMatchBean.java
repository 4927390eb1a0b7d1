/*
 * A call or match IM message: {"type": ..., "msg": ..., "data": {...}}. data is the call it belongs
 * to (match_call_id) plus whatever the message type carries. Posted on EventBus as is when the
 * other side cancels or declines, and as the call to open for sender and matching messages.
 */
package com.seldarel.bean;

public class TxCallImMatchBean {

    private String type;
    private String msg;
    private TxCallUserEnterBean data;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public TxCallUserEnterBean getData() {
        return data;
    }
}
