/*
 * Uploads a chat file (fileType 1 image, 2 video, 3 voice) and reports the address it is served
 * from to the shared listener, together with the chat message the file belongs to (null when the
 * upload is not for a message), so the sender can finish that message. The file goes through
 * TxUpLoadPhotoControl (the API's upload path, scene "chat"); results come on the main thread.
 */
package com.calnotix.chatui;

import com.calnotix.chatui.bean.enity.MessageInfo;
import com.hn.library.control.TxUpLoadPhotoControl;

public class ChatUpLoadControl {

    private static UpStutaListener sListener;

    public interface UpStutaListener {
        void uploadProgress(int progress);

        void uploadSuccess(String url, MessageInfo message, int fileType);

        void uploadError(int code, String msg, MessageInfo message);
    }

    /** The screen's listener; the last one set gets every result. */
    public static void setUpStutaListener(UpStutaListener listener) {
        sListener = listener;
    }

    public static void getTenSign(String path, final int fileType, final MessageInfo message) {
        TxUpLoadPhotoControl.getTenSign(path, fileType, "chat", new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String url, Object info, int type) {
                if (sListener != null) {
                    sListener.uploadSuccess(url, message, fileType);
                }
            }

            @Override
            public void uploadError(int code, String msg) {
                if (sListener != null) {
                    sListener.uploadError(code, msg, message);
                }
            }

            @Override
            public void uploadProgress(int progress) {
                if (sListener != null) {
                    sListener.uploadProgress(progress);
                }
            }
        });
    }
}
