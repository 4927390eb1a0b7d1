/*
 * Who claimed one air drop (/live/gift/receiveDetails): the sender, the package and its totals,
 * and one row per claim.
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Read-only: every field has a getter and none has a setter, so values come only from the parsed
 * response.
 */
public class TxFamilyAirDropDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String user_avatar;
        private String user_nickname;
        private String gift_air_drop_name;
        /**
         * The counts and coin totals are held as strings. Showing progress such as "3 / 10" means
         * parsing both strings, and Integer.parseInt throws NumberFormatException on a null or
         * non-numeric value.
         */
        private String user_gift_air_drop_total_number;
        private String user_gift_air_drop_total_receive_number;
        private String user_gift_air_drop_total_coin;
        private String user_gift_air_drop_total_receive_coin;
        /**
         * No default is assigned, so the list stays null unless the response fills it; check it
         * before iterating.
         */
        private List<UserGiftAirDropReceiveBean> user_gift_air_drop_receive;

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getGift_air_drop_name() {
            return gift_air_drop_name;
        }

        public String getUser_gift_air_drop_total_number() {
            return user_gift_air_drop_total_number;
        }

        public String getUser_gift_air_drop_total_receive_number() {
            return user_gift_air_drop_total_receive_number;
        }

        public String getUser_gift_air_drop_total_coin() {
            return user_gift_air_drop_total_coin;
        }

        public String getUser_gift_air_drop_total_receive_coin() {
            return user_gift_air_drop_total_receive_coin;
        }

        public List<UserGiftAirDropReceiveBean> getUser_gift_air_drop_receive() {
            return user_gift_air_drop_receive;
        }

        /**
         * One claim row: who claimed, when, and the gift won with its icon, name and coin value,
         * all as strings.
         */
        public static class UserGiftAirDropReceiveBean {
            private String user_gift_air_drop_receive_user_avatar;
            private String user_gift_air_drop_receive_user_name;
            /**
             * The time text is kept as received; any formatting is left to the caller.
             */
            private String user_gift_air_drop_receive_create_time;
            private String user_gift_air_drop_receive_gift_coin;
            private String user_gift_air_drop_receive_gift_icon;
            private String user_gift_air_drop_receive_gift_name;

            public String getUser_gift_air_drop_receive_user_avatar() {
                return user_gift_air_drop_receive_user_avatar;
            }

            public String getUser_gift_air_drop_receive_user_name() {
                return user_gift_air_drop_receive_user_name;
            }

            public String getUser_gift_air_drop_receive_create_time() {
                return user_gift_air_drop_receive_create_time;
            }

            public String getUser_gift_air_drop_receive_gift_coin() {
                return user_gift_air_drop_receive_gift_coin;
            }

            public String getUser_gift_air_drop_receive_gift_icon() {
                return user_gift_air_drop_receive_gift_icon;
            }

            public String getUser_gift_air_drop_receive_gift_name() {
                return user_gift_air_drop_receive_gift_name;
            }
        }
    }
}
