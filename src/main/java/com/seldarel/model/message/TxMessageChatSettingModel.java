/*
 * The chat settings for one other user (TxMessageChatSettingActivity): who they are and whether
 * the conversation is pinned, the user blocked and followed, each "Y" when on. The screen flips
 * the flags in place after each change. DBean is Parcelable because the chat page may hand the
 * settings it already has to the settings screen.
 */
package com.seldarel.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

public class TxMessageChatSettingModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Parcelable {

        private String user_id;
        private String user_avatar;
        private String user_nickname;
        private String top_flg;//Y: 置顶
        private String black_flg;//Y: 已拉黑
        private String follow_flg;//Y: 已关注

        public DBean() {
        }

        /**
         * True when the settings belong to a user, so the screen has someone to show.
         */
        public boolean haveUser() {
            return user_id != null && !user_id.isEmpty();
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getTop_flg() {
            return top_flg;
        }

        public void setTop_flg(String top_flg) {
            this.top_flg = top_flg;
        }

        public String getBlack_flg() {
            return black_flg;
        }

        public void setBlack_flg(String black_flg) {
            this.black_flg = black_flg;
        }

        public String getFollow_flg() {
            return follow_flg;
        }

        public void setFollow_flg(String follow_flg) {
            this.follow_flg = follow_flg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads in this same order.
            dest.writeString(this.user_id);
            dest.writeString(this.user_avatar);
            dest.writeString(this.user_nickname);
            dest.writeString(this.top_flg);
            dest.writeString(this.black_flg);
            dest.writeString(this.follow_flg);
        }

        protected DBean(Parcel in) {
            this.user_id = in.readString();
            this.user_avatar = in.readString();
            this.user_nickname = in.readString();
            this.top_flg = in.readString();
            this.black_flg = in.readString();
            this.follow_flg = in.readString();
        }

        public static final Parcelable.Creator<DBean> CREATOR = new Parcelable.Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel source) {
                return new DBean(source);
            }

            @Override
            public DBean[] newArray(int size) {
                return new DBean[size];
            }
        };
    }
}
