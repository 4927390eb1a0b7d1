/*
 * The JSON a chat message carries in its IM custom element ("data" of a send_chat, family_chat ...
 * push), parsed by Gson, so field names are the JSON keys. msgType names the kind ("word",
 * "voice", "image", "video", "gift", "dice", "mora", "expression", "group_red_packet" ...),
 * sessionType is "private" or "group", time is in seconds. The same class is a family red packet
 * row (redPacket, red_receive_*) and is passed between screens as Serializable.
 */
package com.calnotix.chatui.bean.enity;

import com.seldarel.bean.TxChatMessageUserBean;

import java.io.Serializable;
import java.util.List;

public class IMMessageImpl implements Serializable {

    private String msgType;
    private String content;
    private String sessionType;
    private String chatType;
    private long time;
    private long msgSeq;
    private String user_id;
    private String to_user_id;
    private UserBean fromUser;
    private UserBean toUser;
    private GiftBean gift;
    private FileBean file;
    private List<ExtraBean> extra;
    private RecentShortPostsBean recent_short_posts;
    private MessageUserBean official_means;
    private AirDrop airDrop;
    // topic question: its answer options
    private List<String> topic_answer;
    // group (family) chat
    private String room_id;
    private String room_name;
    private String room_avatar;
    // conversation-list display
    private String additional_show;
    private String last_time;
    // anchor call invite: "Y" accepted, "R" refused
    private String user_invite_status;
    // coins the receiver earns for this message
    private String user_chat_dot;
    private String user_chat_card_flg_new_dot;
    private String user_chat_price_status;
    // "N" hides the message from its sender / receiver
    private String user_chat_send_show_flg;
    private String user_chat_receive_show_flg;
    // family red packet
    private RedPacket redPacket;
    private String red_receive_list;
    private String red_receive_status;
    private String read_receive_Type;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getChatType() {
        return chatType;
    }

