/*
 * One 1-to-1 call: who calls (sender_match_user) and who is called (recipient_match_user), the
 * match_call_id every call message is checked against, price texts and the score flags used for
 * the rating after hang-up. The same shape is parsed from the start-call answers and from the
 * "data" of the call's IM messages (which also carry chat text, payer and balance fields, and
 * the gift of a "send_gift" message).
 * matchUser, fastMatchRab and the cover video fields are set by the app, not by the server.
 * It travels to the call screens as a Parcelable; the parcel writer and the Parcel constructor
 * keep the same field order.
 */
package com.seldarel.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one call's state between screens. Its fields are plain values filled by parsing or by
 * the app through the few setters, with no logic beyond getters and setters. As a Parcelable it is
 * flattened into 17 strings, 4 booleans as bytes, 2 more strings, the two nested user beans and 6
 * gift strings, and the Parcel constructor reads them back in that same sequence. Each nested bean
 * writes and reads its 4 strings the same way.
 */
public class TxCallUserEnterBean implements Parcelable {

    /**
     * The id of the call itself; every other id here names a user.
     */
    private String match_call_id;
    private String type;//1:视频
    private String category;//video、voice
    /**
     * price and unit_price are text. setUnit_price lets a caller replace the parsed value, and the
     * new value is what goes into the parcel.
     */
    private String price;
    private String unit_price;
    private String free;//1:免费
    private String remind;
    /**
     * Text as well, so a timer built on it has to parse it first.
     */
    private String hint_pay_time;
    private String call_in_type;//appointment:约会
    /**
     * A string, so it can be compared directly with user id strings such as user_id.
     */
    private String call_pay_user_id;
    private String call_user_score;//N:发起方未评价
    private String answer_user_score;//N:接听方未评价
    private String content;
    private String user_id;
    private String user_nickname;
    private String user_avatar;
    private String user_coin;
    /**
     * closeCamera and callVideo have no setter; they change only through parsing or the Parcel
     * constructor.
     */
    private boolean closeCamera;
    private boolean callVideo;
    /**
     * matchUser and fastMatchRab default to false until setMatchUser or setFastMatchRab is called.
     */
    private boolean matchUser;
    private boolean fastMatchRab;
    /**
     * Both cover fields are null until their setters run, and the parcel carries them either way.
     */
    private String coverVideoUrl;
    private String coverVideoImageUrl;
    // the gift of a "send_gift" message
    private String gift_id;
    private String gift_name;
    private String gift_logo;
    private String gift_source;
    private String gift_num;
    private String whether_big_gift;
    /**
     * Filled from nested objects of the same names and null when these are missing; a null bean
     * survives the parcel.
     */
    private SenderMatchUserBean sender_match_user;
    private RecipientMatchUserBean recipient_match_user;

