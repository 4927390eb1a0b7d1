/*
 * Talks to the public chat hall endpoints: the room list, a room's pinned messages, history pages,
 * the user and Alter lists, the rank check before pinning, and sending a message. Results go to a
 * chatui RequestStateListener whose requestFail takes a fourth argument; it carries the
 * MessageInfo only for a failed send, so the listener can mark that message, and is null
 * elsewhere. Each call is tagged with one of the constants below. Set the listener first; while it
 * is null, responses are dropped and some side effects, such as storing the coin balance, are
 * skipped as well.
 */
package cn.yb.main.biz;

import android.text.Editable;
import android.text.TextUtils;

import cn.yb.main.model.TxPublicMessageSendModel;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.seldarel.model.message.TxPublicChatAlterModel;
import com.seldarel.model.message.TxPublicChatHallModel;
import com.seldarel.model.message.TxPublicChatHistoryModel;
import com.seldarel.model.message.TxPublicChatTopMessageModel;
import com.seldarel.model.message.TxPublicChatUserListModel;
import com.seldarel.model.sign.TxSingleStringModel;

public class TxPublicChatBiz {
    public final String PublicChatTopMessage = "PublicChatTopMessage";
    public final String PublicChatTopMessageRank = "PublicChatTopMessageRank";
    public final String PublicChatSendMessage = "PublicChatSendMessage";
    public final String PublicChatUserList = "PublicChatUserList";
    public final String PublicChatHallList = "PublicChatHallList";
    public final String PublicChatHistory = "PublicChatHistory";
    public final String PublicChatAlterList = "PublicChatAlterList";

    /**
     * A chatui RequestStateListener rather than BaseRequestStateListener; its requestFail takes an
     * extra object argument.
     */
    private RequestStateListener listener;
    private BaseActivity context;

    public TxPublicChatBiz(BaseActivity context) {
        this.context = context;
    }

