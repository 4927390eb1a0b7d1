/*
 * Users recommended when leaving the app. One ListBean travels to the exit dialog as a Parcelable
 * fragment argument; the parcel writer and the Parcel constructor keep the same field order.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Holds the backend answer's d, whose list carries ListBean entries of six user strings read
 * through getters. A ListBean flattens itself into a Parcel with writeToParcel, and CREATOR
 * rebuilds it through the protected Parcel constructor, which reads the strings back one by one.
 * Because a Parcel keeps no field names, those two methods must stay in step whenever a field is
 * added, removed or reordered. haveUser lets a caller skip entries that carry no user id.
 */
public class TxExitRecommendModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Parcelable {
            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_birth;
            private String user_city;
            private String user_message;

            /**
             * True when the entry names a user to chat with.
             */
            public boolean haveUser() {
                // Both null and "" count as no user, so an entry with user_id "" returns false.
                return user_id != null && !user_id.isEmpty();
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

            public String getUser_birth() {
                return user_birth;
            }

            public String getUser_city() {
                return user_city;
            }

            public String getUser_message() {
                return user_message;
            }

            public ListBean() {
            }

            /**
             * Reads in the order writeToParcel writes; swapping two lines here would put, for
             * example, the avatar url into user_nickname without any error.
             */
            protected ListBean(Parcel in) {
                this.user_id = in.readString();
                this.user_avatar = in.readString();
                this.user_nickname = in.readString();
                this.user_birth = in.readString();
                this.user_city = in.readString();
                this.user_message = in.readString();
            }

            @Override
            public int describeContents() {
                // 0 means the parcel carries no file descriptors, which holds since only strings
                // are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.user_id);
                dest.writeString(this.user_avatar);
                dest.writeString(this.user_nickname);
                dest.writeString(this.user_birth);
                dest.writeString(this.user_city);
                dest.writeString(this.user_message);
            }

            /**
             * The Android framework looks up this static field by the name CREATOR to unparcel the
             * argument, so renaming it would break the fragment argument.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of nulls of the given size, which the framework fills
                    // itself.
                    return new ListBean[size];
                }
            };
        }
    }
}
