/*
 * Open activities shown as a banner in the chat screen. A tap hands activity_category and
 * activity_content to the chat controller.
 */
package com.seldarel.model;

import java.util.List;

public class TxActivityOpenModel extends BaseResponseModel {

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

        public static class ListBean {
            private String activity_category;
            private String activity_content;
            private String activity_image;

            public String getActivity_image() {
                return activity_image;
            }

            public String getActivity_category() {
                return activity_category;
            }

            public String getActivity_content() {
                return activity_content;
            }
        }
    }
}
