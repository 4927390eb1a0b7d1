/*
 * Task centre (tag SignTaskCenter): new-user and daily task lists, the sign-in strip and today's
 * accost counters. The screen edits the lists and sign state in place after a reward or sign-in.
 */
package com.seldarel.model.sign;

import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

public class TxTaskCenterModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<TaskListBean> once_task_list;
        private List<TaskListBean> daily_task_list;
        private List<TxSignDetailModel.DBean.SigninConfigBean> signin_config;
        private String today_is_signin;
        private int user_signin_serial_total;
        private String hours_accost_number;
        private String today_accost_number;
        private String is_infinite_accost;
        private String real_certification_female_free_number;

        public List<TaskListBean> getOnce_task_list() {
            return once_task_list;
        }

        public List<TaskListBean> getDaily_task_list() {
            return daily_task_list;
        }

        public List<TxSignDetailModel.DBean.SigninConfigBean> getSignin_config() {
            return signin_config;
        }

        public String getToday_is_signin() {
            return today_is_signin;
        }

        public void setToday_is_signin(String today_is_signin) {
            this.today_is_signin = today_is_signin;
        }

        public int getUser_signin_serial_total() {
            return user_signin_serial_total;
        }

        public void setUser_signin_serial_total(int user_signin_serial_total) {
            this.user_signin_serial_total = user_signin_serial_total;
        }

        public String getHours_accost_number() {
            return hours_accost_number;
        }

        public String getToday_accost_number() {
            return today_accost_number;
        }

        public String getIs_infinite_accost() {
            return is_infinite_accost;
        }

        public String getReal_certification_female_free_number() {
            return real_certification_female_free_number;
        }

        public static class TaskListBean {

            private String task_id;
            private String task_name;
            private String task_content;
            private String task_img;
            /** The reward, e.g. "10" (coins for men, points for women). */
            private String task_reward;
            /** "Y" rewarded, "N" not done yet, other values: reward can be claimed. */
            private String reward_flg;
            /** Where an unfinished task leads. */
            private String jump_flg;
            /** "1" marks a senior task. */
            private String senior_task;
            /** The steps of a senior task; a senior task counts only while this is not empty. */
            private List<ExtraTaskBean> extra_task;

            public String getTask_id() {
                return task_id;
            }

            public String getReward_flg() {
                return reward_flg;
            }

            public void setReward_flg(String reward_flg) {
                this.reward_flg = reward_flg;
            }

            public String getJump_flg() {
                return jump_flg;
            }

            public String getSenior_task() {
                return senior_task;
            }

            public List<ExtraTaskBean> getExtra_task() {
                return extra_task == null ? new ArrayList<>() : extra_task;
            }

            public String getTask_name() {
                return task_name;
            }

            public String getTask_content() {
                return task_content;
            }

            public String getTask_img() {
                return task_img;
            }

            public String getTask_reward() {
                return task_reward;
            }

            /** One step of a senior task: its title, its time or progress line and an explanation. */
            public static class ExtraTaskBean {

                private String title;
                private String time;
                private String explain;

                public String getTitle() {
                    return title;
                }

                public String getTime() {
                    return time;
                }

                public String getExplain() {
                    return explain;
                }
            }
        }
    }
}
