/*
 * Answer of /user/user_grow_up/index for one week ("this" or "last"): the user's grow-up stage,
 * that week's figures and the rules of the stage (TxGrowUpCenterActivity).
 */
package com.seldarel.model.setting;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxGrowUpCenterModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /** The user's stage, e.g. "新人期". */
        private String user_type;
        /** Heading of the rules list. */
        private String group_title;
        /** The week's figures. */
        private List<ItemBean> list;
        /** The stage's rules. */
        private List<ItemBean> rule;

        public String getUser_type() {
            return user_type;
        }

        public String getGroup_title() {
            return group_title;
        }

        public List<ItemBean> getList() {
            return list;
        }

        public List<ItemBean> getRule() {
            return rule;
        }

        /** A title with its value or text. */
        public static class ItemBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
