/*
 * Community (short post) requests: a user's posts, one post with its comments, commenting and
 * replying, deleting posts and comments, publishing, liking and counting a view. Each posts
 * multipart form data and reports to the BaseRequestStateListener with one of the tag constants
 * below; actions call requesting() first. Liking and the view count are static and report to
 * the listener they are given.
 */
package cn.yb.main.biz;

import android.content.Context;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.community.TxCommunityCommentDetailModel;
import com.seldarel.model.community.TxCommunityCommentModel;
import com.seldarel.model.community.TxCommunityDetailModel;
import com.seldarel.model.community.TxCommunityListModel;
import com.seldarel.model.community.TxCommunityOperationModel;

/**
 * An instance keeps one listener, and its instance methods report through success and fail. The
 * two static methods skip that listener entirely and report to the listener passed into each call.
 */
public class TxCommunityBiz {
    /**
     * These tags are instance fields, so a listener compares the incoming tag against the same biz
     * object's field, for example biz.CommunityDetail.
     */
    public final String CommunityUserList = "CommunityUserList";
    public final String CommunityDetail = "CommunityDetail";
    public final String CommunityComment = "CommunityComment";
    public final String CommunityCommentDetail = "CommunityCommentDetail";
    public final String CommunitySendComment = "CommunitySendComment";
    public final String CommunityDelete = "CommunityDelete";
    public final String CommunityDeleteComment = "CommunityDeleteComment";
    public final String CommunityPublish = "CommunityPublish";
    /**
     * Static so that zanCommunity and uploadLookData, which run without an instance, can report
     * under it. The listener tells posts apart by the post id sent as the message.
     */
    public static final String CommunityZan = "CommunityZan";
    public static final String CommunityLook = "CommunityLook";

    /**
     * The callbacks read this field when the response arrives, not when the request starts.
     * Calling setListener while a request is in flight therefore sends that result to the new
     * listener, or drops it if the new value is null.
     */
    private BaseRequestStateListener listener;
    private Context context;

    public TxCommunityBiz(Context context) {
        this.context = context;
    }

    /**
     * Set this before calling an action, or that action's requesting() call has no one to reach.
     */
    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * Every instance-method success goes through here. The msg passed in is per-request context
     * (empty, Y/N, a row or a post id), because the callbacks drop the server's own message.
     */
    private void success(String tag, String msg, Object data) {
        if (listener != null) listener.requestSuccess(tag, msg, data);
    }

    /**
     * Unlike success, the failure path passes the callback's code and msg through unchanged, so
     * the listener gets the error text.
     */
    private void fail(String tag, int code, String msg) {
        if (listener != null) listener.requestFail(tag, code, msg);
    }

    /**
     * 某用户的动态
     */
    public void getUserCommunityList(int page, String userId, int pageSize) {
        // No requesting() here: list loads report only their outcome. The page and size go out as
        // given, so deciding whether more pages remain is left to the caller reading
        // TxCommunityListModel.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_USERSHORTSPOSTS))
                .params("to_user_id", userId)
                .params("page", page)
                .params("pagesize", pageSize)
                .isMultipart(true).execute(new JsonCallback<TxCommunityListModel>() {
                    @Override
                    public void onRequestSuccess(TxCommunityListModel model, String msg) {
                        // The server message is replaced by "", so the listener cannot show it
                        // after a successful load.
                        success(CommunityUserList, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CommunityUserList, code, msg);
                    }
                });
    }

