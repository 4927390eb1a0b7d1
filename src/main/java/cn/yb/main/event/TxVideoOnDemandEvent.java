/*
 * The video_popup IM message: the server offers a video call popup. data is handed to
 * TxVideoOnDemandActivity, so it is Serializable; it names the offered user, her cover video and
 * the video call price ("free" is "Y" when the first call is free).
 */
package cn.yb.main.event;

import java.io.Serializable;

public class TxVideoOnDemandEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String user_birth;
        private String cover_video_content;
        private String cover_video_picture_url;
        private String user_video_price;
        private String free;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public String getCover_video_content() {
            return cover_video_content;
        }

        public String getCover_video_picture_url() {
            return cover_video_picture_url;
        }

        public String getUser_video_price() {
            return user_video_price;
        }

        public String getFree() {
            return free;
        }
    }
}
