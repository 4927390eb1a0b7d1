/*
 * A page of my guardians (or the users I guard) with the guardian state for the rules hint.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxUserGuardModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;
        private String guardian_state;

        public List<ListBean> getList() {
            return list;
        }

        public String getGuardian_state() {
            return guardian_state;
        }

        public static class ListBean {

            private String user_id;

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
