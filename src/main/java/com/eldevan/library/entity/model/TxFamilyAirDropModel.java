/*
 * The air drop packages a member can call down on the family chat (/live/gift/airDropGift): each
 * with its total coins, gift count and gifts, plus the rule lines (explain). check marks the
 * package picked in the dialog.
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * The payload sits in d; all server values are kept as the strings received.
 */
public class TxFamilyAirDropModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<DataBean> data;
        /**
         * The rule lines as plain strings, kept in the order the response lists them.
         */
        private List<String> explain;

        public List<DataBean> getData() {
            return data;
        }

        public List<String> getExplain() {
            return explain;
        }

        public static class DataBean {
            /**
             * The id identifies the package. The coin total and gift count are strings and must be
             * parsed before any arithmetic.
             */
            private String gift_air_drop_id;
            private String gift_air_drop_name;
            private String gift_air_drop_total_coin;
            private String gift_air_drop_total_number;
            /**
             * Each gift item carries only an icon and a number, both as strings.
             */
            private List<GiftItemBean> gift_item;
            /**
             * Local state only: it is a plain boolean, so it starts false on construction, and
             * setCheck is its only writer shown here.
             */
            private boolean check;

            public String getGift_air_drop_id() {
                return gift_air_drop_id;
            }

            public String getGift_air_drop_name() {
                return gift_air_drop_name;
            }

            public String getGift_air_drop_total_coin() {
                return gift_air_drop_total_coin;
            }

            public String getGift_air_drop_total_number() {
                return gift_air_drop_total_number;
            }

            public List<GiftItemBean> getGift_item() {
                return gift_item;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Changes only this package's flag. Keeping a single package picked at a time is left
             * to the code that calls it.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }

            public static class GiftItemBean {
                private String gift_air_drop_detail_gift_icon;
                private String gift_air_drop_detail_gift_number;

                public String getGift_air_drop_detail_gift_icon() {
                    return gift_air_drop_detail_gift_icon;
                }

                public String getGift_air_drop_detail_gift_number() {
                    return gift_air_drop_detail_gift_number;
                }
            }
        }
    }
}
