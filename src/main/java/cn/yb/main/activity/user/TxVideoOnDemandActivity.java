/*
 * The video-call offer the server pushes (IM video_popup) while the user is on the home tabs: a
 * user's cover video playing with her name, age and video price (or a free badge). Either call
 * button starts a paid video call to her (call_in_type "video_popup"); the camera can be turned
 * off inside the call. Closing the offer tells the server (/user/call/closeVideoPopup).
 */
package cn.yb.main.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.event.TxVideoOnDemandEvent;

import com.bellenor.live.databinding.TxActivityVideoOnDemandBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.video.jzvd.JZMediaSystem;
import com.hn.library.video.jzvd.Jzvd;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

/**
 * launch passes the offer bean in the intent, and onCreateNew fills the views and starts the cover
 * video. call() asks TxUserControl for the call; on success the call screen opens and this screen
 * finishes. finish() reports the close unless a call was started.
 */
public class TxVideoOnDemandActivity extends BaseActivity {

    private TxActivityVideoOnDemandBinding mBinding;
    /**
     * Read once from the intent. If it is missing, the screen finishes before any view is filled.
     */
    private TxVideoOnDemandEvent.DataBean mBean;
    /** True once a call was started, so closing does not report the offer as dismissed. */
    private boolean mCalled;

    /**
     * A null bean opens nothing. The intent adds no new-task flag, so callers pass an Activity
     * context.
     */
    public static void launch(Context context, TxVideoOnDemandEvent.DataBean bean) {
        if (bean == null) {
            return;
        }
        // The bean travels as a Serializable extra and comes back through getSerializableExtra in
        // onCreateNew.
        context.startActivity(new Intent(context, TxVideoOnDemandActivity.class).putExtra("bean", bean));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_video_on_demand;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityVideoOnDemandBinding.bind(mLayoutContent.getChildAt(0));
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        mBean = (TxVideoOnDemandEvent.DataBean) getIntent().getSerializableExtra("bean");
        // Finishing here with mBean null also skips the close report, because finish() requires a
        // non-null bean.
        if (mBean == null) {
            finish();
            return;
        }
        FrescoConfig.getHeadController(mBinding.mIvImg, mBean.getUser_avatar());
        mBinding.mTxNickName.setText(mBean.getUser_nickname());
        mBinding.mTvAge.setText(String.valueOf(DateUtils.getAge(mBean.getUser_birth())));
        // The free badge shows only for exactly "Y". A null or any other value hides it.
        boolean free = "Y".equals(mBean.getFree());
        mBinding.mLlFree.setVisibility(free ? View.VISIBLE : View.GONE);
        mBinding.mTvFree.setText(R.string.free);
        // An empty or null price falls back to zero: "" gives "0金币/分钟", and "30" gives "30金币/分钟".
        mBinding.mTxCoin.setText((TextUtils.isEmpty(mBean.getUser_video_price()) ? "0" : mBean.getUser_video_price()) + "金币/分钟");

        mBinding.mLoading.setVisibility(View.GONE);
        // Without a cover video the whole video area is hidden and no player is set up, so
        // onPause's release has nothing to stop.
        if (!TextUtils.isEmpty(mBean.getCover_video_content())) {
            mBinding.mRlVideoContent.setVisibility(View.VISIBLE);
            mBinding.mVideoView.setUp(mBean.getCover_video_content(), "", 0, JZMediaSystem.class);
            FrescoConfig.getController(mBinding.mVideoView.posterImageView, mBean.getCover_video_picture_url());
            // Playback starts right away instead of waiting for a tap on the player.
            mBinding.mVideoView.clickStart();
        } else {
            mBinding.mRlVideoContent.setVisibility(View.GONE);
        }

        mBinding.mIvClose.setOnClickListener(v -> finish());
        mBinding.mIvVideoWithCamera.setOnClickListener(v -> call());
        mBinding.mIvVideoNoCamera.setOnClickListener(v -> call());
    }

    @Override
    public void getInitData() {
    }

    private void call() {
        // Returns without a request when showCanClickTouch refuses the tap or no bean is loaded.
        if (!showCanClickTouch() || mBean == null) {
            return;
        }
        // The progress shown here is closed by done() in both callbacks, unless the activity is
        // already finishing.
        showDoing("", true, null);
        // Arguments in order: the offer's video price, true for video, the target user id, and the
        // call-in type "video_popup".
        TxUserControl.getInstance().callUserVoiceOrVideo(mBean.getUser_video_price(), true, mBean.getUser_id(), "video_popup",
                new TxUserControl.OnUserFollowListener() {
                    @Override
                    public void onSuccess(String tag, String msg, Object data) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        // mCalled is set before finish() below runs, so finishing after a
                        // successful call sends no close report.
                        mCalled = true;
                        // The success data is cast to TxCallUserEnterBean, then given the cover
                        // video and picture so the call screen can show them.
                        TxCallUserEnterBean bean = (TxCallUserEnterBean) data;
                        bean.setCoverVideoUrl(mBean.getCover_video_content());
                        bean.setCoverVideoImageUrl(mBean.getCover_video_picture_url());
                        TxCallVideoActivity.luncher(TxVideoOnDemandActivity.this, bean, true);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        // On error the offer stays open after the dialog, so the user can try
                        // again or close it.
                        TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxVideoOnDemandActivity.this, code, msg, 0);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released on every pause and nothing restarts it on resume.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void finish() {
        // At most one close report is sent. mCalled is set before the post, so a second finish()
        // posts nothing. The reply is ignored.
        if (!mCalled && mBean != null) {
            mCalled = true;
            // A multipart POST to the close-popup URL that adds no parameters of its own.
            OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_CALL_CLOSEVIDEOPOPUP)).isMultipart(true)
                    .execute(new JsonCallback<BaseResponseModel>() {
                        @Override
                        public void onRequestSuccess(BaseResponseModel model, String msg) {
                        }
                    });
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish() so that dismissing the offer also sends the close report.
        finish();
    }
}
