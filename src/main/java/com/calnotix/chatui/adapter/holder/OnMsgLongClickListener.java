/*
 * Long press on a chat bubble; the holder lets the listener anchor its menu on the bubble's views.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnMsgLongClickListener {
    void onMsgLongClickListener(ChatLogBaseHolder holder, int position);
}
