/*
 * Community notices (likes, comments and deletions of the user's posts), as
 * TxCommunityMessageAdapter shows them. message_type is one of like, comment, posts_delete and
 * comment_delete; short_posts_type "video" marks a video post, whose thumbnail gets a play icon.
 */
package com.seldarel.model.community;

import com.seldarel.model.BaseResponseModel;

public class TxCommunityMessageModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        public static class ListBean {

            private String user_avatar;
            private String user_nickname;
            private String short_posts_images;
            private String short_posts_type;
            private String message_type;
            private String message_content;
            private String message_time;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getShort_posts_images() {
                return short_posts_images;
            }

            public String getShort_posts_type() {
                return short_posts_type;
            }

            public String getMessage_type() {
                return message_type;
            }

            public String getMessage_content() {
                return message_content;
            }

            public String getMessage_time() {
                return message_time;
            }
        }
    }
}
