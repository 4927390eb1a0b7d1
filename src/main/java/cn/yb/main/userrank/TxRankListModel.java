/*
 * One ranking (charm, wealth or popularity): d.list in rank order, each with the user and the
 * value the ranking is counted by.
 */
package cn.yb.main.userrank;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxRankListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String user_id;
        private String user_avatar;
        private String user_nickname;
        private String value;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getValue() {
            return value;
        }
    }
}
