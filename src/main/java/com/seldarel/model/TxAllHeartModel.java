/*
 * Answer of the main screen's heartbeat (/user/profile/pageHeartBeat). expire_time "N" tells the
 * app to fetch a new push device token.
 */
package com.seldarel.model;

public class TxAllHeartModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String expire_time;

        public String getExpire_time() {
            return expire_time;
        }
    }
}
