/*
 * Wraps a caller-supplied string as a custom element in a Tencent IM message and sends it either
 * to one user or to a group, reporting the result through OnMessageSendListener. One shared
 * instance serves all callers, and both send methods follow the same path: validate the input,
 * build the message, send it asynchronously, then handle the SDK callback. On a send error, either
 * a profile fetch followed by a cached-login check or a full IM re-init is started, and the
 * listener is told of the failure straight away without waiting for that work to finish.
 */
package cn.yb.main.utils.message;

import android.text.TextUtils;

import cn.yb.main.TxApplication;

import com.google.gson.Gson;
import com.hn.library.control.TxUserControl;
import com.hn.library.imtencent.TxImInit;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.writelog.TxWriteLogSDCard;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.seldarel.model.TxLoginModel;
import com.sjkj.kl.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * 发送消息
 */
public class ChatSendMessageUtil {
    /**
     * Created on first use by getInstence and kept for the life of the process; every caller
     * shares this one object.
     */
    private static ChatSendMessageUtil instence;
    private Gson mGson;

    /**
     * The check outside the lock skips locking once the instance exists, and the check inside it
     * stops two threads that both saw null from each building their own instance.
     */
    public static ChatSendMessageUtil getInstence() {
        if (null == instence) {
            synchronized (ChatSendMessageUtil.class) {
                if (null == instence) {
                    instence = new ChatSendMessageUtil();
                }
            }
        }
        return instence;
    }

    /**
     * 发送单聊消息
     * @param identifier 要发送的用户
     * @param sendMsg 消息内容
     * @param isOfflinePush 是否设置离线推送
     * @param imMessage 消息对象
     * @param listener 发送回调
     */

