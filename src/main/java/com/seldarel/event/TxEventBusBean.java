/*
 * General EventBus payload: type names the event (mostly TxConstants.EventBus names), pos carries
 * an int argument (e.g. the main tab to switch to) and obj any object the event passes along.
 */
package com.seldarel.event;

public class TxEventBusBean {

    private int pos;
    private String type;
    private Object obj;

    public TxEventBusBean(int pos, String type, Object obj) {
        this.pos = pos;
        this.type = type;
        this.obj = obj;
    }

    public int getPos() {
        return pos;
    }

    public String getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }
}
