/*
 * The intimacy list: users the signed-in user is close with, with the intimacy value and the time
 * of the last exchange (unix seconds as text), as TxMessageIntimateAdapter shows them.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class HnIntimateListModel extends BaseResponseModel {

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
            private String user_avatar;
            private String user_avatar_frame;
            private String user_nickname;
            private String user_intro;
            private String user_intimacy;
            private String online;//Y: 在线
            private String update_time;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_intro() {
                return user_intro;
            }

            public String getUser_intimacy() {
                return user_intimacy;
            }

            public String getOnline() {
                return online;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
