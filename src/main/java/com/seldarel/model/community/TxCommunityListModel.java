/*
 * One page of posts; the profile page shows the first two of a user's posts from it.
 */
package com.seldarel.model.community;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxCommunityListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Read without a null check by the profile page, so the backend sends an empty array
         * rather than leaving it out.
         */
        private List<TxCommunityItemBean> list;

        public List<TxCommunityItemBean> getList() {
            return list;
        }
    }
}
