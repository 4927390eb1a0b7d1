/*
 * What the floating call window shows when the overlay permission is missing: the window type
 * (voice/video, waiting or in a call) and the call's room id.
 */
package cn.yb.main.model;

import cn.yb.main.callUser.util.TxCallWindowType;

public class TxFloatMatchBean {

    private final TxCallWindowType callType;
    private final String roomId;

    public TxFloatMatchBean(TxCallWindowType callType, String roomId) {
        this.callType = callType;
        this.roomId = roomId;
    }

    public TxCallWindowType getCallType() {
        return callType;
    }

    public String getRoomId() {
        return roomId;
    }
}
