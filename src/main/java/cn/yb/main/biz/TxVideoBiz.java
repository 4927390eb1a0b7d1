/*
 * Cover video requests: the home video list, liking a cover video, and my own cover video
 * application (its state, and uploading a new one). Every request calls requesting() first and
 * reports to the BaseRequestStateListener with one of the tag constants below.
 */
package cn.yb.main.biz;

import android.content.Context;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.home.TxHomeVideoListModel;
import com.seldarel.model.videocover.TxVideoCoverDetailModel;
import com.seldarel.model.videocover.TxVideoCoverStatueModel;

/**
 * Wraps four server calls, each a multipart POST through OkGo to a TxUrl path resolved by
 * TxNetConstant.setHttpUrl, whose JsonCallback decodes a typed model. Both callback branches go
 * through success and fail, which read the single listener field when the answer arrives. Call
 * setListener before a request if its outcome must be seen; answers that arrive while no listener
 * is set are dropped. No state is kept between requests, so calls may overlap and are told apart
 * only by their tag.
 */
public class TxVideoBiz {
    /**
     * The tags are instance fields, so listeners compare them through a TxVideoBiz instance. Each
     * method reports under one tag, and VideoCoverDetail carries a TxVideoCoverStatueModel.
     */
    public final String HomeVideoList = "HomeVideoList";
    public final String VideoCallZanClick = "VideoCallZanClick";
    public final String VideoCoverDetail = "VideoCoverDetail";
    public final String VideoCoverUpload = "VideoCoverUpload";

    private BaseRequestStateListener listener;
    private Context context;

    public TxVideoBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * Success always reports an empty message; the msg string passed to the callback is not
     * forwarded.
     */
    private void success(String tag, Object data) {
        if (listener != null) listener.requestSuccess(tag, "", data);
    }

    /**
     * The code and message are forwarded unchanged, so a listener can branch on code.
     */
    private void fail(String tag, int code, String msg) {
        if (listener != null) listener.requestFail(tag, code, msg);
    }

    /**
     * 首页封面视频列表, 20 a page
     */
    public void getHomeVideoList(int page) {
        // requesting() runs before the POST is sent, so a loading state opened there can be closed
        // by the later success or fail.
        if (listener != null) listener.requesting();
        // The page is sent as given, without checks, and the page size is fixed at 20 in this
        // call.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_COVER_INDEXNEW))
                .params("page", page)
                .params("pagesize", 20)
                .isMultipart(true).execute(new JsonCallback<TxHomeVideoListModel>() {
                    @Override
                    public void onRequestSuccess(TxHomeVideoListModel model, String msg) {
                        success(HomeVideoList, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(HomeVideoList, code, msg);
                    }
                });
    }

    /**
     * 点赞/取消点赞封面视频 (the server flips it)
     */
    public void clickZan(String coverVideoId) {
        if (listener != null) listener.requesting();
        // One request both likes and unlikes, so two taps send two flips. The returned
        // TxVideoCoverDetailModel is forwarded as is for the caller to read.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_COVERVIDEOLIKE))
                .params("cover_video_id", coverVideoId)
                .isMultipart(true).execute(new JsonCallback<TxVideoCoverDetailModel>() {
                    @Override
                    public void onRequestSuccess(TxVideoCoverDetailModel model, String msg) {
                        success(VideoCallZanClick, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(VideoCallZanClick, code, msg);
                    }
                });
    }

    /**
     * 我的封面视频申请
     */
    public void getVideoCoverDetail() {
        if (listener != null) listener.requesting();
        // Only the multipart flag is set and no parameter is added; the callback decodes a
        // TxVideoCoverStatueModel.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_COVERINFO))
                .isMultipart(true).execute(new JsonCallback<TxVideoCoverStatueModel>() {
                    @Override
                    public void onRequestSuccess(TxVideoCoverStatueModel model, String msg) {
                        success(VideoCoverDetail, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(VideoCoverDetail, code, msg);
                    }
                });
    }

    /**
     * 上传封面视频 (uploaded video url, its length in seconds and its cover picture url); it goes
     * to review.
     */
    public void uploadVideoCover(String videoUrl, String duration, String coverUrl) {
        if (listener != null) listener.requesting();
        // The three strings are sent unchecked. For example, a 15-second clip passes duration
        // "15".
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_COVER_COVERVIDEOUPLOAD))
                .params("cover_video_content", videoUrl)
                .params("cover_video_duration", duration)
                .params("cover_video_picture_url", coverUrl)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        success(VideoCoverUpload, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(VideoCoverUpload, code, msg);
                    }
                });
    }
}
