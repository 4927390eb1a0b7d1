/*
 * Answer to starting a standing order (tag UserStartHanging): status 1 = started, time = seconds
 * for the countdown.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

public class TxUserStartHangingModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private int status;
        private long time;

        public int getStatus() {
            return status;
        }

        public long getTime() {
            return time;
        }
    }
}
