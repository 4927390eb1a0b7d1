/*
 * Shared by the chat screens (private / family chat and the public chat hall): builds the JSON a
 * message carries in its IM custom element ({"type": ..., "data": IMMessageImpl}) and turns an
 * IMMessageImpl, pushed over IM or loaded from the history, into the MessageInfo row the chat
 * list draws. Row codes follow ChatLogAdapter: received kind n, the same kind sent by me n + 20;
 * group (family / public) text, emotion, game and gift rows use the 40+ codes that show the
 * sender's name, centred notices 90+.
 */
package cn.yb.main.activity.message;

import android.text.TextUtils;

import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.model.TxLoginModel;
import com.sjkj.kl.R;

import java.util.Arrays;
import java.util.List;

public final class TxChatMessageHelper {

    /** IM custom types of a chat message: private, family group, public hall. */
    public static final String IM_PRIVATE = "send_chat";
    public static final String IM_FAMILY = "family_chat";
    public static final String IM_PUBLIC = "public_chat";

    /** Send states of IMessage. */
    public static final int STATE_SENDING = 0;
    public static final int STATE_FAILED = 4;
    public static final int STATE_SENT = 5;

    private static final Gson GSON = new Gson();

    private TxChatMessageHelper() {
    }

    public static Gson gson() {
        return GSON;
    }

    /** The signed-in user as the fromUser of a message. */
    public static JsonObject me() {
        TxUserControl control = TxUserControl.getInstance();
        JsonObject user = new JsonObject();
        user.addProperty("user_id", control.getUserId());
        user.addProperty("user_avatar", control.getUserAvatar());
        user.addProperty("user_nickname", control.getUserName());
        user.addProperty("user_avatar_frame", control.getUserAvatarFrame());
        user.addProperty("user_gender", control.getUserGender());
        user.addProperty("user_birth", control.getUserBirth());
        user.addProperty("user_realname_certification_flg", control.getUserRealNameCertificationFlg());
        user.addProperty("user_real_certification_flg", control.getUserRealPeopleCertificationFlg());
        TxLoginModel.DBean info = control.getUserInfo();
        if (info != null) {
            user.addProperty("user_member_flg", info.getUser_member_flg());
        }
        return user;
    }

    public static JsonObject user(String userId, String avatar, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", userId);
        user.addProperty("user_avatar", avatar);
        user.addProperty("user_nickname", nickname);
        return user;
    }

    /**
     * The data of a new message from me. sessionType "private" (to is the partner), "group"
     * (family: roomId/roomName/roomAvatar name it) or "public" (hall room).
     */
    public static JsonObject newData(String msgType, String content, String sessionType, JsonObject to,
                                     String roomId, String roomName, String roomAvatar) {
        JsonObject data = new JsonObject();
        data.addProperty("msgType", msgType);
        data.addProperty("content", content == null ? "" : content);
        data.addProperty("sessionType", sessionType);
        data.addProperty("time", System.currentTimeMillis() / 1000);
        data.addProperty("user_id", TxUserControl.getInstance().getUserId());
        data.add("fromUser", me());
        if (to != null) {
            data.addProperty("to_user_id", to.get("user_id").isJsonNull() ? "" : to.get("user_id").getAsString());
            data.add("toUser", to);
        }
        if (!TextUtils.isEmpty(roomId)) {
            data.addProperty("room_id", roomId);
            data.addProperty("room_name", roomName);
            data.addProperty("room_avatar", roomAvatar);
        }
        return data;
    }

    public static void setFile(JsonObject data, String url, long duration) {
        JsonObject file = new JsonObject();
        file.addProperty("url", url == null ? "" : url);
        file.addProperty("duration", duration);
        data.add("file", file);
    }

    public static void setTopicAnswers(JsonObject data, List<String> answers) {
        JsonArray array = new JsonArray();
        if (answers != null) {
            for (String answer : answers) {
                array.add(answer);
            }
        }
        data.add("topic_answer", array);
    }

    public static IMMessageImpl parse(JsonObject data) {
        return GSON.fromJson(data, IMMessageImpl.class);
    }

    /** The IM element text: {"type": imType, "data": data}. */
    public static String imJson(String imType, IMMessageImpl data) {
        JsonObject json = new JsonObject();
        json.addProperty("type", imType);
        json.add("data", GSON.toJsonTree(data));
        return json.toString();
    }

