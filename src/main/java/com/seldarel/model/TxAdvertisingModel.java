/*
 * Start-up advertisement answer (/app/basic/startAd). d is null when there is no ad; otherwise
 * ad_type "image" or "video", ad_url the picture or video, ad_time the seconds it shows. The
 * clicked ad's DBean is kept in Hawk under "advertisingClickInfo"; the main screen opens its
 * share_url in the web screen with share_title.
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
        private String ad_id;
        private String ad_type;
        private String ad_url;
        private int ad_time;
        private String share_url;
        private String share_title;

        public String getAd_id() {
            return ad_id;
        }

        public String getAd_type() {
            return ad_type;
        }

        public String getAd_url() {
            return ad_url;
        }

        public int getAd_time() {
            return ad_time;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }
    }
}
