/*
 * Users recommended for greeting after sign-in (/user/profile/recommendUser). The list travels to
 * TxAccostRecommendDialogActivity as a Parcelable list extra; check is the local selection, set
 * true for everyone before showing.
 */
package com.seldarel.model.sign;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;

public class TxSignRecommendUserModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * DBean itself is not Parcelable. Only the entries of user_list travel to the dialog activity.
     */
    public static class DBean {

        private String show_recommend_user_flg;
        /**
         * Declared as ArrayList because Intent.putParcelableArrayListExtra takes an ArrayList of
         * Parcelable, not a plain List.
         */
        private ArrayList<UserListBean> user_list;

        public String getShow_recommend_user_flg() {
            return show_recommend_user_flg;
        }

        public ArrayList<UserListBean> getUser_list() {
            return user_list;
        }

        /**
         * Each entry is written and read field by field in the same order: user_id, user_avatar,
         * then check. Changing one side without the other misreads every later field.
         */
        public static class UserListBean implements Parcelable {

            private String user_id;
            private String user_avatar;
            /**
             * A fresh instance starts at false. Unlike the JSON fields, its local value is carried
             * through the parcel, so the selection arrives intact in the dialog activity.
             */
            private boolean check;

            public UserListBean() {
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            /**
             * Reflects whatever setCheck last stored; nothing in this class resets it.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            protected UserListBean(Parcel in) {
                this.user_id = in.readString();
                this.user_avatar = in.readString();
                // Any non-zero byte reads as true. writeToParcel only ever writes 1 or 0, so a
                // true value comes back true.
                this.check = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.user_id);
                dest.writeString(this.user_avatar);
                // Parcel has no plain boolean write used here, so the flag is stored as one byte:
                // 1 for true, 0 for false.
                dest.writeByte(this.check ? (byte) 1 : (byte) 0);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The creator rebuilds each user when the list extra is read back as a Parcelable list
             * in the dialog activity.
             */
            public static final Creator<UserListBean> CREATOR = new Creator<UserListBean>() {
                @Override
                public UserListBean createFromParcel(Parcel source) {
                    return new UserListBean(source);
                }

                @Override
                public UserListBean[] newArray(int size) {
                    return new UserListBean[size];
                }
            };
        }
    }
}
