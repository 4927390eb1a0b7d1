/*
 * Answer of the coin log page (/user/profile/coinLog), requested by TxAccountBiz.getCoinLog and
 * shown by TxCoinBillActivity: d.list holds up to one page (20) of entries, newest first.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxCoinBillModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One log entry. */
        public static class ListBean {

            /** What happened, e.g. "充值" or "视频通话". */
            private String title;
            /** A detail line; may be empty. */
            private String content;
            private String create_time;
            /** Signed change, e.g. "+100" or "-20". */
            private String amount;
            /** Empty for a plain entry; for a withdrawal "C" reviewing, "Y" paid, "R" refused. */
            private String status;
            /** Why a withdrawal was refused. */
            private String reason;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAmount() {
                return amount;
            }

            public String getStatus() {
                return status;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