    public String getMatch_call_id() {
        return match_call_id;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getFree() {
        return free;
    }

    public String getRemind() {
        return remind;
    }

    public String getHint_pay_time() {
        return hint_pay_time;
    }

    public String getCall_in_type() {
        return call_in_type;
    }

    public String getCall_pay_user_id() {
        return call_pay_user_id;
    }

    public String getCall_user_score() {
        return call_user_score;
    }

    /**
     * The score setters change the flags in place, so the bean passed on afterwards carries the
     * new values without a new parse.
     */
    public void setCall_user_score(String call_user_score) {
        this.call_user_score = call_user_score;
    }

    public String getAnswer_user_score() {
        return answer_user_score;
    }

    public void setAnswer_user_score(String answer_user_score) {
        this.answer_user_score = answer_user_score;
    }

    public String getContent() {
        return content;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_coin() {
        return user_coin;
    }

    public boolean getCloseCamera() {
        return closeCamera;
    }

    public boolean isCallVideo() {
        return callVideo;
    }

    public boolean isMatchUser() {
        return matchUser;
    }

    public void setMatchUser(boolean matchUser) {
        this.matchUser = matchUser;
    }

    public boolean isFastMatchRab() {
        return fastMatchRab;
    }

    public void setFastMatchRab(boolean fastMatchRab) {
        this.fastMatchRab = fastMatchRab;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public String getCoverVideoImageUrl() {
        return coverVideoImageUrl;
    }

    public void setCoverVideoImageUrl(String coverVideoImageUrl) {
        this.coverVideoImageUrl = coverVideoImageUrl;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_logo() {
        return gift_logo;
    }

    public String getGift_source() {
        return gift_source;
    }

    public String getGift_num() {
        return gift_num;
    }

    public String getWhether_big_gift() {
        return whether_big_gift;
    }

    public SenderMatchUserBean getSender_match_user() {
        return sender_match_user;
    }

    public RecipientMatchUserBean getRecipient_match_user() {
        return recipient_match_user;
    }

    /**
     * Empty constructor for parsing and plain creation; the Parcel constructor below is separate.
     */
    public TxCallUserEnterBean() {
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.match_call_id);
        dest.writeString(this.type);
        dest.writeString(this.category);
        dest.writeString(this.price);
        dest.writeString(this.unit_price);
        dest.writeString(this.free);
        dest.writeString(this.remind);
        dest.writeString(this.hint_pay_time);
        dest.writeString(this.call_in_type);
        dest.writeString(this.call_pay_user_id);
        dest.writeString(this.call_user_score);
        dest.writeString(this.answer_user_score);
        dest.writeString(this.content);
        dest.writeString(this.user_id);
        dest.writeString(this.user_nickname);
        dest.writeString(this.user_avatar);
        dest.writeString(this.user_coin);
        // Each boolean goes out as one byte, 1 or 0, and the reader turns any non-zero byte back
        // into true.
        dest.writeByte(this.closeCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(this.callVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.matchUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fastMatchRab ? (byte) 1 : (byte) 0);
        dest.writeString(this.coverVideoUrl);
        dest.writeString(this.coverVideoImageUrl);
        // writeParcelable stores each bean's class name with it (or a null marker), which is why
        // the reader passes class loaders.
        dest.writeParcelable(this.sender_match_user, flags);
        dest.writeParcelable(this.recipient_match_user, flags);
        // The gift fields are written last even though they are declared before the nested beans;
        // the reader follows this write order, not the declaration order.
        dest.writeString(this.gift_id);
        dest.writeString(this.gift_name);
        dest.writeString(this.gift_logo);
        dest.writeString(this.gift_source);
        dest.writeString(this.gift_num);
        dest.writeString(this.whether_big_gift);
    }

    /**
     * Mirror of writeToParcel: each read must sit at the position of its write. For example,
     * moving gift_id before sender_match_user in only one of the two would misread every value
     * from that point on.
     */
    protected TxCallUserEnterBean(Parcel in) {
        this.match_call_id = in.readString();
        this.type = in.readString();
        this.category = in.readString();
        this.price = in.readString();
        this.unit_price = in.readString();
        this.free = in.readString();
        this.remind = in.readString();
        this.hint_pay_time = in.readString();
        this.call_in_type = in.readString();
        this.call_pay_user_id = in.readString();
        this.call_user_score = in.readString();
        this.answer_user_score = in.readString();
        this.content = in.readString();
        this.user_id = in.readString();
        this.user_nickname = in.readString();
        this.user_avatar = in.readString();
        this.user_coin = in.readString();
        this.closeCamera = in.readByte() != 0;
        this.callVideo = in.readByte() != 0;
        this.matchUser = in.readByte() != 0;
        this.fastMatchRab = in.readByte() != 0;
        this.coverVideoUrl = in.readString();
        this.coverVideoImageUrl = in.readString();
        // The nested types' class loaders let readParcelable find their CREATOR fields.
        this.sender_match_user = in.readParcelable(SenderMatchUserBean.class.getClassLoader());
        this.recipient_match_user = in.readParcelable(RecipientMatchUserBean.class.getClassLoader());
        this.gift_id = in.readString();
        this.gift_name = in.readString();
        this.gift_logo = in.readString();
        this.gift_source = in.readString();
        this.gift_num = in.readString();
        this.whether_big_gift = in.readString();
    }

    /**
     * Used by Android to rebuild the bean from a Parcel; newArray gives typed arrays of the
     * requested size.
     */
    public static final Parcelable.Creator<TxCallUserEnterBean> CREATOR = new Parcelable.Creator<TxCallUserEnterBean>() {
        @Override
        public TxCallUserEnterBean createFromParcel(Parcel source) {
            return new TxCallUserEnterBean(source);
        }

        @Override
        public TxCallUserEnterBean[] newArray(int size) {
            return new TxCallUserEnterBean[size];
        }
    };

    /**
     * The calling user; sender_give_message, when set, is the recharge hint shown to a caller who
     * cannot afford unit_price.
     */
    public static class SenderMatchUserBean implements Parcelable {
        private String user_id;
        private String user_name;
        private String user_avatar;
        private String sender_give_message;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getSender_give_message() {
            return sender_give_message;
        }

        public SenderMatchUserBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is user id, name, avatar, message, and the Parcel constructor below reads
            // them in the same order.
            dest.writeString(this.user_id);
            dest.writeString(this.user_name);
            dest.writeString(this.user_avatar);
            dest.writeString(this.sender_give_message);
        }

        /**
         * Must stay in step with writeToParcel above; a field added to one and not the other
         * shifts every later string.
         */
        protected SenderMatchUserBean(Parcel in) {
            this.user_id = in.readString();
            this.user_name = in.readString();
            this.user_avatar = in.readString();
            this.sender_give_message = in.readString();
        }

        public static final Parcelable.Creator<SenderMatchUserBean> CREATOR = new Parcelable.Creator<SenderMatchUserBean>() {
            @Override
            public SenderMatchUserBean createFromParcel(Parcel source) {
                return new SenderMatchUserBean(source);
            }

            @Override
            public SenderMatchUserBean[] newArray(int size) {
                return new SenderMatchUserBean[size];
            }
        };
    }

    /**
     * The called user; recipient_give_message is the free-call hint shown on the receive screen.
     */
    public static class RecipientMatchUserBean implements Parcelable {
        private String user_id;
        private String user_name;
        private String user_avatar;
        private String recipient_give_message;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getRecipient_give_message() {
            return recipient_give_message;
        }

        public RecipientMatchUserBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the sender bean: id, name, avatar, then recipient_give_message.
            dest.writeString(this.user_id);
            dest.writeString(this.user_name);
            dest.writeString(this.user_avatar);
            dest.writeString(this.recipient_give_message);
        }

        /**
         * Reads the four strings in write order; recipient_give_message comes back null if it was
         * null when written.
         */
        protected RecipientMatchUserBean(Parcel in) {
            this.user_id = in.readString();
            this.user_name = in.readString();
            this.user_avatar = in.readString();
            this.recipient_give_message = in.readString();
        }

        public static final Parcelable.Creator<RecipientMatchUserBean> CREATOR = new Parcelable.Creator<RecipientMatchUserBean>() {
            @Override
            public RecipientMatchUserBean createFromParcel(Parcel source) {
                return new RecipientMatchUserBean(source);
            }

            @Override
            public RecipientMatchUserBean[] newArray(int size) {
                return new RecipientMatchUserBean[size];
            }
        };
    }
}
