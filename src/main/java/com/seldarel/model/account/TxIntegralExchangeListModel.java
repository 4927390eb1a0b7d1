/*
 * Answer of the points exchange list (/user/exchange/index), requested by
 * TxAccountBiz.getIntegralExchangeList and shown by TxIntegralActivity: the user's point figures
 * and the packages that turn points into coins.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxIntegralExchangeListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String user_dot;
        private String today_dot;
        private String total_dot;
        private String week_dot;
        private String last_week_dot;
        /** How points are earned and exchanged; shown from the question mark. */
        private String explain;
        private List<ListBean> list;

        public String getUser_dot() {
            return user_dot;
        }

        public String getToday_dot() {
            return today_dot;
        }

        public String getTotal_dot() {
            return total_dot;
        }

        public String getWeek_dot() {
            return week_dot;
        }

        public String getLast_week_dot() {
            return last_week_dot;
        }

        public String getExplain() {
            return explain;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One exchange package: dot points for coin coins, or withdrawn as money yuan. */
        public static class ListBean {

            private String combo_id;
            private String dot;
            private String coin;
            private String money;
            private String img;

            public String getCombo_id() {
                return combo_id;
            }

            public String getDot() {
                return dot;
            }

            public String getCoin() {
                return coin;
            }

            public String getMoney() {
                return money;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
