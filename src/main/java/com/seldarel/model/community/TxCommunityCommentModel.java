/*
 * One page of a post's comments (TxCommunityDetailActivity, tag CommunityComment).
 */
package com.seldarel.model.community;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * The page rows are TxCommunityCommentBean, the same row type the comment detail uses, so each
 * row's comment field carries its reply count and latest reply preview.
 */
public class TxCommunityCommentModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<TxCommunityCommentBean> list;

        public List<TxCommunityCommentBean> getList() {
            return list;
        }
    }
}
