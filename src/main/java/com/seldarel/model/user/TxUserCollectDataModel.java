/*
 * The kinds of personal data the app collects; each entry opens its detail page by id.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Response wrapper for the list of collected data kinds. d starts null.
 */
public class TxUserCollectDataModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One data kind: its id and its title, both read-only text.
         */
        public static class ListBean {

            /**
             * Kept as text and passed on as-is to open the matching detail page.
             */
            private String collect_info_id;
            private String collect_info_title;

            public String getCollect_info_id() {
                return collect_info_id;
            }

            public String getCollect_info_title() {
                return collect_info_title;
            }
        }
    }
}
