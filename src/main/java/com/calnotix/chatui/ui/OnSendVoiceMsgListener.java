/*
 * A voice clip was recorded with the hold-to-talk button; time in seconds, filePath the local file.
 */
package com.calnotix.chatui.ui;

public interface OnSendVoiceMsgListener {
    void onSendVoiceMsg(long time, String filePath);
}
