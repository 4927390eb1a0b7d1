/*
 * Options for one profile field (tag UserOtherMessageValue), as one comma-separated string.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

public class TxUserMessageValueModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String select;

        public String getSelect() {
            return select;
        }
    }
}
