/*
 * Real-person verification state (/user/Realperson/index). Any status other than "N" means a
 * result exists and the result screen opens.
 */
package com.seldarel.model.setting;

import com.seldarel.model.BaseResponseModel;

public class TxImmortalResultModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /** "N" none, "C" in review, "Y" passed, "R" refused. */
        private String user_real_certification_status;
        /** The submitted photo. */
        private String user_real_certification_photo;
        /** Why it was refused. */
        private String user_real_certification_reason;

        public String getUser_real_certification_status() {
            return user_real_certification_status;
        }

        public String getUser_real_certification_photo() {
            return user_real_certification_photo;
        }

        public String getUser_real_certification_reason() {
            return user_real_certification_reason;
        }
    }
}
