/*
 * Profile editing data (/user/profile/editInfoNew, tag EditUserMessage). d is passed to the three
 * editing fragments in a Bundle, so it is Parcelable; the screens write edited values back into
 * it. basic, photo_voice and more are the "Y"/"N" completion flags of the three sections, and task
 * holds the six profile tasks with their rewards.
 */
package com.seldarel.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxUserHomeModel;

import java.util.ArrayList;

/**
 * Response wrapper for the profile editing request. All profile content sits in d, which starts
 * null, so callers of getD() have to handle a missing payload.
 */
public class TxEditUserMessageNewModel extends BaseResponseModel {

    /**
     * The only payload. getD() hands out this same object, so edits made through it also change
     * this response.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Holds the section flags, the profile fields, the tasks and the photo wall. Its Parcel layout
     * is simply the order of the writes in writeToParcel. The Parcel constructor must read the
     * fields back in exactly that order. A field added to one side only, or at a different
     * position, shifts every later value when the Bundle is restored.
     */
    public static class DBean implements Parcelable {

        /**
         * May be null. writeParcelable writes a null marker for it and readParcelable returns
         * null, so a missing task block survives the round trip as null.
         */
        private TaskBean task;
        private String basic;
        private String photo_voice;
        private String more;
        private String user_avatar;
        /** "C" while a new avatar is under review. */
        private String user_avatar_check_flg;
        private String user_nickname;
        private String user_intro;
        private String user_gender;
        private String user_birth;
        private String user_city;
        private String user_real_certification_check_flg;
        private String user_voice_intro;
        private String user_voice_intro_duration;
        private String user_voice_check_flg;
        private String user_height;
        private String user_weight;
        private String user_profession;
        private String user_income;
        private String user_emotional_state;
        private String user_date_intention;
        private String user_live;
        private String user_live_together;
        private String user_house_exists;
        private String user_car_exists;
        /** My photo wall, shown and managed on the photo and voice section. */
        private ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean> user_photo_wall;

        /**
         * Leaves every field null, including task and the photo wall list. Declaring the Parcel
         * constructor removes Java's default one, so this one must stay for code that builds a
         * DBean without a Parcel.
         */
        public DBean() {
        }

        /**
         * Returns the shared TaskBean or null. TaskBean has no setters, so reward and status data
         * are read-only through this model.
         */
        public TaskBean getTask() {
            return task;
        }

        /**
         * basic, photo_voice and more have no setters. Saving a section on an editing screen does
         * not change these flags in this object.
         */
        public String getBasic() {
            return basic;
        }

        public String getPhoto_voice() {
            return photo_voice;
        }

        public String getMore() {
            return more;
        }

        /**
         * The avatar URL has no setter; of the avatar data, only its review flag can be changed
         * here.
         */
        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_avatar_check_flg() {
            return user_avatar_check_flg;
        }

