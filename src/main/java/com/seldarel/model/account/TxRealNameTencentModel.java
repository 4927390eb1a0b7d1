/*
 * Answer of /user/bind/chuanglanCertificationToken: the token and order id that start the online
 * liveness check. TxRealNameAutoFragment treats an empty value in either as a failed request.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

public class TxRealNameTencentModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String auth_token;
        private String order_id;

        public String getAuth_token() {
            return auth_token;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