    public void sendP2PMessage(String identifier, String sendMsg, boolean isOfflinePush,  MessageInfo imMessage,final OnMessageSendListener listener){
        // Rejects an empty target, a target that is the current user, or an empty payload, and
        // reports code -1 with an empty description and a null message before any SDK call is
        // made.
        if(TextUtils.isEmpty(identifier)||TxUserControl.getInstance().isMe(identifier)  ||TextUtils.isEmpty(sendMsg)){
            if (listener != null) {
                listener.onFailure(-1, "", null);
            }
            return;
        }
        if (mGson == null){
            mGson = new Gson();
        }
        //构造一条消息
        TIMMessage msg = new TIMMessage();
        //添加自定义字段元素
        TIMCustomElem customElem = new TIMCustomElem();
        // The whole string is sent as the raw bytes of a custom element in the platform default
        // charset rather than as a text element, so the receiving side has to decode and parse
        // those bytes itself.
        customElem.setData(sendMsg.getBytes());
        // A non-zero result from addElement counts as failure, so nothing is sent and the listener
        // gets the same -1 report as for bad input.
        if(msg.addElement(customElem) != 0) {
            if (listener != null) {
                listener.onFailure(-1, "", null);
            }
            return;
        }
        // Offline push settings are attached only on request; imMessage is read only inside this
        // branch, so it must be non-null whenever isOfflinePush is true.
        if (isOfflinePush) {
            TIMMessageOfflinePushSettings config = new TIMMessageOfflinePushSettings();
            config.setEnabled(true);
            TIMMessageOfflinePushSettings.AndroidSettings androidSettings=new TIMMessageOfflinePushSettings.AndroidSettings();
            androidSettings.setTitle(TxUserControl.getInstance().getUserName());

            // A fixed channel id, passed through as given.
            androidSettings.setOPPOChannelID(String.valueOf(10018));
            config.setAndroidSettings(androidSettings);
            TIMMessageOfflinePushSettings.IOSSettings iosSettings=new TIMMessageOfflinePushSettings.IOSSettings();
            iosSettings.setTitle(TxUserControl.getInstance().getUserName());
            config.setIosSettings(iosSettings);
            config.setTitle(TxUserControl.getInstance().getUserName());
            // The stored message type picks the push description: "image" shows the
            // chat_send_image string, "word" puts imMessage's content into the chat_send_word
            // format, and any type not listed shows the raw content.
            String msgType = imMessage.getImMessage().getMsgType();
            switch (msgType){
                case "voice":
                    config.setDescr(TxUiUtils.getString(R.string.chat_send_voice));
                    break;
                case "image":
                    config.setDescr(TxUiUtils.getString(R.string.chat_send_image));
                    break;
                case "video":
                    config.setDescr(TxUiUtils.getString(R.string.chat_send_video));
                    break;
                case "expression":
                    config.setDescr(TxUiUtils.getString(R.string.chat_send_expression));
                    break;
                case "dice":
                    config.setDescr(TxUiUtils.getString(R.string.chat_send_dice));
                    break;
                case "mora":
                    config.setDescr(TxUiUtils.getString(R.string.chat_send_mora));
                    break;
                case "word":
                    config.setDescr(String.format(TxUiUtils.getString(R.string.chat_send_word), imMessage.getContent()));
                    break;
                default:
                    config.setDescr(imMessage.getContent());
                    break;
            }
            // The push extension carries the same bytes as the custom element.
            config.setExt(customElem.getData());
            msg.setOfflinePushSettings(config);
        }
        //发送消息
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identifier);
        // The send is asynchronous, so the listener is called later from these callbacks and not
        // before this method returns.
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
            @Override
            public void onError(int code, String desc) {
                // Any code other than 6013 fetches the profile and, if that succeeds, runs the
                // cached-login check; code 6013 restarts IM initialisation instead. Neither path
                // retries this message.
                if (code != 6013) {
                    TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
                        @Override
                        public void onSuccess(String userId, TxLoginModel userModel, String userName) {
                            TxImLoginMonitor.getInstance().checkCacheAndLogin();
                        }
                        @Override
                        public void onError(int intCode, String errorMsg) {
                        }
                    });
                } else { //重新初始化腾讯IM
                    TxImInit.start(TxApplication.getContext());
                }
                //发送消息失败
                if (listener != null) {
                    // The message that failed to send is handed back, so the caller can retry it
                    // or mark it.
                    listener.onFailure(code, desc, msg);
                }

                // The log entry holds the full payload string together with the error code.
                TxWriteLogSDCard.writeLog("发送消息私聊失败", "code："+code+"，messageInfo："+sendMsg);
            }
            @Override
            public void onSuccess(TIMMessage timMessage) {//发送消息成功
                if (listener != null) {
                    // The caller gets back its original string as well as the message object
                    // returned by the SDK.
                    listener.onSuccess(sendMsg,timMessage);
                }
                TxWriteLogSDCard.writeLog("发送消息私聊成功", "：消息发送成功");

            }
        });
    }

    /**
     * 发送消息即群聊消息
     *
     * @param groupId     群的Id
     * @param messageInfo 消息实体
     */
    public void sendGroupMessage(String groupId, String messageInfo, final OnMessageSendListener listener) {
        // Same validation as the one-to-one send, but with no check against the current user,
        // because the target here is a group id.
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(messageInfo)) {
            if (listener != null) {
                listener.onFailure(-1, "", null);
            }
            return;
        }
        if (mGson == null) {
            mGson = new Gson();
        }
        //构造一条消息
        TIMMessage msg = new TIMMessage();
        //添加自定义字段元素
        TIMCustomElem customElem = new TIMCustomElem();
        customElem.setData(messageInfo.getBytes());
        if (msg.addElement(customElem) != 0) {
            if (listener != null) {
                listener.onFailure(-1, "", null);
            }
            return;
        }
        // 获取要发往的群聊会话
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        //发送消息

        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
            @Override
            public void onError(int code, String desc) {
                // The recovery steps match the one-to-one send exactly: code 6013 re-initialises
                // IM, and any other code tries the profile fetch followed by the login check.
                if (code != 6013) {
                    TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
                        @Override
                        public void onSuccess(String userId, TxLoginModel userModel, String userName) {
                            //尝试登录
                            TxImLoginMonitor.getInstance().checkCacheAndLogin();
                        }

                        @Override
                        public void onError(int intCode, String errorMsg) {
                            //获取个人信息失败，失败的消息会在下面的onFailure中处理
                        }
                    });
                } else { //重新初始化腾讯IM
                    TxImInit.start(TxApplication.getContext());
                }
                //发送消息失败
                if (listener != null) {
                    // Failure reporting is unconditional here too, so the listener always hears of
                    // an error before any recovery has finished.
                    listener.onFailure(code, desc, msg);
                }
                // Unlike the one-to-one log, this entry records the message object instead of the
                // payload string.
                TxWriteLogSDCard.writeLog("发送消息群聊：失败", "code："+code+"，msg："+msg);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {//发送消息成功
                if (listener != null) {
                    // The caller gets back the payload string it passed in, not the bytes read
                    // from the message.
                    listener.onSuccess(messageInfo, timMessage);
                }
                TxWriteLogSDCard.writeLog("发送消息群聊 ：","发送消息成功");

            }
        });
    }


    /**
     * 发送消息回调
     */
    public interface OnMessageSendListener {
        /**
         * 发送消息失败
         *
         * @param code
         * @param desc
         */
        void onFailure(int code, String desc, TIMMessage msg);
        /**
         * 发送消息成功
         *
         * @param timMessage
         */
        void onSuccess(String messageInfoString, TIMMessage timMessage);
    }
}
