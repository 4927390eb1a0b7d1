/*
 * Intimacy with one chat partner (/user/activity/intimacy): the current level, the intimacy value
 * (exp) and its label, and one row per level with its label text, the value it needs and what it
 * unlocks. open is the row's local expanded state.
 */
package cn.yb.main.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxIntimacyDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {

        private int level;
        private String exp;
        private String label;
        private List<ListBean> list;

        public int getLevel() {
            return level;
        }

        public String getExp() {
            return exp;
        }

        public String getLabel() {
            return label;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int user_intimacy_config_level;
            private String user_intimacy_config_exp;
            private String user_intimacy_config_label_msg;
            private String user_intimacy_unlock_msg;
            private transient boolean open;

            public int getUser_intimacy_config_level() {
                return user_intimacy_config_level;
            }

            public String getUser_intimacy_config_exp() {
                return user_intimacy_config_exp;
            }

            public String getUser_intimacy_config_label_msg() {
                return user_intimacy_config_label_msg;
            }

            public String getUser_intimacy_unlock_msg() {
                return user_intimacy_unlock_msg;
            }

            public boolean getOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
