/*
 * The family love rank (/live/family/affectionList); only its rules are read here, each with its
 * lines and the award images, handed to TxFamilyRankRuleDialog as Parcelables.
 */
package com.eldevan.library.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

public class TxFamilyLoveRankModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        /**
         * ArrayList, the type that Bundle's Parcelable-list methods accept.
         */
        private ArrayList<RuleBean> rule;

        public ArrayList<RuleBean> getRule() {
            return rule;
        }

        public static class RuleBean implements Parcelable {
            private String title;
            private List<String> content;
            /**
             * Each award is itself Parcelable, so a rule keeps its awards when it is passed on as
             * a Parcelable.
             */
            private List<AwardBean> award;

            /**
             * Reads in write order: title, then the string lines, then the awards; each item must
             * keep the same position on both sides, or the bytes of one would be read as another.
             */
            protected RuleBean(Parcel in) {
                title = in.readString();
                content = in.createStringArrayList();
                // createTypedArrayList pairs with writeTypedList and builds each award through
                // AwardBean.CREATOR; an award list written as null comes back null.
                award = in.createTypedArrayList(AwardBean.CREATOR);
            }

            public String getTitle() {
                return title;
            }

            public List<String> getContent() {
                return content;
            }

            public List<AwardBean> getAward() {
                return award;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeStringList(content);
                dest.writeTypedList(award);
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

            /**
             * One award, shown by its image url.
             */
            public static class AwardBean implements Parcelable {
                private String source;

                /**
                 * Reads the single string that writeToParcel writes.
                 */
                protected AwardBean(Parcel in) {
                    source = in.readString();
                }

                public String getSource() {
                    return source;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(source);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * RuleBean's constructor uses this through createTypedArrayList, so renaming or
                 * removing it breaks the unparceling of rules as well.
                 */
                public static final Creator<AwardBean> CREATOR = new Creator<AwardBean>() {
                    @Override
                    public AwardBean createFromParcel(Parcel in) {
                        return new AwardBean(in);
                    }

                    @Override
                    public AwardBean[] newArray(int size) {
                        return new AwardBean[size];
                    }
                };
            }
        }
    }
}