    public void setListener(RequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * 获取大厅数据 置顶信息
     */
    public void getTopMessage(String roomId) {
        // Only room_id is sent, and no requesting() notice precedes the call.
        PostRequest request = (PostRequest) OkGo.post(TxNetConstant.setHttpUrl("/live/Publicchat/index"))
                .params("room_id", roomId);
        request.isMultipart(true).execute(new JsonCallback<TxPublicChatTopMessageModel>() {
            @Override
            public void onRequestSuccess(TxPublicChatTopMessageModel model, String msg) {
                if (listener != null) {
                    listener.requestSuccess(PublicChatTopMessage, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(PublicChatTopMessage, code, msg, null);
                }
            }
        });
    }


    /**
     * 发送置顶消息前请求是否可以发送 及用户金豆排名信息
     */
    public void getSendTopMessageRank(String roomId, Editable content) {
        // content is not sent; it is kept and attached to the response data so the listener can
        // post the same text once the check passes.
        PostRequest request = (PostRequest) OkGo.post(TxNetConstant.setHttpUrl("/live/Publicchat/getTopIndex"))
                .params("room_id", roomId);
        request.isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
            @Override
            public void onRequestSuccess(TxSingleStringModel model, String msg) {
                if (listener != null) {
                    // The reported coin balance updates the stored user coin only when non-empty,
                    // and only when a listener is set, since it sits inside that check.
                    if (!TextUtils.isEmpty(model.getD().getUser_coin())) {
                        TxUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
                    }
                    model.getD().setmEditable(content);
                    listener.requestSuccess(PublicChatTopMessageRank, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(PublicChatTopMessageRank, code, msg, null);
                }
            }
        });
    }


    /**
     * 发送消息
     */
    public void sendMessage(String roomId, String content, boolean isTopMsg, boolean isAlterMsg, String atUserId, String contentFlg, MessageInfo info) {
        TxHashMap map = new TxHashMap();
        // chat_seq is sent only when the underlying IM message has a positive sequence number; a
        // message with sequence 0 goes without it.
        if (info.getImMessage().getMsgSeq() > 0) {
            map.put("chat_seq", String.valueOf(info.getImMessage().getMsgSeq()));
        }
        map.put("room_id", roomId);
        map.put("content", content);
        // Booleans are sent as "Y" or "N"; alter_user_id is added whatever atUserId holds.
        map.put("top_flg", isTopMsg ? "Y" : "N");
        map.put("alter_flg", isAlterMsg ? "Y" : "N");
        map.put("alter_user_id", atUserId);
        map.put("content_flg", contentFlg);
        // For public_img the content string itself is the file URL; for public_voice the file URL
        // and duration come from info; any other message type sends no file fields.
        switch (info.getMessageType()) {
            case "public_img":
                map.put("file_url", content);
                break;
            case "public_voice":
                map.put("file_url", info.getFileUrl());
                map.put("duration", info.getImMessage().getFile().getDuration() + "");
                break;
        }
        PostRequest request = (PostRequest) OkGo.post(TxNetConstant.setHttpUrl("/live/Publicchat/send"))
                .params(map);
        request.isMultipart(true).execute(new JsonCallback<TxPublicMessageSendModel>() {
            @Override
            public void onRequestSuccess(TxPublicMessageSendModel model, String msg) {
                if (listener != null) {
                    // The original MessageInfo is attached to the response data and content is
                    // echoed as the second argument, so the listener can match the reply to the
                    // local message.
                    model.getD().setInfo(info);
                    listener.requestSuccess(PublicChatSendMessage, content, model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    // Passing info lets the listener find the message whose send failed.
                    listener.requestFail(PublicChatSendMessage, code, msg, info);
                }
            }
        });
    }

    /**
     * 获取公聊用户列表
     */
    public void getPublicChatUserList(String roomId, int page, boolean sex, boolean isAlter) {
        // isAlter picks the Alter user list endpoint over the member list; sex true asks for
        // "male" and false for "female"; pages hold 20 entries.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl(isAlter ? "/live/Publicchat/AlterUserList" : "/live/Publicchat/MemberList"))
                .params("room_id", roomId)
                .params("gender", sex ? "male" : "female")
                .params("page", page)
                .params("pagesize", 20);
        request.isMultipart(true).execute(new JsonCallback<TxPublicChatUserListModel>() {
            @Override
            public void onRequestSuccess(TxPublicChatUserListModel model, String msg) {
                if (listener != null) {
                    listener.requestSuccess(PublicChatUserList, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(PublicChatUserList, code, msg, null);
                }
            }
        });
    }

    /**
     * 获取大厅列表
     */
    public void getPublicChatHallList() {
        if (listener != null) {
            listener.requesting();
        }
        // Posts with no parameters and, unlike the other calls here, without the multipart switch.
        OkGo.post(TxNetConstant.setHttpUrl("/live/publicchat/RoomList"))
                .execute(new JsonCallback<TxPublicChatHallModel>() {
                    @Override
                    public void onRequestSuccess(TxPublicChatHallModel model, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(PublicChatHallList, "", model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(PublicChatHallList, code, msg, null);
                        }
                    }
                });
    }

    /**
     * 获取大厅聊天记录历史
     */
    public void getPublicChatHistory(String roomId, String chatSeq) {
        if (listener != null) {
            listener.requesting();
        }
        // chatSeq is sent as last_chat_id to pick the page position, with 30 entries asked for per
        // page.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/live/Publicchat/history"))
                .params("room_id", roomId)
                .params("last_chat_id", chatSeq)
                .params("pagesize", 30);
        request.isMultipart(true).execute(new JsonCallback<TxPublicChatHistoryModel>() {
            @Override
            public void onRequestSuccess(TxPublicChatHistoryModel model, String msg) {
                if (listener != null) {
                    listener.requestSuccess(PublicChatHistory, "", model);
                }

            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(PublicChatHistory, code, msg, null);
                }
            }
        });
    }

    /**
     * 获取公聊房间 Alter 列表
     */
    public void getPublicChatAlterList(String roomId) {
        if (listener != null) {
            listener.requesting();
        }
        // requesting() is sent before this call; room_id is its only parameter and the result is
        // tagged PublicChatAlterList.
        PostRequest request = (PostRequest) OkGo.post(TxNetConstant.setHttpUrl("/live/Publicchat/AlterList"))
                .params("room_id", roomId);
        request.isMultipart(true).execute(new JsonCallback<TxPublicChatAlterModel>() {
            @Override
            public void onRequestSuccess(TxPublicChatAlterModel model, String msg) {
                if (listener != null) {
                    listener.requestSuccess(PublicChatAlterList, "", model);
                }

            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(PublicChatAlterList, code, msg, null);
                }
            }
        });
    }

}
