/*
 * A claim of a family air drop (/live/gift/receiveAirDrop): the gift won, its coins (added to
 * the balance) and the balance after it.
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

public class TxFamilyAirDropReceiveModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String gift_name;
        private String gift_coin;
        private String gift_icon;
        private String user_coin;

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_coin() {
            return gift_coin;
        }

        public String getGift_icon() {
            return gift_icon;
        }

        public String getUser_coin() {
            return user_coin;
        }
    }
}
