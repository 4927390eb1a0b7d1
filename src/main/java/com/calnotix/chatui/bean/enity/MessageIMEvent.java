/*
 * A chat message pushed over IM ({"type": "send_chat" | "family_chat" | ..., "data": {...}}),
 * parsed by TxImListenerService and posted on EventBus to the message list and chat screens.
 */
package com.calnotix.chatui.bean.enity;

public class MessageIMEvent {

    private String type;
    private IMMessageImpl data;

    public String getType() {
        return type;
    }

    public IMMessageImpl getData() {
        return data;
    }
}
