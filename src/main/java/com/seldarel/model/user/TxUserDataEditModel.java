/*
 * Profile completion hint (tag UserGetDataEdit). d goes to TxFinishDataHintDialog in a Bundle, so
 * it is Parcelable.
 */
package com.seldarel.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Response wrapper for the completion hint. All content sits in d, which starts null.
 */
public class TxUserDataEditModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Parcelled as an int followed by a string list. The constructor and writeToParcel must keep
     * that order.
     */
    public static class DBean implements Parcelable {

        /** Completion in percent; 100 means nothing left to do. */
        private int progress;
        /** Names of the profile tasks still open. */
        private List<String> task_unfinished_list;

        /**
         * Leaves progress at 0 and the list null; it must stay alongside the Parcel constructor.
         */
        public DBean() {
        }

        public int getProgress() {
            return progress;
        }

        public List<String> getTask_unfinished_list() {
            return task_unfinished_list;
        }

        /**
         * Reads progress first, then the task list, mirroring writeToParcel.
         */
        protected DBean(Parcel in) {
            this.progress = in.readInt();
            // createStringArrayList returns null when writeStringList was given null, so a missing
            // list stays null after the round trip.
            this.task_unfinished_list = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.progress);
            // Writes the element count, or -1 for a null list, followed by each string.
            dest.writeStringList(this.task_unfinished_list);
        }

        @Override
        public int describeContents() {
            // 0 means the content holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this field by name to rebuild the DBean from the dialog's Bundle. It
         * delegates to the Parcel constructor.
         */
        public static final Creator<DBean> CREATOR = new Creator<DBean>() {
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
