/*
 * A user picked for an @-mention, sent back to the chat screen as the "bean" extra of a result.
 */
package com.hn.library.view.text.alter.method;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fixed pair of user id and nickname that can be passed through a Parcel. writeToParcel writes the
 * two strings, and CREATOR rebuilds the object through the Parcel constructor, which reads them
 * back in the same order.
 */
public class MethodUser implements Parcelable {

    private final String user_id;
    private final String user_nickname;

    public MethodUser(String user_id, String user_nickname) {
        this.user_id = user_id;
        this.user_nickname = user_nickname;
    }

    /**
     * Reads must follow the write order of writeToParcel, id then nickname, or the two fields
     * swap.
     */
    protected MethodUser(Parcel in) {
        user_id = in.readString();
        user_nickname = in.readString();
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(user_nickname);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<MethodUser> CREATOR = new Creator<MethodUser>() {
        @Override
        public MethodUser createFromParcel(Parcel in) {
            return new MethodUser(in);
        }

        @Override
        public MethodUser[] newArray(int size) {
            return new MethodUser[size];
        }
    };
}
