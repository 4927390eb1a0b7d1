/*
 * Answer of /app/basic/shareInfo: what the web screen's share dialog shows (title, text, icon and
 * the link to share).
 */
package com.seldarel.model;

public class TxShareUrlModel extends BaseResponseModel {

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
        private String share_detail;
        private String share_icon;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_detail() {
            return share_detail;
        }

        public String getShare_icon() {
            return share_icon;
        }
    }
}
