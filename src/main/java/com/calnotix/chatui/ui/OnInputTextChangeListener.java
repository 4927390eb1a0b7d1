/*
 * The text of the chat input changed; haveDigit is true when it holds a digit (numbers such as a
 * phone or WeChat id are watched by the host).
 */
package com.calnotix.chatui.ui;

public interface OnInputTextChangeListener {
    void onSendTextMsg(boolean haveDigit);
}
