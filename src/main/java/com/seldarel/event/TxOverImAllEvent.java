/*
 * The general system IM message ({"type": ..., "data": {...}}) used by many message types
 * (system notices, certification, accost recommendation, invitations, level upgrades, log upload
 * ...). Each type fills only the data fields it needs; data is forwarded as an EventBus object.
 */
package com.seldarel.event;

import com.seldarel.model.sign.TxSignRecommendUserModel;

import java.util.ArrayList;

public class TxOverImAllEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String type;
        private String grade;
        private long delivery_video_show_time;
        private long answer_show_time;
        private String delivery_id;
        private int local_log_num;//上传最近几天的日志
        private ArrayList<TxSignRecommendUserModel.DBean.UserListBean> user_list;

        public String getUser_id() {
            return user_id;
        }

        public String getType() {
            return type;
        }

        public String getGrade() {
            return grade;
        }

        public long getDelivery_video_show_time() {
            return delivery_video_show_time;
        }

        public long getAnswer_show_time() {
            return answer_show_time;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public int getLocal_log_num() {
            return local_log_num;
        }

        public ArrayList<TxSignRecommendUserModel.DBean.UserListBean> getUser_list() {
            return user_list;
        }
    }
}
