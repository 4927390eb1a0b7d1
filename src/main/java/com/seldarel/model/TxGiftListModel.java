/*
 * Holds a gift list response. The outer model wraps one DBean under d. That DBean carries the
 * user's coin balance as text, a list of ItemsBean entries and an optional BlindBox holding two
 * text values. ItemsBean gathers gift, blind-box, corner-badge and knapsack fields in one shape,
 * so a single list can hold entries that fill different subsets of those fields. All classes are
 * mutable holders with getters and setters, and nothing is checked or converted.
 */
package com.seldarel.model;

import java.io.Serializable;
import java.util.List;

public class TxGiftListModel extends BaseResponseModel implements Serializable{

    /**
     * Null until setD is called, so readers must check it before reaching the items or balance.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Serializable {
        /**
         * Kept as a String while gift_coin is a double. Comparing the balance with a price needs
         * the caller to parse this text first.
         */
        private String user_coin;
        /**
         * Stored and returned as the same reference, so editing the returned list edits this
         * object's items.
         */
        private List<ItemsBean> items;

        /**
         * Null when never set. Check it before reading img_url or h5_url.
         */
        private BlindBox blind_box_h5;


        public BlindBox getBlind_box_h5() {
            return blind_box_h5;
        }

        public void setBlind_box_h5(BlindBox blind_box_h5) {
            this.blind_box_h5 = blind_box_h5;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * ItemsBean does not override equals or hashCode. List lookups and removals therefore
         * match by object identity, not by gift_id.
         */
        public static class ItemsBean implements Serializable {
            private String gift_name;
            /**
             * The price is a double while blind_box_coin is a String, so the two prices need
             * different handling when compared or summed.
             */
            private double gift_coin;
            private String gift_id;
            private String gift_logo;
            private String gift_continuous_flg;
            private String gift_source;
            private String close;
            private String gift_explain;
            private String whether_big_gift;
            /**
             * An int, unlike the String flags around it, so it reads 0 when unset rather than
             * null.
             */
            private int gift_show_explain;

            private String blind_box_id;
            private String blind_box_name;
            private String blind_box_coin;

            private String category;
            private String type;

            private String blind_box_logo;


            /**
             * Corner width and height are Strings, so any size arithmetic on them needs parsing
             * first.
             */
            private String gift_corner_width;
            private String gift_corner_height;
            private String gift_corner_source;
            private String week_star_flg;

            private String gift_activity_flag;

            private String knapsack_item_id;

            /**
             * A long, so counts beyond the int range fit. It defaults to 0 when unset.
             */
            private long gift_number;


            private String gift_buy_category;

            private String knapsack_item_show;

            /**
             * Defaults to false. Within this class only setCheck changes it.
             */
            private boolean check;

            public String getGift_explain() {
                return gift_explain;
            }

            public void setGift_explain(String gift_explain) {
                this.gift_explain = gift_explain;
            }

            /**
             * Returns 0 when never set, the same as an explicit 0.
             */
            public int getGift_show_explain() {
                return gift_show_explain;
            }

            public void setGift_show_explain(int gift_show_explain) {
                this.gift_show_explain = gift_show_explain;
            }

            public String getBlind_box_id() {
                return blind_box_id;
            }

            public void setBlind_box_id(String blind_box_id) {
                this.blind_box_id = blind_box_id;
            }

            public String getBlind_box_name() {
                return blind_box_name;
            }

            public void setBlind_box_name(String blind_box_name) {
                this.blind_box_name = blind_box_name;
            }

            public String getBlind_box_coin() {
                return blind_box_coin;
            }

            public void setBlind_box_coin(String blind_box_coin) {
                this.blind_box_coin = blind_box_coin;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getBlind_box_logo() {
                return blind_box_logo;
            }

            public void setBlind_box_logo(String blind_box_logo) {
                this.blind_box_logo = blind_box_logo;
            }


            /**
             * Returns the raw text, which may be null when the entry has no corner data.
             */
            public String getGift_corner_width() {
                return gift_corner_width;
            }

            public void setGift_corner_width(String gift_corner_width) {
                this.gift_corner_width = gift_corner_width;
            }

            public String getGift_corner_height() {
                return gift_corner_height;
            }

            public void setGift_corner_height(String gift_corner_height) {
                this.gift_corner_height = gift_corner_height;
            }

            public String getGift_corner_source() {
                return gift_corner_source;
            }

            public void setGift_corner_source(String gift_corner_source) {
                this.gift_corner_source = gift_corner_source;
            }

            public String getWeek_star_flg() {
                return week_star_flg;
            }

            public void setWeek_star_flg(String week_star_flg) {
                this.week_star_flg = week_star_flg;
            }

            public String getGift_activity_flag() {
                return gift_activity_flag;
            }

            public void setGift_activity_flag(String gift_activity_flag) {
                this.gift_activity_flag = gift_activity_flag;
            }

            public String getKnapsack_item_id() {
                return knapsack_item_id;
            }

            public void setKnapsack_item_id(String knapsack_item_id) {
                this.knapsack_item_id = knapsack_item_id;
            }

            /**
             * Returns 0 for an unset count, so zero and absent look the same to callers.
             */
            public long getGift_number() {
                return gift_number;
            }

            public void setGift_number(long gift_number) {
                this.gift_number = gift_number;
            }

            public String getGift_buy_category() {
                return gift_buy_category;
            }

            public void setGift_buy_category(String gift_buy_category) {
                this.gift_buy_category = gift_buy_category;
            }

            public String getKnapsack_item_show() {
                return knapsack_item_show;
            }

            public void setKnapsack_item_show(String knapsack_item_show) {
                this.knapsack_item_show = knapsack_item_show;
            }

            /**
             * Uses the is prefix, so the bean property it exposes is named check.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Leaves every field null, 0 or false until setters run.
             */
            public ItemsBean(){
            }

            /**
             * Sets only gift_id, and every other field stays null, 0 or false. Because equals is
             * not overridden, an item built this way does not match another item with the same id.
             */
            public ItemsBean(String gift_id){
                this.gift_id = gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public double getGift_coin() {
                return gift_coin;
            }

            public void setGift_coin(double gift_coin) {
                this.gift_coin = gift_coin;
            }

            public String getGift_id() {
                return gift_id;
            }

            /**
             * Overwrites any id passed to the constructor. Null is accepted.
             */
            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public String getGift_logo() {
                return gift_logo;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public String getGift_continuous_flg() {
                return gift_continuous_flg;
            }

            public void setGift_continuous_flg(String gift_continuous_flg) {
                this.gift_continuous_flg = gift_continuous_flg;
            }

            public String getGift_source() {
                return gift_source;
            }

            public void setGift_source(String gift_source) {
                this.gift_source = gift_source;
            }

            public String getClose() {
                return close;
            }

            public void setClose(String close) {
                this.close = close;
            }

            public String getWhether_big_gift() {
                return whether_big_gift;
            }

            public void setWhether_big_gift(String whether_big_gift) {
                this.whether_big_gift = whether_big_gift;
            }
        }

        /**
         * Holds img_url and h5_url as plain text. Both stay null until set.
         */
        public static class BlindBox implements Serializable {
            private String img_url;
            private String h5_url;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getH5_url() {
                return h5_url;
            }

            /**
             * Stores the text exactly as given. No format check is made on it.
             */
            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }
        }
    }
}
