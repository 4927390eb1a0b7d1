/*
 * One page of users for the home recommend and nearby lists. Besides the users (item type 1) the
 * lists hold a task row made locally (item type 2, user id "-100") that shows the current task
 * name across the full width. menGuide marks the row that shows the greeting guide to a male
 * user; like the task row it never comes from the backend.
 */
package com.seldarel.model.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxHomeRecommendUserModel extends BaseResponseModel {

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

        public static class ListBean implements MultiItemEntity {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_intro;
            private String user_gender;
            private String user_birth;
            private String user_city;
            private String user_profession;
            private String user_income;
            private String user_height;
            private String user_member_flg;
            private String user_real_certification_flg;
            private String user_voice_intro;
            private String online;//Y: 在线
            private String new_user_flg;//Y: 新用户
            private String user_chat_up;//Y: 已搭讪
            private List<String> photo_wall;
            private transient int itemType = 1;//1: 用户, 2: 任务
            private transient String taskName;
            private transient boolean menGuide;
            /**
             * The info line under the name, built once by the first adapter that binds the row.
             */
            private transient StringBuilder userMessage;

            public ListBean() {
            }

            /**
             * The task row.
             */
            public ListBean(String user_id, String taskName) {
                this.user_id = user_id;
                this.taskName = taskName;
                this.itemType = 2;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            public String getTaskName() {
                return taskName;
            }

            public boolean isMenGuide() {
                return menGuide;
            }

            public void setMenGuide(boolean menGuide) {
                this.menGuide = menGuide;
            }

            public StringBuilder getUserMessage() {
                if (userMessage == null) {
                    userMessage = new StringBuilder();
                }
                return userMessage;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_intro() {
                return user_intro;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public String getUser_city() {
                return user_city;
            }

            public String getUser_profession() {
                return user_profession;
            }

            public String getUser_income() {
                return user_income;
            }

            public String getUser_height() {
                return user_height;
            }

            public String getUser_member_flg() {
                return user_member_flg;
            }

            public String getUser_real_certification_flg() {
                return user_real_certification_flg;
            }

            public String getUser_voice_intro() {
                return user_voice_intro;
            }

            public String getOnline() {
                return online;
            }

            public String getNew_user_flg() {
                return new_user_flg;
            }

            public String getUser_chat_up() {
                return user_chat_up;
            }

            public void setUser_chat_up(String user_chat_up) {
                this.user_chat_up = user_chat_up;
            }

            public List<String> getPhoto_wall() {
                return photo_wall;
            }
        }
    }
}
