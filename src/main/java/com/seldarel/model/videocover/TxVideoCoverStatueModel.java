/*
 * My cover video application (tag VideoCoverDetail): the video url, its cover picture and the
 * review status ("Y" approved, "N" under review).
 */
package com.seldarel.model.videocover;

import com.seldarel.model.BaseResponseModel;

public class TxVideoCoverStatueModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String cover_video_content;
        private String cover_video_picture_url;
        private String cover_video_check_status;

        public String getCover_video_content() {
            return cover_video_content;
        }

        public String getCover_video_picture_url() {
            return cover_video_picture_url;
        }

        public String getCover_video_check_status() {
            return cover_video_check_status;
        }
    }
}
