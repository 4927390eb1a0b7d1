/*
 * The caller's side of a ringing voice call: the called user's head and name, the microphone and
 * hands-free switches (sent to the call screen, which applies them when the call connects) and
 * cancel. While it rings, a timer polls the call state and leaves when a poll answers "N". Cancel
 * tells the server first and then leaves through onCallDialUserCancel, whatever it answers.
 */
package cn.yb.main.callUser.fragment.voice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.control.TxCallUserController;

import com.bellenor.live.databinding.TxFragmentCallVoiceDialBinding;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.TxToastUtils;
import com.seldarel.bean.TxCallUserEnterBean;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TxCallVoiceDialFragment extends BaseFragment implements BaseRequestStateListener {

    private TxFragmentCallVoiceDialBinding mBinding;
    private TxCallUserEnterBean mRoomBean;
    /**
     * Null until the call screen sets it and again after removeCallUserController. Every use is
     * checked.
     */
    protected TxCallUserController mCallController;
    private TxCallBiz mCallBiz;
    /**
     * The running poll subscription. startHeartBeat disposes any earlier one first, so at most one
     * exists.
     */
    private Disposable mObservable;
    /**
     * Unlike the connected voice screen, these switches change locally at once and are then
     * forwarded.
     */
    private boolean mOpenMic = true;
    private boolean mOpenSpeaker = true;
    /**
     * Set on the first cancel tap and cleared only by a failed hangup, so only one request is in
     * flight.
     */
    private boolean mCancelling = false;

    public static TxCallVoiceDialFragment getInstance(TxCallUserEnterBean bean) {
        TxCallVoiceDialFragment fragment = new TxCallVoiceDialFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallUserController(TxCallUserController callController) {
        this.mCallController = callController;
    }

    public void removeCallUserController() {
        // Polling stops before the controller goes, so no tick outlives it.
        closeHeartBeatObservable();
        this.mCallController = null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_call_voice_dial;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the bean that getInstance puts under "bean".
        mRoomBean = getArguments().getParcelable("bean");
        // The hangup result comes back to this fragment's requestSuccess or requestFail.
        mCallBiz = new TxCallBiz(mActivity);
        mCallBiz.setListener(this);
        mBinding = TxFragmentCallVoiceDialBinding.bind(mRootView);
        mActivity.addRelateStatusBar(mBinding.mViewTop);

        // Without a recipient, the head and name keep the layout defaults.
        if (mRoomBean.getRecipient_match_user() != null) {
            FrescoConfig.getGlideCircleHeadController(mActivity, mBinding.mIvUserHead, mRoomBean.getRecipient_match_user().getUser_avatar());
            mBinding.mTvUserName.setText(mRoomBean.getRecipient_match_user().getUser_name());
        }

        mBinding.mTvCancel.setOnClickListener(v -> {
            // A tap refused by showCanClickTouch, or made while a hangup is pending, is ignored.
            if (!showCanClickTouch()) return;
            if (mCancelling) return;
            mCancelling = true;
            mCallBiz.callVideoHangup(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
        });
        mBinding.mTvCloseMic.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            // Flip, redraw, then forward, so the button and the controller agree on the new value.
            mOpenMic = !mOpenMic;
            showSwitches();
            if (mCallController != null) mCallController.onCallOpenMic(mOpenMic);
        });
        mBinding.mTvHandsFree.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            mOpenSpeaker = !mOpenSpeaker;
            showSwitches();
            if (mCallController != null) mCallController.onCallOpenSpeak(mOpenSpeaker);
        });
        // Draws both switches in their open state before the first tap.
        showSwitches();
        startHeartBeat();
    }

    @Override
    protected void initData() {
    }

    private void showSwitches() {
        if (mBinding == null) return;
        // The microphone is selected when it is off, and hands-free is selected when it is on.
        mBinding.mTvCloseMic.setSelected(!mOpenMic);
        mBinding.mTvCloseMic.setText(mOpenMic ? "麦克风已开" : "麦克风已关");
        mBinding.mTvHandsFree.setSelected(mOpenSpeaker);
        mBinding.mTvHandsFree.setText(mOpenSpeaker ? "免提已开" : "免提已关");
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object obj) {
        // Only the hangup tag is handled, since other requests may share this listener.
        if (mCallBiz != null && mCallBiz.CallVideoHangup.equals(tag)) {
            TxToastUtils.showCenterToast(R.string.have_cancel);
            if (mCallController != null) mCallController.onCallDialUserCancel();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (mCallBiz != null && mCallBiz.CallVideoHangup.equals(tag)) {
            // Clears the guard; the screen is left anyway.
            mCancelling = false;
            if (mCallController != null) mCallController.onCallDialUserCancel();
        }
    }

    /**
     * Polls the call state 6 s in and then every 10 s; "N" means the call is gone.
     */
    private void startHeartBeat() {
        // No match call id means no polling.
        if (mRoomBean == null || TextUtils.isEmpty(mRoomBean.getMatch_call_id())) return;
        closeHeartBeatObservable();
        // Polls at 6 s, 16 s, 26 s and so on (6000 ms delay, then 10000 ms period), with results
        // on the main thread.
        mObservable = Observable.interval(6 * 1000, 10 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // Skips ticks once the fragment is detached.
                    if (getActivity() == null || mRoomBean == null) return;
                    TxCallBiz.callStartAcceptBeforeHeart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser(), new BaseRequestStateListener() {
                        @Override
                        public void requesting() {
                        }

                        @Override
                        public void requestSuccess(String tag, String status, Object data) {
                            // Only status "N" ends the ringing. Other statuses and failed polls
                            // are ignored.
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
        // Stops the timer together with the view, then clears the binding so showSwitches does
        // nothing.
        closeHeartBeatObservable();
        mBinding = null;
    }
}
