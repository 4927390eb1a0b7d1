/*
 * Callback of the community comment input dialog: onTextSend when the user sends, onTextMsg on
 * every change of the text so the host can keep the draft.
 */
package cn.yb.main.utils;

public interface OnTextSendListener {
    /**
     * @param msg    the text to send
     * @param tuSend true when the text was sent from the dialog's send button
     */
    void onTextSend(String msg, boolean tuSend);

    void onTextMsg(String msg);
}
