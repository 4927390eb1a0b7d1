/*
 * The family contribution rank (/live/family/contributeList); only its rules are read here, handed
 * to TxFamilyRankRuleDialog as Parcelables.
 */
package com.eldevan.library.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;

public class TxFamilyContributeModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        /**
         * ArrayList so the rules can go into a Bundle as a Parcelable list without copying into
         * another list type.
         */
        private ArrayList<RuleBean> rule;

        public ArrayList<RuleBean> getRule() {
            return rule;
        }

        public static class RuleBean implements Parcelable {
            private String title;
            /**
             * One String per rule here, unlike the line lists of the coffers and love rank rules,
             * so it is parceled with writeString and readString.
             */
            private String content;

            /**
             * Reads title then content, the same order writeToParcel writes them; both sides must
             * change together.
             */
            protected RuleBean(Parcel in) {
                title = in.readString();
                content = in.readString();
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(content);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must keep the name CREATOR and stay public static for Android's unparceling to find
             * it.
             */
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
