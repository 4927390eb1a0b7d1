/*
 * The input bar's send button was pressed; editable is the input's text, cleared right after.
 */
package com.calnotix.chatui.ui;

import android.text.Editable;

public interface OnSendTextMsgListener {
    void onSendTextMsg(Editable editable);
}
