/*
 * Message requests: the friend/follow/fan/recent-chat lists, the stranger conversations, system
 * notices, one chat's settings (pin, clear history) and inviting a contact into my family. Each
 * posts multipart form data and reports to the BaseRequestStateListener with one of the tag
 * constants below; actions call requesting() first, list loads don't.
 */
package cn.yb.main.biz;

import android.content.Context;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.message.TxFriendListModel;
import com.seldarel.model.message.TxMessageChatSettingModel;
import com.seldarel.model.message.TxMessageListModel;
import com.seldarel.model.message.TxSystemMessageModel;

/**
 * Unlike TxHomeBiz, success here passes a message through. Several methods use it to carry request
 * context back to the listener: the friend-list type, a row position or a user id. Read-only list
 * loads skip requesting(), and only the actions call it.
 */
public class TxMessageBiz {
    public final String MessageFriendList = "MessageFriendList";
    public final String MessageStrangerList = "MessageStrangerList";
    public final String MessageClearUnread = "MessageClearUnread";
    public final String MessageRemoveAllChat = "MessageRemoveAllChat";
    public final String MessageSystem = "MessageSystem";
    public final String MessageChatSetting = "MessageChatSetting";
    public final String MessageTop = "MessageTop";
    public final String MessageChatClearHistory = "MessageChatClearHistory";
    public final String MessageInviteFamily = "MessageInviteFamily";

    /**
     * Null until setListener is called. Every callback except inviteFamily's checks this field, so
     * their results are dropped while it is unset.
     */
    private BaseRequestStateListener listener;
    private Context context;

    public TxMessageBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * msg is forwarded as given; an empty string means the call has no context to echo back.
     */
    private void success(String tag, String msg, Object data) {
        if (listener != null) listener.requestSuccess(tag, msg, data);
    }

    private void fail(String tag, int code, String msg) {
        if (listener != null) listener.requestFail(tag, code, msg);
    }

    /**
     * 好友/关注/粉丝/最近聊天列表; type is mutual_follow, concerned_follow, fans_follow or chat.
     * With invite the rows carry day_invite for my family's invitations.
     */
    public void getFriendList(int page, String type, boolean invite) {
        // The type comes back as the success message, so one listener that serves several tabs can
        // route the result. getFriendList(1, "fans_follow", false) reports ("MessageFriendList",
        // "fans_follow", model).
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_FRIENDLIST))
                .params("category", type)
                .params("invite", invite ? "Y" : "N")
                .params("page", page)
                .params("pagesize", 20)
                .isMultipart(true).execute(new JsonCallback<TxFriendListModel>() {
                    @Override
                    public void onRequestSuccess(TxFriendListModel model, String msg) {
                        success(MessageFriendList, type, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(MessageFriendList, code, msg);
                    }
                });
    }

    /**
     * 陌生人消息, 30 a page after the conversation lastChatId ("0" for the first page)
     */
    public void getMessageStrangerList(int page, String lastChatId) {
        // Both page and last_chat_id are sent, so paging is tied to the conversation the caller
        // last saw as well as to the page number. The page size is 30, not the 20 used by the
        // other lists in this file.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_NEWLIST))
                .params("category", "stranger")
                .params("last_chat_id", lastChatId)
                .params("page", page)
                .params("pagesize", 30)
                .isMultipart(true).execute(new JsonCallback<TxMessageListModel>() {
                    @Override
                    public void onRequestSuccess(TxMessageListModel model, String msg) {
                        success(MessageStrangerList, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(MessageStrangerList, code, msg);
                    }
                });
    }

    /**
     * 清除未读; stranger "Y" clears only the stranger conversations
     */
    public void clearAllUnRead(String stranger) {
        // An action, so it calls requesting() before posting, unlike the list loads above.
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_MESSAGE_DELETEALLUNREAD))
                .params("stranger_flg", stranger)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        success(MessageClearUnread, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(MessageClearUnread, code, msg);
                    }
                });
    }

    /**
     * 删除全部会话; stranger "Y" removes only the stranger conversations
     */
    public void removeAllChat(String stranger) {
        if (listener != null) listener.requesting();
        // Uses the same stranger_flg field and value convention as clearAllUnRead, but a different
        // endpoint and tag.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_REMOVEALL))
                .params("stranger_flg", stranger)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        success(MessageRemoveAllChat, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(MessageRemoveAllChat, code, msg);
                    }
                });
    }

    /**
     * 系统消息, 20 a page
     */
    public void getSystemMsg(int page) {
        // A plain paged list with no category. It reports an empty message, so listeners cannot
        // tell which page came back except by their own state.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_SYSTEMLIST))
                .params("page", page)
                .params("pagesize", 20)
                .isMultipart(true).execute(new JsonCallback<TxSystemMessageModel>() {
                    @Override
                    public void onRequestSuccess(TxSystemMessageModel model, String msg) {
                        success(MessageSystem, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(MessageSystem, code, msg);
                    }
                });
    }

    /**
     * 私聊设置
     */
    public void getChatSetting(String userId) {
        // Only the other user's id is sent. The settings come back as a TxMessageChatSettingModel
        // under MessageChatSetting.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_CHATSETTING))
                .params("to_user_id", userId)
                .isMultipart(true).execute(new JsonCallback<TxMessageChatSettingModel>() {
                    @Override
                    public void onRequestSuccess(TxMessageChatSettingModel model, String msg) {
                        success(MessageChatSetting, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(MessageChatSetting, code, msg);
                    }
                });
    }

    /**
     * 置顶 or un-pin the chat with userId (the server flips it). pos (the list row, -1 elsewhere)
     * comes back as the message and isTop as the data.
     */
    public void setTopMessage(String userId, final int pos, final boolean isTop) {
        // Only to_user_id is sent, so the pin state the server applies does not come from isTop.
        // isTop and pos are captured here only to be echoed back.
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_TOPPING))
                .params("to_user_id", userId)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // Reports the row as a string and the caller's isTop as the data; the
                        // server's response model is dropped. Row 3 with isTop true reports
                        // ("MessageTop", "3", true).
                        success(MessageTop, String.valueOf(pos), isTop);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(MessageTop, code, msg);
                    }
                });
    }

    /**
     * 清空与userId的聊天记录
     */
    public void clearChatHistory(String userId) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_MESSAGE_CLEARTOUSERDIALOG))
                .params("to_user_id", userId)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // The user id comes back as the message, so the listener can tell which
                        // conversation was cleared.
                        success(MessageChatClearHistory, userId, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(MessageChatClearHistory, code, msg);
                    }
                });
    }

    /**
     * 邀请加入我的家族; reports to the given listener, pos (the row) as the message.
     */
    public void inviteFamily(String userId, final int pos, final BaseRequestStateListener mListener) {
        // Reports only to mListener, never to the instance listener, so this works whether or not
        // setListener was called. A null mListener sends the request silently.
        if (mListener != null) mListener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_FAMILY_INVITE))
                .params("to_user_id", userId)
                .params("family_id", TxUserControl.getInstance().getMineFamilyId())
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (mListener != null) mListener.requestSuccess(MessageInviteFamily, String.valueOf(pos), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mListener != null) mListener.requestFail(MessageInviteFamily, code, msg);
                    }
                });
    }
}
