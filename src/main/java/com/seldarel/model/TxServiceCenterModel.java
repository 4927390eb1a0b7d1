/*
 * Answer of /user/profile/CustomerServiceCenter: the question categories shown as tabs (list) and
 * the self-service entries shown as a grid (self_service). An entry's category picks what a tap
 * does: "customer"/"fraud" open url, "feedback" opens the feedback screen.
 */
package com.seldarel.model;

import java.util.List;

public class TxServiceCenterModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private List<ListBean> list;
        private List<SelfServiceBean> self_service;

        public List<ListBean> getList() {
            return list;
        }

        public List<SelfServiceBean> getSelf_service() {
            return self_service;
        }

        public static class ListBean {
            private String auto_question_id;
            private String auto_question_title;

            public String getAuto_question_id() {
                return auto_question_id;
            }

            public String getAuto_question_title() {
                return auto_question_title;
            }
        }

        public static class SelfServiceBean {
            private String icon;
            private String name;
            private String category;
            private String url;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getCategory() {
                return category;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