        /**
         * Stores the flag text as given, with no check of its value.
         */
        public void setUser_avatar_check_flg(String user_avatar_check_flg) {
            this.user_avatar_check_flg = user_avatar_check_flg;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        /**
         * Like the other setters, this stores the value unchanged, with no length or content
         * check.
         */
        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public void setUser_intro(String user_intro) {
            this.user_intro = user_intro;
        }

        /**
         * Gender and birth have no setters, so the editing screens cannot change them through this
         * class.
         */
        public String getUser_gender() {
            return user_gender;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public String getUser_city() {
            return user_city;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }

        /**
         * Read-only here: there is no matching setter.
         */
        public String getUser_real_certification_check_flg() {
            return user_real_certification_check_flg;
        }

        public String getUser_voice_intro() {
            return user_voice_intro;
        }

        /**
         * The voice URL and its duration are set separately, and nothing in this class keeps the
         * two consistent. Callers that replace the recording must also update the duration and
         * check flag.
         */
        public void setUser_voice_intro(String user_voice_intro) {
            this.user_voice_intro = user_voice_intro;
        }

        public String getUser_voice_intro_duration() {
            return user_voice_intro_duration;
        }

        /**
         * The duration is kept as text; any arithmetic on it needs parsing first.
         */
        public void setUser_voice_intro_duration(String user_voice_intro_duration) {
            this.user_voice_intro_duration = user_voice_intro_duration;
        }

        public String getUser_voice_check_flg() {
            return user_voice_check_flg;
        }

        public void setUser_voice_check_flg(String user_voice_check_flg) {
            this.user_voice_check_flg = user_voice_check_flg;
        }

        public String getUser_height() {
            return user_height;
        }

        /**
         * Height, weight and the other profile values are plain strings. No numeric range or
         * format is enforced here.
         */
        public void setUser_height(String user_height) {
            this.user_height = user_height;
        }

        public String getUser_weight() {
            return user_weight;
        }

        public void setUser_weight(String user_weight) {
            this.user_weight = user_weight;
        }

        public String getUser_profession() {
            return user_profession;
        }

        public void setUser_profession(String user_profession) {
            this.user_profession = user_profession;
        }

        public String getUser_income() {
            return user_income;
        }

        public void setUser_income(String user_income) {
            this.user_income = user_income;
        }

        public String getUser_emotional_state() {
            return user_emotional_state;
        }

        public void setUser_emotional_state(String user_emotional_state) {
            this.user_emotional_state = user_emotional_state;
        }

        public String getUser_date_intention() {
            return user_date_intention;
        }

        public void setUser_date_intention(String user_date_intention) {
            this.user_date_intention = user_date_intention;
        }

        public String getUser_live() {
            return user_live;
        }

        public void setUser_live(String user_live) {
            this.user_live = user_live;
        }

        public String getUser_live_together() {
            return user_live_together;
        }

        public void setUser_live_together(String user_live_together) {
            this.user_live_together = user_live_together;
        }

        public String getUser_house_exists() {
            return user_house_exists;
        }

        public void setUser_house_exists(String user_house_exists) {
            this.user_house_exists = user_house_exists;
        }

        public String getUser_car_exists() {
            return user_car_exists;
        }

        public void setUser_car_exists(String user_car_exists) {
            this.user_car_exists = user_car_exists;
        }

        /**
         * Returns the list itself, not a copy. Adding, removing or reordering photos through it
         * changes what writeToParcel later writes.
         */
        public ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean> getUser_photo_wall() {
            return user_photo_wall;
        }

        /**
         * Keeps the given list reference. A null list is allowed and is written to the Parcel as
         * null.
         */
        public void setUser_photo_wall(ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean> user_photo_wall) {
            this.user_photo_wall = user_photo_wall;
        }

        /**
         * Rebuilds a DBean from a Parcel by reading each value in the same order writeToParcel
         * wrote it. The reads carry no field names. For example, swapping the user_height and
         * user_weight lines would silently trade the two values, with no error.
         */
        protected DBean(Parcel in) {
            // The class loader lets readParcelable find TaskBean's CREATOR when unmarshalling the
            // nested object.
            this.task = in.readParcelable(TaskBean.class.getClassLoader());
            this.basic = in.readString();
            this.photo_voice = in.readString();
            this.more = in.readString();
            this.user_avatar = in.readString();
            this.user_avatar_check_flg = in.readString();
            this.user_nickname = in.readString();
            this.user_intro = in.readString();
            this.user_gender = in.readString();
            this.user_birth = in.readString();
            this.user_city = in.readString();
            this.user_real_certification_check_flg = in.readString();
            this.user_voice_intro = in.readString();
            this.user_voice_intro_duration = in.readString();
            this.user_voice_check_flg = in.readString();
            this.user_height = in.readString();
            this.user_weight = in.readString();
            this.user_profession = in.readString();
            this.user_income = in.readString();
            this.user_emotional_state = in.readString();
            this.user_date_intention = in.readString();
            this.user_live = in.readString();
            this.user_live_together = in.readString();
            this.user_house_exists = in.readString();
            this.user_car_exists = in.readString();
            // Each element is rebuilt with UserPhotoWallBean.CREATOR. A list written as null by
            // writeTypedList comes back null, and an empty list comes back as an empty ArrayList.
            this.user_photo_wall = in.createTypedArrayList(TxUserHomeModel.DBean.UserPhotoWallBean.CREATOR);
        }

        /**
         * Writes task first, then 24 strings, then the photo wall. The constructor above must
         * mirror this sequence exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags are passed on so the nested TaskBean is written with the same flags as its
            // parent.
            dest.writeParcelable(this.task, flags);
            dest.writeString(this.basic);
            dest.writeString(this.photo_voice);
            dest.writeString(this.more);
            dest.writeString(this.user_avatar);
            dest.writeString(this.user_avatar_check_flg);
            dest.writeString(this.user_nickname);
            dest.writeString(this.user_intro);
            dest.writeString(this.user_gender);
            dest.writeString(this.user_birth);
            dest.writeString(this.user_city);
            dest.writeString(this.user_real_certification_check_flg);
            dest.writeString(this.user_voice_intro);
            dest.writeString(this.user_voice_intro_duration);
            dest.writeString(this.user_voice_check_flg);
            dest.writeString(this.user_height);
            dest.writeString(this.user_weight);
            dest.writeString(this.user_profession);
            dest.writeString(this.user_income);
            dest.writeString(this.user_emotional_state);
            dest.writeString(this.user_date_intention);
            dest.writeString(this.user_live);
            dest.writeString(this.user_live_together);
            dest.writeString(this.user_house_exists);
            dest.writeString(this.user_car_exists);
            // writeTypedList writes the element count, or -1 for null, followed by each photo's
            // own writeToParcel data.
            dest.writeTypedList(this.user_photo_wall);
        }

        /**
         * 0 means the content holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static final field by name to recreate a DBean from a
         * Bundle. createFromParcel simply delegates to the protected Parcel constructor.
         */
        public static final Creator<DBean> CREATOR = new Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel source) {
                return new DBean(source);
            }

            @Override
            public DBean[] newArray(int size) {
                // Returns an array of the given size holding only nulls.
                return new DBean[size];
            }
        };