    public long getTime() {
        return time;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        this.msgSeq = msgSeq;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public UserBean getFromUser() {
        return fromUser;
    }

    public void setFromUser(UserBean fromUser) {
        this.fromUser = fromUser;
    }

    public UserBean getToUser() {
        return toUser;
    }

    public void setToUser(UserBean toUser) {
        this.toUser = toUser;
    }

    public GiftBean getGift() {
        return gift;
    }

    public FileBean getFile() {
        return file;
    }

    public List<ExtraBean> getExtra() {
        return extra;
    }

    /** True when the text has tappable parts (extra) to highlight. */
    public boolean haveExtra() {
        return extra != null && !extra.isEmpty();
    }

    public RecentShortPostsBean getRecent_short_posts() {
        return recent_short_posts;
    }

    public MessageUserBean getOfficial_means() {
        return official_means;
    }

    public AirDrop getAirDrop() {
        return airDrop;
    }

    public List<String> getTopic_answer() {
        return topic_answer;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public String getAdditional_show() {
        return additional_show;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getUser_invite_status() {
        return user_invite_status;
    }

    public void setUser_invite_status(String user_invite_status) {
        this.user_invite_status = user_invite_status;
    }

    public String getUser_chat_dot() {
        return user_chat_dot;
    }

    public String getUser_chat_card_flg_new_dot() {
        return user_chat_card_flg_new_dot;
    }

    public String getUser_chat_price_status() {
        return user_chat_price_status;
    }

    public String getUser_chat_send_show_flg() {
        return user_chat_send_show_flg;
    }

    public String getUser_chat_receive_show_flg() {
        return user_chat_receive_show_flg;
    }

    public RedPacket getRedPacket() {
        return redPacket;
    }

    /** Ids of the users who opened the red packet, joined by ",". */
    public String getRed_receive_list() {
        return red_receive_list == null ? "" : red_receive_list;
    }

    /** "N" while the packet is neither empty nor expired. */
    public String getRed_receive_status() {
        return red_receive_status;
    }

    /** Who may open it: real_certification, man, woman, family, all ... */
    public String getRead_receive_Type() {
        return read_receive_Type;
    }

    public static class UserBean implements Serializable {
        private String user_id;
        private String user_avatar;
        private String user_nickname;
        private String user_avatar_frame;
        private String user_gender;
        private String user_birth;
        private String user_role;
        private String user_honor;
        private String user_member_flg;
        private String family_user_role;
        private String stranger_flg;
        private String user_real_certification_flg;
        private String user_realname_certification_flg;

        public UserBean(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar_frame() {
            return user_avatar_frame;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public String getUser_role() {
            return user_role;
        }

        public String getUser_honor() {
            return user_honor;
        }

        public String getUser_member_flg() {
            return user_member_flg;
        }

        /** "tourists" for a visitor of a family group. */
        public String getFamily_user_role() {
            return family_user_role;
        }

        public String getStranger_flg() {
            return stranger_flg;
        }

        public String getUser_real_certification_flg() {
            return user_real_certification_flg;
        }

        public String getUser_realname_certification_flg() {
            return user_realname_certification_flg;
        }
    }

    public static class GiftBean implements Serializable {
        private String gift_name;
        private String gift_number;
        private String gift_logo;
        // accost gift: "send" or "receive"
        private String gift_category;
        private List<TxChatMessageUserBean> to_user_list;

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_number() {
            return gift_number;
        }

        public String getGift_logo() {
            return gift_logo;
        }

        public String getGift_category() {
            return gift_category;
        }

        public List<TxChatMessageUserBean> getTo_user_list() {
            return to_user_list;
        }
    }

    /** A voice, image or video file; duration in seconds. */
    public static class FileBean implements Serializable {
        private String url;
        private long duration;

        public String getUrl() {
            return url;
        }

        public long getDuration() {
            return duration;
        }
    }

    /** A tappable part of a system text: content is the words, type what a tap opens. */
    public static class ExtraBean implements Serializable {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }

    /** The community post a notice points to. */
    public static class RecentShortPostsBean implements Serializable {
        private String short_posts_id;
        private String short_posts_word;
        private String short_posts_images;
        private String short_posts_create_time;

        public String getShort_posts_id() {
            return short_posts_id;
        }

        public String getShort_posts_word() {
            return short_posts_word;
        }

        /** Address of the post's first picture, empty when it has none. */
        public String getShort_posts_images() {
            return short_posts_images;
        }

        public String getShort_posts_create_time() {
            return short_posts_create_time;
        }
    }

    /** Status: N not claimed yet, Y claimed by me (details), M taken, R expired. */
    public static class AirDrop implements Serializable {
        private String user_gift_air_drop_id;
        private String user_gift_air_drop_status;
        private String user_gift_air_drop_drop_name;
        private long user_gift_air_drop_start_time;
        private String can_receive_now;

        public String getUser_gift_air_drop_id() {
            return user_gift_air_drop_id;
        }

        public String getUser_gift_air_drop_status() {
            return user_gift_air_drop_status;
        }

        public void setUser_gift_air_drop_status(String user_gift_air_drop_status) {
            this.user_gift_air_drop_status = user_gift_air_drop_status;
        }

        public String getCan_receive_now() {
            return can_receive_now;
        }

        public String getUser_gift_air_drop_drop_name() {
            return user_gift_air_drop_drop_name;
        }

        /** Server time (seconds) from which it can be claimed. */
        public long getUser_gift_air_drop_start_time() {
            return user_gift_air_drop_start_time;
        }

        public void setCan_receive_now(String can_receive_now) {
            this.can_receive_now = can_receive_now;
        }
    }

    /** Receive status: Y can open, A opened, B not allowed, C expired, D all taken. */
    public static class RedPacket implements Serializable {
        private String red_envelopes_id;
        private String red_envelopes_describe;
        private String red_envelope_receive_status;
        private String red_envelope_status;

        public String getRed_envelopes_id() {
            return red_envelopes_id;
        }

        public String getRed_envelopes_describe() {
            return red_envelopes_describe;
        }

        public String getRed_envelope_receive_status() {
            return red_envelope_receive_status;
        }

        public void setRed_envelope_receive_status(String red_envelope_receive_status) {
            this.red_envelope_receive_status = red_envelope_receive_status;
        }

        /** Label shown on the row. */
        public String getRed_envelope_status() {
            return red_envelope_status;
        }

        public void setRed_envelope_status(String red_envelope_status) {
            this.red_envelope_status = red_envelope_status;
        }
    }
}
