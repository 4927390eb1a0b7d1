/*
 * Intimacy rules shown by TxIntimacyUpGradleDialog: a format text (%s = coin name) and the rule
 * lines. d travels in the dialog's Bundle, so it is Parcelable.
 */
package com.seldarel.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Carries a response payload d made of one format string and a list of rule lines. DBean and its
 * nested ListBean both implement Parcelable, so the payload can be flattened into a Parcel and
 * rebuilt. DBean writes its string and then its list, and each ListBean writes its own single
 * string. The Parcel constructors read the same values back in the same order, and the CREATOR
 * fields tie each class to its constructor.
 */
public class TxUserIntimacyLockRuleModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Parcelable {

        private String intimacy_compute;
        private List<ListBean> new_list;

        public DBean() {
        }

        public String getIntimacy_compute() {
            return intimacy_compute;
        }

        public List<ListBean> getNew_list() {
            return new_list;
        }

        /**
         * Reads must follow writeToParcel's order, string first and then list, or the parcel is
         * misread.
         */
        protected DBean(Parcel in) {
            this.intimacy_compute = in.readString();
            // A null new_list is written as a count of -1, which createTypedArrayList turns back
            // into null, so callers still need a null check.
            this.new_list = in.createTypedArrayList(ListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.intimacy_compute);
            dest.writeTypedList(this.new_list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static field by the name CREATOR when unparcelling, so it must
         * keep that name.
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

        public static class ListBean implements Parcelable {

            private String content;

            public ListBean() {
            }

            public String getContent() {
                return content;
            }

            protected ListBean(Parcel in) {
                this.content = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.content);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
