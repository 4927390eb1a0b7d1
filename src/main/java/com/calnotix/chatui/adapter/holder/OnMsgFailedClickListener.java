/*
 * Tap on the failure icon of a message the user sent; the listener resends it.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnMsgFailedClickListener {
    void onMsgFailedClick(int position);
}
