/*
 * The review-mode ("information market") home list: plain notices with a title, a text and a
 * creation time (unix seconds as text), as TxHomeMarketAdapter shows them.
 */
package com.seldarel.model.home;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxHomeSHModel extends BaseResponseModel {

    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public void setD(List<DBean> d) {
        this.d = d;
    }

    public static class DBean {

        private String app_examine_title;
        private String app_examine_content;
        private String app_examine_create_time;

        public String getApp_examine_title() {
            return app_examine_title;
        }

        public String getApp_examine_content() {
            return app_examine_content;
        }

        public String getApp_examine_create_time() {
            return app_examine_create_time;
        }
    }
}
