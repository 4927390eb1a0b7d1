/*
 * Invited people answer. Each ItemsBean is one invited user as the register and recharge adapters
 * show it: avatar, nickname, register time (unix seconds as text) and the rewards earned from
 * them. The display flags are ints; 0 hides the matching reward line.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxInvitePeopleModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_create_time;
            private int display;
            private int recharge_display;
            private int withdraw_display;
            private String recharge_register_reward;
            private String withdraw_register_reward;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_create_time() {
                return user_create_time;
            }

            public int getDisplay() {
                return display;
            }

            public int getRecharge_display() {
                return recharge_display;
            }

            public int getWithdraw_display() {
                return withdraw_display;
            }

            public String getRecharge_register_reward() {
                return recharge_register_reward;
            }

            public String getWithdraw_register_reward() {
                return withdraw_register_reward;
            }
        }
    }
}
