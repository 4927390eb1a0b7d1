/*
 * Answer of the post operations: like (like_num is the new like count), send comment and delete
 * comment. For a sent comment, reply tells a reply to an existing comment (comment_num is then
 * that comment's new reply count) from a new top-level comment (comment_id and create_time
 * describe it); posts_comment_num is the post's new comment total either way.
 */
package com.seldarel.model.community;

import com.seldarel.model.BaseResponseModel;

public class TxCommunityOperationModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private int like_num;
        private boolean reply;
        private int comment_num;
        private String comment_id;
        private String comment_content;
        private String create_time;
        private int posts_comment_num;

        public int getLike_num() {
            return like_num;
        }

        public boolean isReply() {
            return reply;
        }

        public int getComment_num() {
            return comment_num;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getComment_content() {
            return comment_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getPosts_comment_num() {
            return posts_comment_num;
        }
    }
}