        /**
         * Groups the six profile tasks. Any of them may be null, and each is written and read as
         * its own nested Parcelable.
         */
        public static class TaskBean implements Parcelable {

            private TaskItemBean upload_avatar;
            private TaskItemBean real_certification;
            private TaskItemBean basic;
            private TaskItemBean photo_wall;
            private TaskItemBean voice;
            private TaskItemBean more_data;

            /**
             * Leaves all six tasks null; this constructor is needed alongside the Parcel one.
             */
            public TaskBean() {
            }

            public TaskItemBean getUpload_avatar() {
                return upload_avatar;
            }

            public TaskItemBean getReal_certification() {
                return real_certification;
            }

            public TaskItemBean getBasic() {
                return basic;
            }

            public TaskItemBean getPhoto_wall() {
                return photo_wall;
            }

            public TaskItemBean getVoice() {
                return voice;
            }

            public TaskItemBean getMore_data() {
                return more_data;
            }

            /**
             * Reads the six tasks in the order they are written: upload_avatar,
             * real_certification, basic, photo_wall, voice, more_data. Both methods must change
             * together.
             */
            protected TaskBean(Parcel in) {
                this.upload_avatar = in.readParcelable(TaskItemBean.class.getClassLoader());
                this.real_certification = in.readParcelable(TaskItemBean.class.getClassLoader());
                this.basic = in.readParcelable(TaskItemBean.class.getClassLoader());
                this.photo_wall = in.readParcelable(TaskItemBean.class.getClassLoader());
                this.voice = in.readParcelable(TaskItemBean.class.getClassLoader());
                this.more_data = in.readParcelable(TaskItemBean.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null task item is written as a null marker and read back as null by the
                // constructor.
                dest.writeParcelable(this.upload_avatar, flags);
                dest.writeParcelable(this.real_certification, flags);
                dest.writeParcelable(this.basic, flags);
                dest.writeParcelable(this.photo_wall, flags);
                dest.writeParcelable(this.voice, flags);
                dest.writeParcelable(this.more_data, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Required by Parcelable so the nested TaskBean can be recreated from the parent's
             * Parcel.
             */
            public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
                @Override
                public TaskBean createFromParcel(Parcel source) {
                    return new TaskBean(source);
                }

                @Override
                public TaskBean[] newArray(int size) {
                    return new TaskBean[size];
                }
            };

            /**
             * One task's completion status and cash reward. It is parcelled as a string followed
             * by a double.
             */
            public static class TaskItemBean implements Parcelable {

                /** "Y" when the task is done. */
                private String status;
                /** Cash reward of the task. */
                private double rmb;

                public TaskItemBean() {
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * A primitive, so it reads 0.0 when never set rather than null.
                 */
                public double getRmb() {
                    return rmb;
                }

                /**
                 * Reads the status string first, then the 8-byte double. Reversing this order
                 * relative to writeToParcel would corrupt both values.
                 */
                protected TaskItemBean(Parcel in) {
                    this.status = in.readString();
                    this.rmb = in.readDouble();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.status);
                    dest.writeDouble(this.rmb);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Lets readParcelable in TaskBean rebuild each item from its Parcel data.
                 */
                public static final Creator<TaskItemBean> CREATOR = new Creator<TaskItemBean>() {
                    @Override
                    public TaskItemBean createFromParcel(Parcel source) {
                        return new TaskItemBean(source);
                    }

                    @Override
                    public TaskItemBean[] newArray(int size) {
                        return new TaskItemBean[size];
                    }
                };
            }
        }
    }
}
