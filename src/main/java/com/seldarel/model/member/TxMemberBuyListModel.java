/*
 * The VIP purchase options: the plans (list), the privilege pages shown in the banner (explain),
 * the rule page and the pay mode per channel. TxMemberBiz hands d on by itself, and DBean with its
 * lists is Parcelable because TxVipBuyDialog gets it through its arguments Bundle. ExplainBean is
 * also the privilege row of TxMemberDetailModel.
 */
package com.seldarel.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Holds the VIP purchase response; all of its data sits in d, which is also the part
 * TxVipBuyDialog receives.
 */
public class TxMemberBuyListModel extends BaseResponseModel {

    /**
     * Is null until set or filled, so callers check getD before handing it on or reading it.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Packs its three strings and two lists into a Parcel, so the whole set of plans, privileges
     * and pay modes can travel in a Bundle as one value.
     */
    public static class DBean implements Parcelable {

        /**
         * Holds the pay mode for its own channel, with wechat_model doing the same for the other
         * one; both are text and go into the Parcel first, in this order.
         */
        private String alipay_model;
        private String wechat_model;
        private String member_rule;//规则页面地址
        private List<ListBean> list;
        private List<ExplainBean> explain;

        public String getAlipay_model() {
            return alipay_model;
        }

        public String getWechat_model() {
            return wechat_model;
        }

        public String getMember_rule() {
            return member_rule;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<ExplainBean> getExplain() {
            return explain;
        }

        /**
         * Needed because the protected Parcel constructor removes Java's implicit no-argument
         * constructor; without it, new DBean() would not compile.
         */
        public DBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields holds a file descriptor.
            return 0;
        }

        /**
         * Parcel.writeTypedList calls each element's own writeToParcel; a null list is written as
         * a marker that createTypedArrayList reads back as null, so a null list stays null and an
         * empty one stays empty.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads in this same order.
            dest.writeString(this.alipay_model);
            dest.writeString(this.wechat_model);
            dest.writeString(this.member_rule);
            dest.writeTypedList(this.list);
            dest.writeTypedList(this.explain);
        }

        protected DBean(Parcel in) {
            this.alipay_model = in.readString();
            this.wechat_model = in.readString();
            this.member_rule = in.readString();
            // Must read list before explain, in the order they were written, each with its own
            // element CREATOR; if the two were swapped, the bytes of the plans would be read as
            // privileges.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
            this.explain = in.createTypedArrayList(ExplainBean.CREATOR);
        }

        /**
         * Android finds this field by the name CREATOR when it unparcels DBean from the dialog's
         * arguments, so the name and the public static final modifiers must stay.
         */
        public static final Parcelable.Creator<DBean> CREATOR = new Parcelable.Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel source) {
                return new DBean(source);
            }

            @Override
            public DBean[] newArray(int size) {
                return new DBean[size];
            }
        };

        /**
         * One VIP plan. Prices are display text; category "time_limit" marks a limited offer.
         */
        public static class ListBean implements Parcelable {

            /**
             * Holds the plan's key, which callers use to identify the chosen plan; it travels as
             * text like every other plan field.
             */
            private String user_member_combo_id;
            private String user_member_combo_title;
            private String user_member_combo_category;
            /**
             * Current price, original price, price per day and saving are all display text, and
             * this class does no arithmetic on them.
             */
            private String user_member_combo_price;
            private String user_member_combo_original_price;
            private String user_member_combo_day_price;
            private String user_member_combo_save;

            public String getUser_member_combo_id() {
                return user_member_combo_id;
            }

            public String getUser_member_combo_title() {
                return user_member_combo_title;
            }

            public String getUser_member_combo_category() {
                return user_member_combo_category;
            }

            public String getUser_member_combo_price() {
                return user_member_combo_price;
            }

            public String getUser_member_combo_original_price() {
                return user_member_combo_original_price;
            }

            public String getUser_member_combo_day_price() {
                return user_member_combo_day_price;
            }

            public String getUser_member_combo_save() {
                return user_member_combo_save;
            }

            /**
             * Declared because the Parcel constructor would otherwise remove the implicit
             * no-argument constructor.
             */
            public ListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the seven plan strings, which the Parcel constructor below reads back in the
             * same order; writeTypedList in DBean calls this once for each plan.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.user_member_combo_id);
                dest.writeString(this.user_member_combo_title);
                dest.writeString(this.user_member_combo_category);
                dest.writeString(this.user_member_combo_price);
                dest.writeString(this.user_member_combo_original_price);
                dest.writeString(this.user_member_combo_day_price);
                dest.writeString(this.user_member_combo_save);
            }

            /**
             * Must list the fields in the same order as writeToParcel; one field out of place
             * shifts every later value, for example a price into the original price.
             */
            protected ListBean(Parcel in) {
                this.user_member_combo_id = in.readString();
                this.user_member_combo_title = in.readString();
                this.user_member_combo_category = in.readString();
                this.user_member_combo_price = in.readString();
                this.user_member_combo_original_price = in.readString();
                this.user_member_combo_day_price = in.readString();
                this.user_member_combo_save = in.readString();
            }

            /**
             * createTypedArrayList in DBean uses this to rebuild each plan from the Parcel.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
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

        /**
         * One VIP privilege: icon, title and subtitle for the card, content and background for
         * its detail dialog (no background means no dialog).
         */
        public static class ExplainBean implements Parcelable {

            /**
             * All five values are text; the card uses icon, title and subtitle, and the detail
             * dialog uses content and background.
             */
            private String icon;
            private String title;
            private String subtitle;
            private String content;
            private String background;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getContent() {
                return content;
            }

            public String getBackground() {
                return background;
            }

            /**
             * Needed because the Parcel constructor would otherwise remove the implicit
             * no-argument constructor.
             */
            public ExplainBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the five strings in the order the Parcel constructor reads them; a null value
             * is written as null and comes back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.icon);
                dest.writeString(this.title);
                dest.writeString(this.subtitle);
                dest.writeString(this.content);
                dest.writeString(this.background);
            }

            /**
             * Reads the fields in the order writeToParcel wrote them, so a field added later has
             * to be added at the same position in both.
             */
            protected ExplainBean(Parcel in) {
                this.icon = in.readString();
                this.title = in.readString();
                this.subtitle = in.readString();
                this.content = in.readString();
                this.background = in.readString();
            }

            /**
             * DBean's Parcel constructor passes this to createTypedArrayList to rebuild the
             * explain list.
             */
            public static final Parcelable.Creator<ExplainBean> CREATOR = new Parcelable.Creator<ExplainBean>() {
                @Override
                public ExplainBean createFromParcel(Parcel source) {
                    return new ExplainBean(source);
                }

                @Override
                public ExplainBean[] newArray(int size) {
                    return new ExplainBean[size];
                }
            };
        }
    }
}
