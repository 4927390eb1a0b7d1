/*
 * What the profile page needs before a call to that user: whether intimacy is high enough (and the
 * minimum when it is not), whether they take video or voice calls and at what price per minute,
 * the free video minutes of a male caller, and for a female caller how many call invitations she
 * has sent today out of her daily limit. DBean is Parcelable because TxUserHomeCallDialog gets it
 * through its arguments Bundle.
 */
package com.seldarel.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

public class TxCallUserMessageModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Parcelable {

        private String intimacy_flg;//Y: 亲密度已解锁通话
        private String min_intimacy;
        private String user_open_video;//Y: 接受视频通话
        private String user_open_voice;//Y: 接受语音通话
        private String user_video_price;//每分钟, 空或0为免费
        private String user_voice_price;
        private int user_free_private_video_reel_number;
        private int invite_called_count;
        private int invite_call_frequency;
        private int invite_voice_called_count;
        private int invite_voice_call_frequency;

        public String getIntimacy_flg() {
            return intimacy_flg;
        }

        public String getMin_intimacy() {
            return min_intimacy;
        }

        public String getUser_open_video() {
            return user_open_video;
        }

        public String getUser_open_voice() {
            return user_open_voice;
        }

        public String getUser_video_price() {
            return user_video_price;
        }

        public String getUser_voice_price() {
            return user_voice_price;
        }

        public int getUser_free_private_video_reel_number() {
            return user_free_private_video_reel_number;
        }

        public int getInvite_called_count() {
            return invite_called_count;
        }

        public int getInvite_call_frequency() {
            return invite_call_frequency;
        }

        public int getInvite_voice_called_count() {
            return invite_voice_called_count;
        }

        public int getInvite_voice_call_frequency() {
            return invite_voice_call_frequency;
        }

        public DBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads in this same order.
            dest.writeString(this.intimacy_flg);
            dest.writeString(this.min_intimacy);
            dest.writeString(this.user_open_video);
            dest.writeString(this.user_open_voice);
            dest.writeString(this.user_video_price);
            dest.writeString(this.user_voice_price);
            dest.writeInt(this.user_free_private_video_reel_number);
            dest.writeInt(this.invite_called_count);
            dest.writeInt(this.invite_call_frequency);
            dest.writeInt(this.invite_voice_called_count);
            dest.writeInt(this.invite_voice_call_frequency);
        }

        protected DBean(Parcel in) {
            this.intimacy_flg = in.readString();
            this.min_intimacy = in.readString();
            this.user_open_video = in.readString();
            this.user_open_voice = in.readString();
            this.user_video_price = in.readString();
            this.user_voice_price = in.readString();
            this.user_free_private_video_reel_number = in.readInt();
            this.invite_called_count = in.readInt();
            this.invite_call_frequency = in.readInt();
            this.invite_voice_called_count = in.readInt();
            this.invite_voice_call_frequency = in.readInt();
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
