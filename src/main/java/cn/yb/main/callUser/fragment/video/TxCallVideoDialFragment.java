/*
 * The caller's side of a ringing video call: the called user's head and name over a blurred
 * background (hidden once this user's camera shows), the price, the free-call hint, the camera
 * switch and cancel. While it rings, a timer polls the call state like the receive fragment and
 * leaves when a poll answers "N". Cancel tells the server first and then leaves through
 * onCallDialUserCancel, whatever the server answers.
 */
package cn.yb.main.callUser.fragment.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.control.TxCallUserController;

import com.bellenor.live.databinding.TxFragmentCallVideoDialBinding;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.TxToastUtils;
import com.seldarel.bean.TxCallUserEnterBean;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TxCallVideoDialFragment extends BaseFragment implements BaseRequestStateListener {

    /**
     * Set in initView and cleared in onDestroyView. setCameraOpenState and setImgBgGone check it
     * for null, so they do nothing when they are called while the view is gone.
     */
    private TxFragmentCallVideoDialBinding mBinding;
    /**
     * Read from the "bean" argument in initView. Its match call id and isMatchUser flag go with
     * both the hangup request and every heartbeat poll.
     */
    private TxCallUserEnterBean mRoomBean;
    /**
     * The call screen sets this, and removeCallUserController clears it. Every use is
     * null-checked, so a hangup answer or poll result that arrives after removal reaches nobody.
     */
    protected TxCallUserController mCallController;
    private TxCallBiz mCallBiz;
    /**
     * The running heartbeat subscription. There is at most one, because startHeartBeat disposes
     * the previous one before it subscribes again.
     */
    private Disposable mObservable;
    /**
     * Starts as open. switchCamera flips it locally and only then tells the controller, so the
     * button shows the new state before the call screen acts on it.
     */
    private boolean mOpenCamera = true;
    /**
     * Blocks a second hangup request while one is pending. Only a failed answer clears it, so
     * after a successful hangup further taps do nothing.
     */
    private boolean mCancelling = false;

    public static TxCallVideoDialFragment getInstance(TxCallUserEnterBean bean) {
        TxCallVideoDialFragment fragment = new TxCallVideoDialFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallUserController(TxCallUserController callController) {
        this.mCallController = callController;
    }

    /**
     * Stops polling before the controller is dropped, so no tick is left running without a place
     * to report to.
     */
    public void removeCallUserController() {
        closeHeartBeatObservable();
        this.mCallController = null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_call_video_dial;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the fragment to be built by getInstance, which puts the bean under "bean".
        mRoomBean = getArguments().getParcelable("bean");
        // The fragment listens to its own hangup request, so the result comes back through
        // requestSuccess or requestFail below.
        mCallBiz = new TxCallBiz(mActivity);
        mCallBiz.setListener(this);
        mBinding = TxFragmentCallVideoDialBinding.bind(mRootView);
        mActivity.addRelateStatusBar(mBinding.mViewTop);

        // The blurred background is this user's own avatar, not the called user's.
        FrescoConfig.getBlurImageController(mBinding.mIvImgBg, TxUserControl.getInstance().getUserAvatar());
        // If there is no recipient, the head and name keep whatever the layout shows.
        if (mRoomBean.getRecipient_match_user() != null) {
            FrescoConfig.getGlideGifRoundController(mActivity, mBinding.mIvUserHead, mRoomBean.getRecipient_match_user().getUser_avatar(), 8);
            mBinding.mTvUserName.setText(mRoomBean.getRecipient_match_user().getUser_name());
        }
        mBinding.mTvContent.setText(mRoomBean.isMatchUser() ? "匹配成功，正在接通..." : "正在等待对方接受邀请...");
        // An empty or null price hides the hint. A price such as "20/分钟" shows as "视频聊天20/分钟".
        if (!TextUtils.isEmpty(mRoomBean.getPrice())) {
            mBinding.mTvHint.setVisibility(View.VISIBLE);
            mBinding.mTvHint.setText("视频聊天" + mRoomBean.getPrice());
        } else {
            mBinding.mTvHint.setVisibility(View.GONE);
        }
        // The free-call hint needs both a sender user and a non-empty message. Otherwise it is
        // hidden.
        if (mRoomBean.getSender_match_user() != null && !TextUtils.isEmpty(mRoomBean.getSender_match_user().getSender_give_message())) {
            mBinding.mTvFreeHint.setVisibility(View.VISIBLE);
            mBinding.mTvFreeHint.setText(mRoomBean.getSender_match_user().getSender_give_message());
        } else {
            mBinding.mTvFreeHint.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mRoomBean.getRemind())) {
            mBinding.mTvNotifyHint.setText(mRoomBean.getRemind());
        }
        mBinding.mTvNotifyHint.setSelected(true);

        mBinding.mTvCancel.setOnClickListener(v -> {
            // The tap is dropped when showCanClickTouch returns false.
            if (!showCanClickTouch()) return;
            cancelCall();
        });
        mBinding.mTvCloseCamera.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            // Only turning the camera off while getCloseCamera is true asks first. Turning it back
            // on, or a false flag, switches at once.
            if (mOpenCamera && mRoomBean.getCloseCamera()) {
                // closing the camera is confirmed first
                CommDialog.newInstance(getActivity())
                        .setClickListen(new CommDialog.TwoSelDialog() {
                            @Override
                            public void rightClick() {
                                // Only the right button switches. leftClick leaves the camera as
                                // it is.
                                switchCamera();
                            }

                            @Override
                            public void leftClick() {
                            }
                        })
                        .setContent(R.string.can_not_close_camera_hint)
                        .showDialog();
                return;
            }
            switchCamera();
        });
        // Draws the initial open state before any tap; polling then runs for as long as the view
        // lives.
        setCameraOpenState();
        startHeartBeat();
    }

    @Override
    protected void initData() {
    }

    private void switchCamera() {
        // The flag is flipped first, so the redraw and the controller both see the new value.
        mOpenCamera = !mOpenCamera;
        setCameraOpenState();
        if (mCallController != null) mCallController.onCallOpenCamera(mOpenCamera);
    }

    private void setCameraOpenState() {
        if (mBinding == null) return;
        if (mOpenCamera) {
            mBinding.mTvCloseCamera.setTopDrawable(R.drawable.tx_icon_call_video_camera_close);
            mBinding.mTvCloseCamera.setText(R.string.close_camera);
        } else {
            mBinding.mTvCloseCamera.setTopDrawable(R.drawable.tx_icon_call_video_camera_open);
            mBinding.mTvCloseCamera.setText(R.string.open_camera);
        }
    }

    /**
     * This user's camera picture is up; the blurred background goes.
     */
    public void setImgBgGone() {
        if (mBinding != null) mBinding.mIvImgBg.setVisibility(View.GONE);
    }

    private void cancelCall() {
        // Uses the same guard as the mCancelling field. A double tap sends only one hangup.
        if (mCancelling) return;
        mCancelling = true;
        mCallBiz.callVideoHangup(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object obj) {
        // Only the hangup tag is handled here, because other requests may report through the same
        // listener.
        if (mCallBiz != null && mCallBiz.CallVideoHangup.equals(tag)) {
            TxToastUtils.showCenterToast(R.string.have_cancel);
            if (mCallController != null) mCallController.onCallDialUserCancel();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (mCallBiz != null && mCallBiz.CallVideoHangup.equals(tag)) {
            // Clears the guard so that a later tap could send the request again.
            mCancelling = false;
            if (mCallController != null) mCallController.onCallDialUserCancel();
        }
    }

    /**
     * Polls the call state 6 s in and then every 10 s; "N" means the call is gone.
     */
    private void startHeartBeat() {
        // Without a match call id there is nothing to poll, so no timer starts.
        if (mRoomBean == null || TextUtils.isEmpty(mRoomBean.getMatch_call_id())) return;
        closeHeartBeatObservable();
        // The first poll fires 6000 ms after subscribing and then every 10000 ms, at 6 s, 16 s, 26
        // s and so on. Ticks arrive on the main thread.
        mObservable = Observable.interval(6 * 1000, 10 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // Ticks that arrive after the fragment is detached send no request.
                    if (getActivity() == null || mRoomBean == null) return;
                    TxCallBiz.callStartAcceptBeforeHeart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser(), new BaseRequestStateListener() {
                        @Override
                        public void requesting() {
                        }

                        @Override
                        public void requestSuccess(String tag, String status, Object data) {
                            // Only status "N" ends the ringing. Any other status, or a failed
                            // poll, keeps it going.
                            if (getActivity() != null && "N".equals(status) && mCallController != null) {
                                mCallController.onCallDialUserCancel();
                            }
                        }

                        @Override
                        public void requestFail(String tag, int code, String msg) {
                        }
                    });
                });
    }

    public void closeHeartBeatObservable() {
        if (mObservable != null) {
            mObservable.dispose();
            mObservable = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops polling together with the view, then drops the binding so that late setters do
        // nothing.
        closeHeartBeatObservable();
        mBinding = null;
    }
}
