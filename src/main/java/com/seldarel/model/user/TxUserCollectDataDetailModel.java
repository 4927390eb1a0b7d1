/*
 * Details of one kind of collected personal data for the chosen time range: purpose, scenario,
 * what was collected, and the log lines behind "点击查看". expand is the local open state of a row.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper for the detail list of one collected data kind. d starts null.
 */
public class TxUserCollectDataDetailModel extends BaseResponseModel {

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
         * One row of collected data details. expand is the only field that can be changed through
         * this class.
         */
        public static class ListBean {

            private String collect_info_title;
            private String collect_info_purpose;
            private String collect_info_scenario;
            /**
             * Statistic text for the log, stored as sent with no numeric parsing.
             */
            private String collect_info_log_stat;
            /** "N": show collect_info_content; otherwise the log can be opened. */
            private String collect_info_skip;
            /**
             * Shown when collect_info_skip is "N"; it may be null otherwise.
             */
            private String collect_info_content;
            private String collect_info_log_category;
            /**
             * The log lines behind the row. The getter returns this same list, not a copy.
             */
            private ArrayList<String> collect_info_log_content;
            /**
             * A primitive boolean, so each row starts collapsed (false) until setExpand changes
             * it.
             */
            private boolean expand;

            public String getCollect_info_title() {
                return collect_info_title;
            }

            public String getCollect_info_purpose() {
                return collect_info_purpose;
            }

            public String getCollect_info_scenario() {
                return collect_info_scenario;
            }

            public String getCollect_info_log_stat() {
                return collect_info_log_stat;
            }

            public String getCollect_info_skip() {
                return collect_info_skip;
            }

            public String getCollect_info_content() {
                return collect_info_content;
            }

            public String getCollect_info_log_category() {
                return collect_info_log_category;
            }

            /**
             * Returns the stored list reference, which may be null if the field was never filled.
             */
            public ArrayList<String> getCollect_info_log_content() {
                return collect_info_log_content;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }
        }
    }
}
