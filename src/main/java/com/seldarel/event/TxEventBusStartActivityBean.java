/*
 * EventBus request to the main screen to open a screen for an IM message: type is the IM message
 * type and obj the parsed message the screen is opened with.
 */
package com.seldarel.event;

public class TxEventBusStartActivityBean {

    private int pos;
    private String type;
    private Object obj;

    public TxEventBusStartActivityBean(int pos, String type, Object obj) {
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
