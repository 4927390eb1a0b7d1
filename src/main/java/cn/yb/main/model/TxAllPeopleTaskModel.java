/*
 * Home page task guide (/user/profile/homePageTaskGuide, tag HomeAllPeopleTask). The recommend list
 * shows the first task as an extra row; a tap opens the screen its task_flg names.
 */
package cn.yb.main.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxAllPeopleTaskModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String task_name;
            private String task_flg;

            public String getTask_name() {
                return task_name;
            }

            public String getTask_flg() {
                return task_flg;
            }
        }
    }
}
