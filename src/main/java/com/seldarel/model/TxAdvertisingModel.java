/*
 * Start-up advertisement answer. The clicked ad's DBean is kept in Hawk under
 * "advertisingClickInfo"; the main screen opens its share_url in the web screen with share_title.
 */
package com.seldarel.model;

public class TxAdvertisingModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String share_url;
        private String share_title;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }
    }
}
