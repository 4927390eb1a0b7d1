/*
 * Hands the IM messages that arrive to the app's listeners as text: every custom element's bytes
 * (the JSON the sender put in) go to onReceiveMsg, on the main thread. Several screens listen at
 * once (the IM service, and a call screen on top of it): setMessageListener adds a listener, and
 * removeMsgListener removes the one it is given, so each owner removes its own in whatever order
 * the adds and removes come (the service removes its own before it adds again).
 */
package com.hn.library.imtencent;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TxImChatMonitor implements TIMMessageListener {
    private static volatile TxImChatMonitor instance;
    private final List<TCChatRoomListener> mListeners = new ArrayList<>();

    public static TxImChatMonitor getInstance() {
        if (instance == null) {
            synchronized (TxImChatMonitor.class) {
                if (instance == null) {
                    instance = new TxImChatMonitor();
                    TIMManager.getInstance().addMessageListener(instance);
                }
            }
        }
        return instance;
    }

    public synchronized void setMessageListener(TCChatRoomListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
            mListeners.add(listener);
        }
    }

    public synchronized void removeMsgListener(TCChatRoomListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        List<TCChatRoomListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(mListeners);
        }
        for (TIMMessage msg : msgs) {
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (!(elem instanceof TIMCustomElem)) {
                    continue;
                }
                String text = new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
                for (TCChatRoomListener listener : listeners) {
                    listener.onReceiveMsg(elem.getType().ordinal(), text, msg);
                }
            }
        }
        return false;
    }

    public interface TCChatRoomListener {
        /** A custom element arrived: its element type, its text (JSON) and its message. */
        void onReceiveMsg(int elemType, String msg, TIMMessage timMessage);

        void onReceivePrivateMsg(int elemType, String msg, String senderId);

        void onSendMsgCallback(boolean success, String msgId, int code, String desc);

        void onJoinGroupCallback(int code, String msg);

        void onGroupDelete(String groupId);
    }
}
