/*
 * Answer of /user/exchange/withdrawInfo. TxAccountBiz stamps the requested exchange combo id onto
 * d (changeId is local, not sent by the backend) so the listener knows which combo it belongs to.
 * account and name are those of the user's last withdrawal (empty the first time); dot and money
 * are what the combo takes and pays out.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

public class TxWithdrawInfoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private transient String changeId;
        private String account;
        private String name;
        private String dot;
        private String money;

        public void setChangeId(String changeId) {
            this.changeId = changeId;
        }

        public String getChangeId() {
            return changeId;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getDot() {
            return dot;
        }

        public String getMoney() {
            return money;
        }
    }
}
