/*
 * A family's activity score (today and this week) and the three rules that explain it; the d bean
 * travels to TxFamilyActiveValueDialog as a Parcelable.
 */
package com.eldevan.library.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * The payload sits in d. Only the inner DBean is Parcelable, not this wrapper.
 */
public class TxFamilyActiveModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    /**
     * Fields travel in one fixed order: day_score, then week_score, then rule. The Parcel
     * constructor has to read them in exactly the order writeToParcel writes them, or later values
     * land in the wrong fields.
     */
    public static class DBean implements Parcelable {
        /**
         * Both scores are kept as the strings received; no numeric parsing happens here.
         */
        private String day_score;
        private String week_score;
        private List<RuleBean> rule;

        protected DBean(Parcel in) {
            day_score = in.readString();
            week_score = in.readString();
            // createTypedArrayList returns null when writeTypedList was given null, so a missing
            // rule list is still null after the round trip.
            rule = in.createTypedArrayList(RuleBean.CREATOR);
        }

        public String getDay_score() {
            return day_score;
        }

        public String getWeek_score() {
            return week_score;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day_score);
            dest.writeString(week_score);
            dest.writeTypedList(rule);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Rebuilds a DBean through the protected Parcel constructor; newArray only allocates an
         * array of the requested size.
         */
        public static final Creator<DBean> CREATOR = new Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel in) {
                return new DBean(in);
            }

            @Override
            public DBean[] newArray(int size) {
                return new DBean[size];
            }
        };

        /**
         * One rule line. Its single content string is its whole parcelled form, written and read
         * as one string.
         */
        public static class RuleBean implements Parcelable {
            private String content;

            protected RuleBean(Parcel in) {
                content = in.readString();
            }

            public String getContent() {
                return content;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(content);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
                @Override
                public RuleBean createFromParcel(Parcel in) {
                    return new RuleBean(in);
                }

                @Override
                public RuleBean[] newArray(int size) {
                    return new RuleBean[size];
                }
            };
        }
    }
}
