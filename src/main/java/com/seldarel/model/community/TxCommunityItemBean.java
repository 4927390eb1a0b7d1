/*
 * One community post with its author, as the feed (TxCommunityAdapter) and the post detail page
 * show it. A post with a video is item type 3, any other post is an image post, type 2. Counts
 * are kept as text because they go straight into TextViews; the screens update like, comment,
 * accost and follow state in place. Parcelable so the feed can hand the post to the detail page.
 */
package com.seldarel.model.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries a post and its author's fields under the backend's names, and reports a layout type from
 * whether a video URL is present. Screens bind views from the getters and call the few setters
 * after a like, follow or accost so the card redraws without reloading the list. The Parcel
 * methods write and read every field except userMessage in one fixed order, so the bean can travel
 * in an Intent or Bundle.
 */
public class TxCommunityItemBean implements MultiItemEntity, Parcelable {

    /**
     * Returned by getItemType; the adapter picks the layout registered under the same number, so
     * both constants must stay in step with what the adapter registers.
     */
    private static final int TYPE_IMAGE = 2;//图片动态
    private static final int TYPE_VIDEO = 3;//视频动态

    private String short_posts_id;
    private String short_posts_word;
    private String short_posts_city;
    private String short_posts_video;
    private String short_posts_images;//视频封面
    /**
     * Declared as ArrayList rather than List so the getter can hand it on as an ArrayList, and
     * createStringArrayList rebuilds it as one after parceling.
     */
    private ArrayList<String> short_posts_images_list;
    /**
     * The grid's cells in display order; an "empty" entry is a blank cell (four images are shown
     * two by two, with a blank third cell).
     */
    private List<String> short_posts_images_list_show;
    /**
     * Like and comment counts stay text, so a screen bumping them after an action has to parse,
     * change and write back the string itself.
     */
    private String short_posts_like_num;
    private String short_posts_comment_num;
    private String short_views;
    private String short_posts_create_time;
    private String short_posts_update_time;
    private String is_like;//Y: 已点赞
    private String is_follow;//Y: 已关注
    private String user_id;
    private String user_avatar;
    private String user_avatar_frame;
    private String user_nickname;
    private String user_gender;
    private String user_birth;
    private String user_profession;
    private String user_member_flg;
    private String user_chat_up;//Y: 已搭讪
    private String user_real_certification_flg;
    private String user_realname_certification_flg;
    /**
     * The "gender | age | city" line, built once by the first screen that binds the post.
     */
    private transient StringBuilder userMessage;

    /**
     * Declaring the Parcel constructor removes the implicit no-argument one, so this keeps the
     * bean constructible without a Parcel.
     */
    public TxCommunityItemBean() {
    }

    @Override
    public int getItemType() {
        // Only the video URL decides: a null or "" video gives 2 even when images are set, and any
        // non-empty URL gives 3, even a post whose image list is also filled.
        return short_posts_video == null || short_posts_video.isEmpty() ? TYPE_IMAGE : TYPE_VIDEO;
    }

    /**
     * Lazily creates an empty builder and returns the same mutable instance on every later call,
     * so the first binder appends the line and later binders can reuse it; check its length before
     * appending, or the text is doubled. After a round trip through a Parcel it starts empty
     * again.
     */
    public StringBuilder getUserMessage() {
        if (userMessage == null) {
            userMessage = new StringBuilder();
        }
        return userMessage;
    }

    public String getShort_posts_id() {
        return short_posts_id;
    }

    public String getShort_posts_word() {
        return short_posts_word;
    }

    public String getShort_posts_city() {
        return short_posts_city;
    }

    public String getShort_posts_video() {
        return short_posts_video;
    }

    public String getShort_posts_images() {
        return short_posts_images;
    }

    public ArrayList<String> getShort_posts_images_list() {
        return short_posts_images_list;
    }

    public List<String> getShort_posts_images_list_show() {
        return short_posts_images_list_show;
    }

    public String getShort_posts_like_num() {
        return short_posts_like_num;
    }

    public void setShort_posts_like_num(String short_posts_like_num) {
        this.short_posts_like_num = short_posts_like_num;
    }

    public String getShort_posts_comment_num() {
        return short_posts_comment_num;
    }

