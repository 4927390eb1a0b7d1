/*
 * A user's home page (profile) answer. d carries the profile texts and flags, the photo wall, the
 * family, guardian, distance, share content and received-gift summary. The photo wall entries are
 * Parcelable so the album screens can take them as an ArrayList extra; the parcel writer and the
 * Parcel constructor keep the same field order.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one profile answer as a single DBean under d, and DBean holds plain fields plus five
 * nested beans. Every field is a String except the photo wall list, the nested beans and the photo
 * like count (a long), so a caller compares flags such as "Y" with equals and parses any number
 * itself. Apart from the Parcelable plumbing, FamilyBean.haveFamily is the only method that
 * computes a value instead of returning a field. Only a handful of fields have setters, and those
 * are the only values that can be changed on a profile already held.
 */
public class TxUserHomeModel extends BaseResponseModel {

    /**
     * Java leaves this null until setD or a deserializer fills it, so anything reading getD() has
     * to handle null before reaching a nested field.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String be_black;//Y:已拉黑
        private String edit_data_flg;
        private String hide_grade;
        private String userOfflineTime;//离线时间，秒
        private String user_avatar;
        private String user_birth;
        private String user_charm_level;
        private String user_city;
        private String user_cover;//Y:封面是视频
        private String user_cover_id;
        private String user_emotional_state;
        private String user_follow;//Y:已关注
        private String user_gender;
        private String user_height;
        private String user_id;
        private String user_income;
        private String user_intro;
        private String user_live;
        private String user_login_forbid_flg;
        private String user_member_flg;
        private String user_nickname;
        private String user_number;
        private String user_online;
        private String user_packet_flg;//Y:已搭讪
        private String user_profession;
        private String user_profile_effects;
        private String user_real_certification_flg;
        private String user_realname_certification_flg;
        private String user_rich_level;
        private String user_voice_intro;
        private String user_voice_intro_duration;
        private String user_weight;
        private String user_written_off_flg;//Y:已注销
        /**
         * Declared as ArrayList rather than List, and the getter returns that type, so a caller
         * that takes the result as an ArrayList depends on this declared type.
         */
        private ArrayList<UserPhotoWallBean> user_photo_wall;
        private DistanceBean distance;
        private FamilyBean family;
        private GuardianBean guardian;
        private ShareContentBean share_content;
        private UserGiftGetDataBean user_gift_get_data;

        public String getBe_black() {
            return be_black;
        }

        /**
         * be_black, user_follow, user_nickname and user_packet_flg are the four DBean fields with
         * setters, so a held profile can reflect a block, follow, rename or greeting without a new
         * request; every other field keeps the value it was received with.
         */
        public void setBe_black(String be_black) {
            this.be_black = be_black;
        }

        public String getEdit_data_flg() {
            return edit_data_flg;
        }

        public String getHide_grade() {
            return hide_grade;
        }

