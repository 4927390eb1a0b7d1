/*
 * One page of the cover videos ("约会" tab) with their owners. like_check is "Y" when the user has
 * liked the video and cover_video_like is its like count; follow_check is the follow state of the
 * owner; online is "Y" online, "R" busy. ListBean is Parcelable because the video detail pages get
 * it through their arguments.
 */
package com.seldarel.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Holds the response for one page of cover videos; the page payload sits in d, and d's list holds
 * the rows.
 */
public class TxHomeVideoListModel extends BaseResponseModel {

    /**
     * Stays null until setD or the response fills it, so getD can return null and callers check it
     * before reading the list.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Wraps only the list of rows; nothing else about the page, such as a total or a paging
     * cursor, is kept here.
     */
    public static class DBean {

        /**
         * Has no default value, so getList returns null rather than an empty list when the page
         * carries no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every field is a String, including counts, prices and flags, so callers parse numbers
         * such as the like count themselves; a String field also travels through the Parcel
         * without conversion.
         */
        public static class ListBean implements Parcelable {

            private String cover_video_id;
            private String cover_video_user_id;
            private String cover_video_content;//视频地址
            private String cover_video_gif_content;
            private String cover_video_picture_url;
            private String cover_video_like;
            private String like_check;
            private String follow_check;
            private String online;
            private String user_avatar;
            private String user_nickname;
            private String user_birth;
            private String user_gender;
            private String user_intro;
            private String user_member_flg;
            private String user_real_certification_flg;
            private String user_video_price;

            /**
             * Needed because declaring the Parcel constructor removes Java's implicit no-argument
             * constructor; without it, new ListBean() would no longer compile.
             */
            public ListBean() {
            }

            public String getCover_video_id() {
                return cover_video_id;
            }

            public String getCover_video_user_id() {
                return cover_video_user_id;
            }

            public String getCover_video_content() {
                return cover_video_content;
            }

            public String getCover_video_gif_content() {
                return cover_video_gif_content;
            }

            public String getCover_video_picture_url() {
                return cover_video_picture_url;
            }

            public String getCover_video_like() {
                return cover_video_like;
            }

            /**
             * One of only two setters, so a like made on a detail page can update the shown item
             * in place; the count is text, so the caller converts it, adds or subtracts one, and
             * writes it back.
             */
            public void setCover_video_like(String cover_video_like) {
                this.cover_video_like = cover_video_like;
            }

            public String getLike_check() {
                return like_check;
            }

            /**
             * Paired with setCover_video_like: after a like or unlike, the caller changes both so
             * the heart state and the count stay in step.
             */
            public void setLike_check(String like_check) {
                this.like_check = like_check;
            }

            public String getFollow_check() {
                return follow_check;
            }

            public String getOnline() {
                return online;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getUser_intro() {
                return user_intro;
            }

            public String getUser_member_flg() {
                return user_member_flg;
            }

            public String getUser_real_certification_flg() {
                return user_real_certification_flg;
            }

            public String getUser_video_price() {
                return user_video_price;
            }

            /**
             * Returns 0 because no field holds a file descriptor; all seventeen fields are
             * Strings.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all seventeen fields as strings; Parcel.writeString accepts null and
             * readString then returns null, so a field the response left out comes back as null
             * after the round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel constructor reads in this same order.
                dest.writeString(this.cover_video_id);
                dest.writeString(this.cover_video_user_id);
                dest.writeString(this.cover_video_content);
                dest.writeString(this.cover_video_gif_content);
                dest.writeString(this.cover_video_picture_url);
                dest.writeString(this.cover_video_like);
                dest.writeString(this.like_check);
                dest.writeString(this.follow_check);
                dest.writeString(this.online);
                dest.writeString(this.user_avatar);
                dest.writeString(this.user_nickname);
                dest.writeString(this.user_birth);
                dest.writeString(this.user_gender);
                dest.writeString(this.user_intro);
                dest.writeString(this.user_member_flg);
                dest.writeString(this.user_real_certification_flg);
                dest.writeString(this.user_video_price);
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them. A new field must go
             * in at the same position in both methods; otherwise every later value shifts into the
             * wrong field, for example the like count into like_check.
             */
            protected ListBean(Parcel in) {
                this.cover_video_id = in.readString();
                this.cover_video_user_id = in.readString();
                this.cover_video_content = in.readString();
                this.cover_video_gif_content = in.readString();
                this.cover_video_picture_url = in.readString();
                this.cover_video_like = in.readString();
                this.like_check = in.readString();
                this.follow_check = in.readString();
                this.online = in.readString();
                this.user_avatar = in.readString();
                this.user_nickname = in.readString();
                this.user_birth = in.readString();
                this.user_gender = in.readString();
                this.user_intro = in.readString();
                this.user_member_flg = in.readString();
                this.user_real_certification_flg = in.readString();
                this.user_video_price = in.readString();
            }

            /**
             * Android looks up this public static final field by the name CREATOR when it
             * unparcels a ListBean from the detail page's arguments, so the name and modifiers
             * cannot change.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    // Delegates to the protected Parcel constructor, which is the only place that
                    // reads the fields back.
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of the requested size whose slots are all null; the Parcel
                    // code fills them.
                    return new ListBean[size];
                }
            };
        }
    }
}
