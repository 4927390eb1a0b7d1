/*
 * Describes one chat conversation partner or group in a list: id, avatar, name, group flag, pin
 * flag, gift-sent flag and unread count. It can be passed between Android components as a
 * Parcelable. Fields start with defaults, and each constructor overwrites only the ones it takes.
 * The parcel writer and the Parcel constructor must keep the same field order.
 */
package com.seldarel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TxChatFriendMsgBean implements Parcelable {

    /**
     * Defaults to "-1" when the no-argument constructor is used, so an unset id differs from a
     * null one.
     */
    private String friendUid = "-1";
    private String friendHead;
    private String friendName;
    private boolean group = false;
    /**
     * Both flags are "N"/"Y" strings rather than booleans, and constructors that do not take them
     * keep the "N" default.
     */
    private String top_flg = "N";//是否置顶
    private String isSendGift = "N";//是否发过礼物信息  N:没发送过  Y:发送过
    private int msgUnRead = 0;//消息未读   默认0  新消息数量

    public int getMsgUnRead() {
        return msgUnRead;
    }

    public void setMsgUnRead(int msgUnRead) {
        this.msgUnRead = msgUnRead;
    }

    public String getIsSendGift() {
        return isSendGift;
    }

    public void setIsSendGift(String isSendGift) {
        this.isSendGift = isSendGift;
    }

    public String getTop_flg() {
        return top_flg;
    }

    public void setTop_flg(String top_flg) {
        this.top_flg = top_flg;
    }

    public String getFriendUid() {
        return friendUid;
    }

    public void setFriendUid(String friendUid) {
        this.friendUid = friendUid;
    }

    public String getFriendHead() {
        return friendHead;
    }

    public void setFriendHead(String friendHead) {
        this.friendHead = friendHead;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public boolean isGroup() {
        return group;
    }

    public TxChatFriendMsgBean() {
    }

    /**
     * Sets only id, head and name; top_flg and isSendGift stay "N" and msgUnRead stays 0.
     */
    public TxChatFriendMsgBean(String friendUid, String friendHead, String friendName) {
        this.friendUid = friendUid;
        this.friendHead = friendHead;
        this.friendName = friendName;
        this.group = false;
    }


    public TxChatFriendMsgBean(String friendUid, String friendHead, String friendName, boolean group) {
        this.friendUid = friendUid;
        this.friendHead = friendHead;
        this.friendName = friendName;
        this.group = group;
    }


    /**
     * Same as the three-argument form but also takes isSendGift. top_flg keeps its "N" default and
     * msgUnRead its zero default.
     */
    public TxChatFriendMsgBean(String friendUid, String friendHead, String friendName, String isSendGift) {
        this.friendUid = friendUid;
        this.friendHead = friendHead;
        this.friendName = friendName;
        this.isSendGift = isSendGift;
        this.group = false;
    }


    public void setGroup(boolean group) {
        this.group = group;
    }


    /**
     * The only constructor that sets the pin flag and unread count; isSendGift still keeps its "N"
     * default.
     */
    public TxChatFriendMsgBean(String friendUid, String friendHead, String friendName, boolean group, String top_flg, int msgUnRead) {
        this.friendUid = friendUid;
        this.friendHead = friendHead;
        this.friendName = friendName;
        this.group = group;
        this.top_flg = top_flg;
        this.msgUnRead = msgUnRead;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.friendUid);
        dest.writeString(this.friendHead);
        dest.writeString(this.friendName);
        // Parcel has no boolean writer here, so the flag is stored as a byte, 1 or 0. The reader
        // treats any non-zero byte as true.
        dest.writeByte(this.group ? (byte) 1 : (byte) 0);
        dest.writeString(this.top_flg);
        dest.writeString(this.isSendGift);
        dest.writeInt(this.msgUnRead);
    }

    /**
     * Reads the seven fields in the order writeToParcel wrote them: three strings, one byte, two
     * strings and an int. Reordering either side corrupts every later field.
     */
    protected TxChatFriendMsgBean(Parcel in) {
        this.friendUid = in.readString();
        this.friendHead = in.readString();
        this.friendName = in.readString();
        this.group = in.readByte() != 0;
        this.top_flg = in.readString();
        this.isSendGift = in.readString();
        this.msgUnRead = in.readInt();
    }

    public static final Parcelable.Creator<TxChatFriendMsgBean> CREATOR = new Parcelable.Creator<TxChatFriendMsgBean>() {
        @Override
        public TxChatFriendMsgBean createFromParcel(Parcel source) {
            return new TxChatFriendMsgBean(source);
        }

        @Override
        public TxChatFriendMsgBean[] newArray(int size) {
            return new TxChatFriendMsgBean[size];
        }
    };
}