    /** A small signal between the two sides ({"type", "data": {"user_id"}}), e.g. typing. */
    public static String signalJson(String type) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", TxUserControl.getInstance().getUserId());
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.add("data", data);
        return json.toString();
    }

    public static boolean isMine(IMMessageImpl impl) {
        if (impl == null) {
            return false;
        }
        String from = impl.getFromUser() != null ? impl.getFromUser().getUser_id() : impl.getUser_id();
        return TxUserControl.getInstance().isMe(from);
    }

    /** Kind name without the "group_" / "public_" prefix of the group chats. */
    private static String kind(String msgType) {
        if (msgType == null) {
            return "";
        }
        if (msgType.startsWith("group_")) {
            return msgType.substring(6);
        }
        if (msgType.startsWith("public_")) {
            return msgType.substring(7);
        }
        return msgType;
    }

    /**
     * Row code of a message; group is true for family and public hall messages. Kinds without a
     * row of their own become centred notices.
     */
    public static int rowCode(IMMessageImpl impl, boolean group) {
        String msgType = impl.getMsgType() == null ? "" : impl.getMsgType();
        int add = isMine(impl) ? 20 : 0;
        switch (msgType) {
            case "withdraw":
                return 91;
            case "extra_notice":
                return 92;
            case "user_message":
                return 93;
            case "message_close_friends":
                return 94;
            case "rob_air_drop":
                return 95;
            case "community":
            case "short_posts":
                return 96;
            case "group_red_packet":
                return 97;
            case "family_chat_red_packet":
                return 44 + add;
            default:
                break;
        }
        switch (kind(msgType)) {
            case "word":
            case "text":
            case "say_hi":
            case "say_hi_packet":
            case "hidden_say_hi_packet":
                return (group ? 40 : 0) + add;
            case "image":
            case "img":
                return 1 + add;
            case "voice":
                return 2 + add;
            case "blind_box":
                return (group ? 43 : 3) + add;
            case "video":
                return 4 + add;
            case "video_chat":
                return 5 + add;
            case "voice_chat":
                return 6 + add;
            case "expression":
            case "emotion":
                return (group ? 47 : 7) + add;
            case "dice":
                return (group ? 48 : 8) + add;
            case "mora":
                return (group ? 49 : 9) + add;
            case "gift":
            case "accost_gift":
                return (group ? 50 : 10) + add;
            case "air_drop":
                return 51 + add;
            case "welcome":
                return 52 + add;
            case "invite_call":
                return 12 + add;
            case "family_notice":
                return 13 + add;
            case "topic":
                return 15 + add;
            case "topic_answer":
                return 16 + add;
            case "family_group":
                return 17 + add;
            case "invite_wx":
                return 18 + add;
            case "family_invite":
                return 19 + add;
            default:
                // notice, official_notice, certification prompts, group notices ...
                return 90;
        }
    }

    /**
     * The row of a message. live is true for a message that just arrived over IM, whose dice or
     * mora result is revealed after the rolling animation.
     */
    public static MessageInfo toMessageInfo(IMMessageImpl impl, boolean group, boolean live) {
        MessageInfo info = new MessageInfo();
        boolean mine = isMine(impl);
        int code = rowCode(impl, group);
        info.setImMessage(impl);
        info.setMsgType(code);
        info.setMessageType(impl.getMsgType());
        info.setTime(impl.getTime() > 0 ? impl.getTime() : System.currentTimeMillis() / 1000);
        info.setSendState(STATE_SENT);
        info.setReadStatus("N");
        info.setChatCardFlag("N");
        IMMessageImpl.UserBean from = impl.getFromUser();
        info.setFromUserId(from != null ? from.getUser_id() : impl.getUser_id());
        info.setHeader(from != null ? from.getUser_avatar() : "");
        String kind = kind(impl.getMsgType());
        String content = impl.getContent();
        if ("withdraw".equals(impl.getMsgType())) {
            content = mine ? "你撤回了一条消息" : "对方撤回了一条消息";
        }
        info.setContent(content);
        if (impl.getFile() != null) {
            info.setFileUrl(impl.getFile().getUrl());
        }
        switch (kind) {
            case "video":
                // A video's thumbnail travels as its content.
                info.setSource_url(impl.getContent());
                break;
            case "image":
            case "img":
                if (TextUtils.isEmpty(info.getFileUrl())) {
                    info.setFileUrl(impl.getContent());
                }
                break;
            case "gift":
            case "accost_gift":
            case "blind_box":
                if (impl.getGift() != null) {
                    info.setSource_url(impl.getGift().getGift_logo());
                }
                break;
            case "dice":
                info.setDiceResult(impl.getContent());
                info.setFirstSend(live && !mine ? "Y" : "N");
                break;
            case "mora":
                info.setMorResult(impl.getContent());
                info.setFirstSend(live && !mine ? "Y" : "N");
                break;
            case "family_chat_red_packet":
                // Until it is opened here, the row says who may open it, or that this user took it, it ran out or it
                // expired (as TxHasRedPacketActivity's rows, from the packet's receive list and status).
                if (impl.getRedPacket() != null && impl.getRedPacket().getRed_envelope_status() == null) {
                    String status = receivedByMe(impl) ? "A"
                            : "N".equals(impl.getRed_receive_status()) ? null : "Y".equals(impl.getRed_receive_status()) ? "D" : "C";
                    impl.getRedPacket().setRed_envelope_receive_status(status);
                    impl.getRedPacket().setRed_envelope_status(status == null
                            ? TxUiUtils.getString(receiveLabel(impl.getRead_receive_Type())) : redPacketState(status));
                }
                break;
            default:
                break;
        }
        return info;
    }

    /** The signed-in user is in the red packet's receive list (comma-joined user ids), as TxHasRedPacketActivity reads it. */
    public static boolean receivedByMe(IMMessageImpl red) {
        return Arrays.asList(red.getRed_receive_list().split(",")).contains(TxUserControl.getInstance().getUserId());
    }

    /** The words of a red packet's state for this user: A taken, C expired, D all taken. */
    static String redPacketState(String status) {
        return "C".equals(status) ? "已过期" : "D".equals(status) ? "已被抢光" : "已领取";
    }

    private static int receiveLabel(String receiveType) {
        switch (receiveType == null ? "" : receiveType) {
            case "family":
                return R.string.can_receive_family;
            case "male":
                return R.string.can_receive_men;
            case "female":
                return R.string.can_receive_women;
            case "real_certification":
                return R.string.can_receive_real_people;
            default:
                return R.string.can_receive_all;
        }
    }

    /** The row of a message I am sending now: shown at once, state sending. */
    public static MessageInfo newSendInfo(IMMessageImpl impl, boolean group) {
        MessageInfo info = toMessageInfo(impl, group, false);
        info.setSendState(STATE_SENDING);
        info.setHeader(TxUserControl.getInstance().getUserAvatar());
        return info;
    }
}
