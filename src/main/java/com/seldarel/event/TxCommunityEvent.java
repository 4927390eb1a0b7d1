/*
 * Carries one community-feed change from where it happens to whatever handles it. Each event is
 * tagged with one of the string constants below in type. Each constructor fills only the fields
 * one kind of change needs and leaves the rest at their defaults. A receiver should therefore read
 * type first, then only the fields that type's constructor set.
 */
package com.seldarel.event;

import com.seldarel.model.community.TxCommunityCommentBean;

public class TxCommunityEvent {
    /**
     * These constant values are the tags matched against type, so changing a value breaks any
     * receiver that compares against the old text.
     */
    public static final String Community_CommentAddZan = "commentAddZan"; //评论点赞
    public static final String Community_CommentReplyAddOrDelete = "commentReplyAddOrDelete"; //评论添加或者删除
    public static final String Community_Delete = "deleteCommunity"; //删除动态
    public static final String Community_AccostClick = "accostClick";


    private String communityId;
    private String communityCommentId;
    /**
     * zanNum and zanType are the only fields with explicit defaults. An event built by another
     * constructor still reports "0" and false here, not null.
     */
    private String zanNum = "0";
    private boolean zanType = false;
    private String type;
    private String commentNum;
    private int commentReplyNum;
    private TxCommunityCommentBean commentReplyBean;

    /**
     * Sets only type and communityId. commentNum, communityCommentId and commentReplyBean stay
     * null, and commentReplyNum stays 0.
     */
    public TxCommunityEvent(String type, String communityId){
        this.type = type;
        this.communityId = communityId;
    }


    /**
     * Carries a comment-level change: the comment id, both counts and the reply object. zanNum and
     * zanType keep their defaults of "0" and false.
     */
    public TxCommunityEvent(String type, String communityId, String communityCommentId, String commentNum, int commentReplyNum,
            TxCommunityCommentBean commentReplyBean) {
        this.type = type;
        this.communityId = communityId;
        this.communityCommentId = communityCommentId;
        this.commentNum = commentNum;
        this.commentReplyNum = commentReplyNum;
        this.commentReplyBean = commentReplyBean;
    }

    /**
     * Carries post-level counts and like state. communityCommentId and commentReplyBean stay null,
     * and commentReplyNum stays 0.
     */
    public TxCommunityEvent(String type, String mCommunityId, String commentNum, String zanNum, boolean zanType) {
        this.type = type;
        this.communityId = mCommunityId;
        this.commentNum = commentNum;
        this.zanNum = zanNum;
        this.zanType = zanType;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityCommentId() {
        return communityCommentId;
    }

    public void setCommunityCommentId(String communityCommentId) {
        this.communityCommentId = communityCommentId;
    }


    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public boolean isZanType() {
        return zanType;
    }

    public void setZanType(boolean zanType) {
        this.zanType = zanType;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }


    public int getCommentReplyNum() {
        return commentReplyNum;
    }

    public void setCommentReplyNum(int commentReplyNum) {
        this.commentReplyNum = commentReplyNum;
    }

    public TxCommunityCommentBean getCommentReplyBean() {
        return commentReplyBean;
    }

    public void setCommentReplyBean(TxCommunityCommentBean commentReplyBean) {
        this.commentReplyBean = commentReplyBean;
    }
}
