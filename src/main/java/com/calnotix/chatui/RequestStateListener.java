/*
 * How the chat and family Biz classes (TxPublicChatBiz, TxFamilyBiz) report a request:
 * requesting() when it starts, then requestSuccess or requestFail with the Biz's tag naming the
 * request. Unlike BaseRequestStateListener, requestFail carries a fourth argument: the MessageInfo
 * of a failed chat send, so the listener can mark that message; it is null for every other request.
 */
package com.calnotix.chatui;

import com.calnotix.chatui.bean.enity.MessageInfo;

public interface RequestStateListener {
    void requesting();

    void requestSuccess(String tag, String msg, Object data);

    void requestFail(String tag, int code, String msg, MessageInfo info);
}
