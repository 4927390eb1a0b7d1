/*
 * Female user's task info (/user/task/userInfoTask). The mine tab looks at the third one-time
 * task: display "Y" means the greeting task is still open.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxUserGreetingTaskDodel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<OnceTaskListBean> once_task_list;

        public List<OnceTaskListBean> getOnce_task_list() {
            return once_task_list;
        }

        public static class OnceTaskListBean {

            private String display;

            public String getDisplay() {
                return display;
            }
        }
    }
}
