/*
 * Answer of /user/profile/CustomerServiceCenterViewMore: the questions of one category of the
 * service centre, each with its answer (TxCommonQuestionFragment).
 */
package com.seldarel.model.setting;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxCommonQuestionModel extends BaseResponseModel {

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

            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
