/*
 * Media and gift actions of the chat function panel: a picked or shot image, a picked video with
 * its thumbnail, and the gift entry.
 */
package com.calnotix.chatui.ui;

public interface OnSendFunctionMsgListener {
    void onSendImgMsg(String filePath);

    void onSendVideoMsg(String filePath, String thumbPath);

    void onShowGiftDialog();
}
