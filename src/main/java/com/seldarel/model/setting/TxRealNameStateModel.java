/*
 * Answer of /user/profile/certification: the state of the user's real-name (ID card)
 * verification, shown by TxRealNameStateActivity.
 */
package com.seldarel.model.setting;

import com.seldarel.model.BaseResponseModel;

public class TxRealNameStateModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /** "N" not applied, "C" in review, "Y" passed, "R" refused. */
        private String status;
        private String realname;
        /** The ID number, masked by the server. */
        private String number;
        /** Why it was refused. */
        private String reason;

        public String getStatus() {
            return status;
        }

        public String getRealname() {
            return realname;
        }

        public String getNumber() {
            return number;
        }

        public String getReason() {
            return reason;
        }
    }
}
