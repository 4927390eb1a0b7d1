/*
 * Tap on a chat bubble or one of its buttons. viewId tells which view was tapped (for example a
 * topic answer), so one listener serves every row type.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnMsgClickListener {
    void onMsgClickListener(ChatLogBaseHolder holder, int position, int viewId);
}
