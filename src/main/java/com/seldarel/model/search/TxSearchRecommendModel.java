/*
 * Search landing page (/user/user/searchList): d.senior_list holds the recommended users shown
 * under the search history.
 */
package com.seldarel.model.search;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxSearchRecommendModel extends BaseResponseModel {

    /**
     * Stays null until setD is called or the response is filled, so callers check it before
     * reading senior_list.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Returned exactly as held, with no empty-list fallback, so it is null when the response
         * has no such key.
         */
        private List<SeniorListBean> senior_list;

        public List<SeniorListBean> getSenior_list() {
            return senior_list;
        }

        /**
         * Only the avatar and nickname are kept per entry; any other key of a recommended user has
         * no field here.
         */
        public static class SeniorListBean {

            private String user_avatar;
            private String user_nickname;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }
        }
    }
}