        public String getUserOfflineTime() {
            return userOfflineTime;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public String getUser_charm_level() {
            return user_charm_level;
        }

        public String getUser_city() {
            return user_city;
        }

        public String getUser_cover() {
            return user_cover;
        }

        public String getUser_cover_id() {
            return user_cover_id;
        }

        public String getUser_emotional_state() {
            return user_emotional_state;
        }

        public String getUser_follow() {
            return user_follow;
        }

        /**
         * Stores any string as given and checks nothing, so the flag only reads as followed if the
         * caller writes the same "Y" form the answer uses.
         */
        public void setUser_follow(String user_follow) {
            this.user_follow = user_follow;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public String getUser_height() {
            return user_height;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_income() {
            return user_income;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public String getUser_live() {
            return user_live;
        }

        public String getUser_login_forbid_flg() {
            return user_login_forbid_flg;
        }

        public String getUser_member_flg() {
            return user_member_flg;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_number() {
            return user_number;
        }

        public String getUser_online() {
            return user_online;
        }

        public String getUser_packet_flg() {
            return user_packet_flg;
        }

        /**
         * Like the other setters, this keeps whatever string it is handed; nothing here checks it
         * against "Y".
         */
        public void setUser_packet_flg(String user_packet_flg) {
            this.user_packet_flg = user_packet_flg;
        }

        public String getUser_profession() {
            return user_profession;
        }

        public String getUser_profile_effects() {
            return user_profile_effects;
        }

        public String getUser_real_certification_flg() {
            return user_real_certification_flg;
        }

        public String getUser_realname_certification_flg() {
            return user_realname_certification_flg;
        }

        public String getUser_rich_level() {
            return user_rich_level;
        }

        public String getUser_voice_intro() {
            return user_voice_intro;
        }

        public String getUser_voice_intro_duration() {
            return user_voice_intro_duration;
        }

        public String getUser_weight() {
            return user_weight;
        }

        public String getUser_written_off_flg() {
            return user_written_off_flg;
        }

        public ArrayList<UserPhotoWallBean> getUser_photo_wall() {
            return user_photo_wall;
        }

        public DistanceBean getDistance() {
            return distance;
        }

        public FamilyBean getFamily() {
            return family;
        }

        public GuardianBean getGuardian() {
            return guardian;
        }

        public ShareContentBean getShare_content() {
            return share_content;
        }

        public UserGiftGetDataBean getUser_gift_get_data() {
            return user_gift_get_data;
        }

        /**
         * One photo wall entry. photo_wall_id "-1" marks the cover video page and photo_wall_images
         * "add" the add-photo placeholder of the owner's album.
         */
        public static class UserPhotoWallBean implements Parcelable {
            private String photo_wall_id;
            private String photo_wall_images;
            /**
             * A primitive long, so an entry built without a count, or an answer that omits it,
             * reads as 0 rather than null.
             */
            private long photo_wall_like;
            private String photo_wall_like_status;//Y:已点赞

            /**
             * Sets only the image; id and like status stay null and the like count 0, which suits
             * a placeholder entry such as the "add" image.
             */
            public UserPhotoWallBean(String photo_wall_images) {
                this.photo_wall_images = photo_wall_images;
            }

            /**
             * The parameter order is image first, then id, the reverse of the field order; for
             * example ("…", "-1") marks the cover video page, and its like status stays null and
             * its count 0.
             */
            public UserPhotoWallBean(String photo_wall_images, String photo_wall_id) {
                this.photo_wall_images = photo_wall_images;
                this.photo_wall_id = photo_wall_id;
            }

            /**
             * The order is image, like status, count, id, which differs from the parcel order.
             * Swapping the two outer String arguments still compiles and stores the id as the
             * image.
             */
            public UserPhotoWallBean(String photo_wall_images, String photo_wall_like_status, long photo_wall_like, String photo_wall_id) {
                this.photo_wall_images = photo_wall_images;
                this.photo_wall_like_status = photo_wall_like_status;
                this.photo_wall_like = photo_wall_like;
                this.photo_wall_id = photo_wall_id;
            }

            public String getPhoto_wall_id() {
                return photo_wall_id;
            }

            public String getPhoto_wall_images() {
                return photo_wall_images;
            }

            public long getPhoto_wall_like() {
                return photo_wall_like;
            }

            /**
             * Stores whatever count it is given with no bounds, so a caller that changes likes
             * keeps the count and the like status in step itself.
             */
            public void setPhoto_wall_like(long photo_wall_like) {
                this.photo_wall_like = photo_wall_like;
            }

            public String getPhoto_wall_like_status() {
                return photo_wall_like_status;
            }

            public void setPhoto_wall_like_status(String photo_wall_like_status) {
                this.photo_wall_like_status = photo_wall_like_status;
            }

            /**
             * Reads id, images, like, status in exactly the order writeToParcel writes them. A
             * Parcel has no field names, so reading in another order misreads the data; a new
             * field has to go at the same position in both methods. A null String written by
             * writeString comes back from readString as null.
             */
            protected UserPhotoWallBean(Parcel in) {
                this.photo_wall_id = in.readString();
                this.photo_wall_images = in.readString();
                this.photo_wall_like = in.readLong();
                this.photo_wall_like_status = in.readString();
            }

            @Override
            public int describeContents() {
                // Returns 0 because the entry holds only strings and a long, with no file
                // descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null, so placeholder entries whose id or status was never
                // set can still be written and read back.
                dest.writeString(this.photo_wall_id);
                dest.writeString(this.photo_wall_images);
                dest.writeLong(this.photo_wall_like);
                dest.writeString(this.photo_wall_like_status);
            }

            /**
             * Android finds this through the public static final field named CREATOR when it
             * rebuilds entries from a Parcel, such as an ArrayList extra, so the name and
             * modifiers cannot change.
             */
            public static final Parcelable.Creator<UserPhotoWallBean> CREATOR = new Parcelable.Creator<UserPhotoWallBean>() {
                @Override
                public UserPhotoWallBean createFromParcel(Parcel source) {
                    // Hands the source to the protected Parcel constructor, the only place that
                    // reads the parcel.
                    return new UserPhotoWallBean(source);
                }

                @Override
                public UserPhotoWallBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null; the framework
                    // fills it.
                    return new UserPhotoWallBean[size];
                }
            };
        }

        /**
         * display "N" hides the distance line.
         */
        public static class DistanceBean {
            /**
             * Compared as a string; only the value "N" is named as hiding the line, and any other
             * value, including null, leaves it for the screen to decide.
             */
            private String display;
            private String distance_desc;

            public String getDisplay() {
                return display;
            }

            public String getDistance_desc() {
                return distance_desc;
            }
        }

        public static class FamilyBean {
            private String family_id;
            private String family_name;
            private String family_avatar;
            private String family_grade;
            private String family_people_number;
            private String family_prestige;

            /**
             * An empty or "0" family_id means the user is in no family.
             */
            public boolean haveFamily() {
                // The null check comes first so a missing family_id never reaches isEmpty. Traced:
                // null gives false, "" gives false, "0" gives false, "12" gives true. There is no
                // trimming, so " 0" with a leading space counts as a family.
                return family_id != null && !family_id.isEmpty() && !"0".equals(family_id);
            }

            public String getFamily_id() {
                return family_id;
            }

            public String getFamily_name() {
                return family_name;
            }

            public String getFamily_avatar() {
                return family_avatar;
            }

            public String getFamily_grade() {
                return family_grade;
            }

            public String getFamily_people_number() {
                return family_people_number;
            }

            public String getFamily_prestige() {
                return family_prestige;
            }
        }

        /**
         * The user's guardian angel and the guard values the guard dialog shows.
         */
        public static class GuardianBean {
            /**
             * The guardian's own user id and avatar, not the profile owner's; these mirror the
             * owner's field names in DBean, so the two are easy to confuse.
             */
            private String user_id;
            private String user_avatar;
            /**
             * guard_value and min_guardian_value are both strings, so a caller that compares them
             * parses both first.
             */
            private String guard_value;
            private String min_guardian_value;
            private String user_open_hide_guardian;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getGuard_value() {
                return guard_value;
            }

            public String getMin_guardian_value() {
                return min_guardian_value;
            }

            public String getUser_open_hide_guardian() {
                return user_open_hide_guardian;
            }
        }

        public static class ShareContentBean {
            private String share_title;
            private String share_content;
            private String share_icon;
            private String share_link;

            public String getShare_title() {
                return share_title;
            }

            public String getShare_content() {
                return share_content;
            }

            public String getShare_icon() {
                return share_icon;
            }

            public String getShare_link() {
                return share_link;
            }
        }

        /**
         * Received gifts: lit and total counts and the gift list shown in the profile's gift grid.
         */
        public static class UserGiftGetDataBean {
            /**
             * Both counts are strings; a caller that builds a figure like 3 of 10 from light and
             * total_light parses them itself and handles a null or non-numeric value.
             */
            private String light;
            private String total_light;
            /**
             * Null if the answer gives no gift list, so a grid bound to it checks before
             * iterating.
             */
            private List<DataBean> data;

            public String getLight() {
                return light;
            }

            public String getTotal_light() {
                return total_light;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * One received gift; its fields are those the profile gift grid binds.
             */
            public static class DataBean {
                private String gift_name;
                private String gift_logo;
                /** How many of this gift the user has received. */
                private String gift_number;

                public String getGift_name() {
                    return gift_name;
                }

                public String getGift_logo() {
                    return gift_logo;
                }

                public String getGift_number() {
                    return gift_number;
                }
            }
        }
    }
}