    public void setShort_posts_comment_num(String short_posts_comment_num) {
        this.short_posts_comment_num = short_posts_comment_num;
    }

    public String getShort_views() {
        return short_views;
    }

    public String getShort_posts_create_time() {
        return short_posts_create_time;
    }

    public String getShort_posts_update_time() {
        return short_posts_update_time;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_avatar_frame() {
        return user_avatar_frame;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_birth() {
        return user_birth;
    }

    public String getUser_profession() {
        return user_profession;
    }

    public String getUser_member_flg() {
        return user_member_flg;
    }

    public String getUser_chat_up() {
        return user_chat_up;
    }

    public void setUser_chat_up(String user_chat_up) {
        this.user_chat_up = user_chat_up;
    }

    public String getUser_real_certification_flg() {
        return user_real_certification_flg;
    }

    public String getUser_realname_certification_flg() {
        return user_realname_certification_flg;
    }

    /**
     * Zero because the bean holds only strings and string lists, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order; userMessage is rebuilt, not sent.
        dest.writeString(this.short_posts_id);
        dest.writeString(this.short_posts_word);
        dest.writeString(this.short_posts_city);
        dest.writeString(this.short_posts_video);
        dest.writeString(this.short_posts_images);
        // writeStringList stores a null list as a length of -1, and createStringArrayList turns
        // that back into null, so a post without images stays null rather than becoming an empty
        // list.
        dest.writeStringList(this.short_posts_images_list);
        dest.writeStringList(this.short_posts_images_list_show);
        dest.writeString(this.short_posts_like_num);
        dest.writeString(this.short_posts_comment_num);
        dest.writeString(this.short_views);
        dest.writeString(this.short_posts_create_time);
        dest.writeString(this.short_posts_update_time);
        dest.writeString(this.is_like);
        dest.writeString(this.is_follow);
        dest.writeString(this.user_id);
        dest.writeString(this.user_avatar);
        dest.writeString(this.user_avatar_frame);
        dest.writeString(this.user_nickname);
        dest.writeString(this.user_gender);
        dest.writeString(this.user_birth);
        dest.writeString(this.user_profession);
        dest.writeString(this.user_member_flg);
        dest.writeString(this.user_chat_up);
        dest.writeString(this.user_real_certification_flg);
        dest.writeString(this.user_realname_certification_flg);
    }

    /**
     * Each read must sit at the same position as its write in writeToParcel; inserting a field on
     * one side only shifts every later value into the wrong field without any error.
     */
    protected TxCommunityItemBean(Parcel in) {
        this.short_posts_id = in.readString();
        this.short_posts_word = in.readString();
        this.short_posts_city = in.readString();
        this.short_posts_video = in.readString();
        this.short_posts_images = in.readString();
        // Yields a fresh ArrayList, so the receiving screen gets its own list, separate from the
        // sender's.
        this.short_posts_images_list = in.createStringArrayList();
        this.short_posts_images_list_show = in.createStringArrayList();
        this.short_posts_like_num = in.readString();
        this.short_posts_comment_num = in.readString();
        this.short_views = in.readString();
        this.short_posts_create_time = in.readString();
        this.short_posts_update_time = in.readString();
        this.is_like = in.readString();
        this.is_follow = in.readString();
        this.user_id = in.readString();
        this.user_avatar = in.readString();
        this.user_avatar_frame = in.readString();
        this.user_nickname = in.readString();
        this.user_gender = in.readString();
        this.user_birth = in.readString();
        this.user_profession = in.readString();
        this.user_member_flg = in.readString();
        this.user_chat_up = in.readString();
        this.user_real_certification_flg = in.readString();
        this.user_realname_certification_flg = in.readString();
    }

    /**
     * Android finds the unparceling factory by this public static field named CREATOR; newArray
     * lets the framework build typed arrays when a whole array of posts is read from a Parcel.
     */
    public static final Parcelable.Creator<TxCommunityItemBean> CREATOR = new Parcelable.Creator<TxCommunityItemBean>() {
        @Override
        public TxCommunityItemBean createFromParcel(Parcel source) {
            return new TxCommunityItemBean(source);
        }

        @Override
        public TxCommunityItemBean[] newArray(int size) {
            return new TxCommunityItemBean[size];
        }
    };
}
