/*
 * Level rules (/user/profile/ruleHref); the family settings screen lists level_value of each entry
 * as the selectable levels.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxLevelExplainModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;
        /** How the level grows, shown above the table on the level explain screen. */
        private String content;

        public List<ListBean> getList() {
            return list;
        }

        public String getContent() {
            return content;
        }

        public static class ListBean {

            private String level_value;
            /** Points needed to reach the level. */
            private String level_exp;

            public String getLevel_value() {
                return level_value;
            }

            public String getLevel_exp() {
                return level_exp;
            }
        }
    }
}
