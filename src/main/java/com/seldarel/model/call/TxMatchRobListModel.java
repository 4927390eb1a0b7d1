/*
 * The match requests other users have open, as TxMatchRabLayout lists them for grabbing. A row can
 * also be built locally from a Match_User join event, with the same five values.
 */
package com.seldarel.model.call;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxMatchRobListModel extends BaseResponseModel {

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

            private String user_id;
            private String enter_id;
            private String user_avatar;
            private String category;//video: 视频, 其他: 语音
            private String coin;

            public ListBean() {
            }

            public ListBean(String user_id, String enter_id, String user_avatar, String category, String coin) {
                this.user_id = user_id;
                this.enter_id = enter_id;
                this.user_avatar = user_avatar;
                this.category = category;
                this.coin = coin;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getEnter_id() {
                return enter_id;
            }

            public String getCategory() {
                return category;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getCoin() {
                return coin;
            }
        }
    }
}
