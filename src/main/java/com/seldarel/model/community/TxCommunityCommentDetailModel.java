/*
 * One comment of a post with a page of its replies (TxCommunityCommentActivity, tag
 * CommunityCommentDetail). comment has the shape of a row of the comment list, so
 * comment.comment.commentCont is its reply count; list holds the replies, newest first.
 */
package com.seldarel.model.community;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxCommunityCommentDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private TxCommunityCommentBean comment;
        private List<TxCommunityCommentBean> list;

        public TxCommunityCommentBean getComment() {
            return comment;
        }

        public List<TxCommunityCommentBean> getList() {
            return list;
        }
    }
}
