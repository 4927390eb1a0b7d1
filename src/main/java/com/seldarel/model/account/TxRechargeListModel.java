/*
 * Answer of /user/recharge/index: the coin packages, the pay mode per channel ("APP" or a web
 * mode, sent back as trade_type), the rule page, the reminder lines and the user's balance.
 * recharge_combo_coin already includes combo_additional_coin; the screens show the difference as
 * the base amount and the bonus on its own.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxRechargeListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String alipay_model;
        private String wechat_model;
        private String recharge_rule;//规则页面地址
        private List<String> recharge_remind;
        private List<RechargeComboBean> recharge_combo;
        private UserBean user;

        public String getAlipay_model() {
            return alipay_model;
        }

        public String getWechat_model() {
            return wechat_model;
        }

        public String getRecharge_rule() {
            return recharge_rule;
        }

        public List<String> getRecharge_remind() {
            return recharge_remind;
        }

        public List<RechargeComboBean> getRecharge_combo() {
            return recharge_combo;
        }

        public UserBean getUser() {
            return user;
        }

        public static class RechargeComboBean {

            private String recharge_combo_id;
            private int recharge_combo_coin;//含赠送
            private int combo_additional_coin;//赠送
            private String recharge_combo_fee;//元
            private String user_recharge_is_first;//Y: 首充

            public String getRecharge_combo_id() {
                return recharge_combo_id;
            }

            public int getRecharge_combo_coin() {
                return recharge_combo_coin;
            }

            public int getCombo_additional_coin() {
                return combo_additional_coin;
            }

            public String getRecharge_combo_fee() {
                return recharge_combo_fee;
            }

            public String getUser_recharge_is_first() {
                return user_recharge_is_first;
            }
        }

        public static class UserBean {

            private String user_coin;

            public String getUser_coin() {
                return user_coin;
            }
        }
    }
}
