/*
 * Answer of /user/exchange/withdrawInfo. TxAccountBiz stamps the requested exchange combo id onto
 * d (changeId is local, not sent by the backend) so the listener knows which combo it belongs to.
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

        public void setChangeId(String changeId) {
            this.changeId = changeId;
        }
    }
}