    /**
     * 动态详情; haveData (the screen already shows the post) comes back as the message "Y"/"N".
     */
    public void getCommunityDetail(String postId, final boolean haveData) {
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWDETAILS))
                .params("short_posts_id", postId)
                .isMultipart(true).execute(new JsonCallback<TxCommunityDetailModel>() {
                    @Override
                    public void onRequestSuccess(TxCommunityDetailModel model, String msg) {
                        // With haveData true the listener gets "Y", with false it gets "N". This
                        // lets it tell a refresh of a post already on screen from a first load
                        // without keeping its own flag.
                        success(CommunityDetail, haveData ? "Y" : "N", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CommunityDetail, code, msg);
                    }
                });
    }

    /**
     * 动态评论列表, 20 a page
     */
    public void getCommunityCommentList(String postId, int page) {
        // The page size is fixed at 20 here, so a caller judging the last page must compare
        // against that same number.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_SHORTDETAILSCOMMENT))
                .params("short_posts_id", postId)
                .params("page", page)
                .params("pagesize", 20)
                .isMultipart(true).execute(new JsonCallback<TxCommunityCommentModel>() {
                    @Override
                    public void onRequestSuccess(TxCommunityCommentModel model, String msg) {
                        success(CommunityComment, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CommunityComment, code, msg);
                    }
                });
    }

    /**
     * 评论详情: one comment of the post with its replies, 20 a page
     */
    public void getCommunityCommentDetail(String postId, String commentId, int page) {
        // Both ids are needed: the post id scopes the request, and commentId picks the comment
        // whose replies are paged 20 at a time.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWCOMMENTDETAIL))
                .params("short_posts_id", postId)
                .params("comment_id", commentId)
                .params("page", page)
                .params("pagesize", 20)
                .isMultipart(true).execute(new JsonCallback<TxCommunityCommentDetailModel>() {
                    @Override
                    public void onRequestSuccess(TxCommunityCommentDetailModel model, String msg) {
                        success(CommunityCommentDetail, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CommunityCommentDetail, code, msg);
                    }
                });
    }

    /**
     * 评论动态, or reply to the comment commentId (null for a new comment) at row commentPos,
     * which comes back as the message.
     */
    public void sendCommunityComment(String postId, String content, String commentId, final int commentPos) {
        // requesting() fires before the post is queued, so a progress state can show before either
        // callback runs.
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWREPLYCOMMENT))
                .params("short_posts_id", postId)
                .params("content", content)
                .params("comment_id", commentId)
                .isMultipart(true).execute(new JsonCallback<TxCommunityOperationModel>() {
                    @Override
                    public void onRequestSuccess(TxCommunityOperationModel model, String msg) {
                        // The row number comes back as text, for example commentPos 3 becomes "3",
                        // and the listener must parse it to update that row.
                        success(CommunitySendComment, String.valueOf(commentPos), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CommunitySendComment, code, msg);
                    }
                });
    }

    /**
     * 删除动态
     */
    public void deleteCommunity(String postId) {
        // Like the other actions, this calls requesting() first; the lookups above do not.
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWDELETESHORTPOST))
                .params("short_posts_id", postId)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // The deleted post's id is the message, so a list can remove the matching
                        // item without remembering which delete was pending.
                        success(CommunityDelete, postId, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CommunityDelete, code, msg);
                    }
                });
    }

    /**
     * 删除评论; pos (its row) comes back as the message
     */
    public void deleteCommunityComment(String postId, String commentId, final int pos) {
        // Same pattern as sendCommunityComment: the row is captured in the callback and sent back
        // as text.
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWDELETEHORTPOSTCOMMENT))
                .params("short_posts_id", postId)
                .params("comment_id", commentId)
                .isMultipart(true).execute(new JsonCallback<TxCommunityOperationModel>() {
                    @Override
                    public void onRequestSuccess(TxCommunityOperationModel model, String msg) {
                        // For example, pos 0 arrives as "0". The listener removes that row without
                        // looking the comment up again.
                        success(CommunityDeleteComment, String.valueOf(pos), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CommunityDeleteComment, code, msg);
                    }
                });
    }

    /**
     * 发布动态: category "image" (urls: the images joined by ",", video null) or "video" (urls:
     * the video's cover picture, video: the video); an empty city publishes without a place.
     */
    public void setCommunityPublish(String content, String category, String urls, String video, String city) {
        if (listener != null) listener.requesting();
        // All five fields go into one map so a single params call sends them. The video and city
        // values are put exactly as the caller passes them, including the null video of an image
        // post.
        TxHashMap map = new TxHashMap();
        map.put("content", content);
        map.put("category", category);
        map.put("url", urls);
        map.put("video", video);
        map.put("city", city);
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWADDPOSTS))
                .params(map)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        success(CommunityPublish, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CommunityPublish, code, msg);
                    }
                });
    }

    /**
     * 点赞/取消点赞 (the server flips it); the listener gets TxCommunityOperationModel.DBean with
     * the new like count.
     */
    public static void zanCommunity(String postId, final BaseRequestStateListener mListener) {
        // Static, with a listener passed per call, so any screen can like a post without building
        // a TxCommunityBiz.
        if (mListener != null) mListener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWSHORTPOSTSLIKE))
                .params("short_posts_id", postId)
                .isMultipart(true).execute(new JsonCallback<TxCommunityOperationModel>() {
                    @Override
                    public void onRequestSuccess(TxCommunityOperationModel model, String msg) {
                        // With a null listener the request is still sent, but its result is
                        // dropped here.
                        if (mListener == null) return;
                        // A response with no d body is turned into a failure with
                        // JsonCallback.ERROR_PARSE and the server msg. As a result, requestSuccess
                        // under this tag always carries a non-null
                        // TxCommunityOperationModel.DBean.
                        if (model.getD() == null) {
                            mListener.requestFail(CommunityZan, JsonCallback.ERROR_PARSE, msg);
                        } else {
                            // The post id is the message, so the listener knows which post's like
                            // count to update.
                            mListener.requestSuccess(CommunityZan, postId, model.getD());
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mListener != null) mListener.requestFail(CommunityZan, code, msg);
                    }
                });
    }

    /**
     * 浏览量+1
     */
    public static void uploadLookData(String postId, final BaseRequestStateListener mListener) {
        // Unlike zanCommunity, this never calls requesting(), so the listener sees only the
        // outcome.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_SHORTPOSTS_PAGEVIEWS))
                .params("short_posts_id", postId)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // The plain BaseResponseModel is the data, with the post id as the
                        // message.
                        if (mListener != null) mListener.requestSuccess(CommunityLook, postId, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mListener != null) mListener.requestFail(CommunityLook, code, msg);
                    }
                });
    }
}
