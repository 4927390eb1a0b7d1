/*
 * The controls over a connected voice call: this user's head and name on the left, the other
 * side's on the right, each with a halo that plays while that side speaks, the call clock, the
 * microphone and hands-free switches, gifts, chat lines, minimise and hang-up. The switches go to
 * the call screen through TxCallUserController, which reports the new state back through
 * setMicOpenState and setSpeakerOpenState; the shared call work is in TxCallChatBaseFragment.
 */
package cn.yb.main.callUser.fragment.voice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.yb.main.callUser.fragment.TxCallChatBaseFragment;
import cn.yb.main.callUser.util.TxSpeakHaloAnimatorUtil;

import com.bellenor.live.databinding.TxFragmentCallVoiceChatBinding;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.seldarel.bean.TxCallUserEnterBean;
import com.sjkj.kl.R;

public class TxCallVoiceChatFragment extends TxCallChatBaseFragment {

    /**
     * Null before initView and after onDestroyView. The setters and halo calls check for this.
     */
    private TxFragmentCallVoiceChatBinding mBinding;
    private TxSpeakHaloAnimatorUtil mLeftHalo, mRightHalo;
    /**
     * Holds the last state that was applied. It starts as open, survives a view rebuild, and
     * initView redraws from it.
     */
    private boolean mOpenMic = true;
    private boolean mOpenSpeaker = true;

    public static TxCallVoiceChatFragment getInstance(TxCallUserEnterBean bean) {
        TxCallVoiceChatFragment fragment = new TxCallVoiceChatFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_call_voice_chat;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initRoom from the base class runs before any view work. mRoomBean is still null-checked
        // below.
        initRoom();
        mBinding = TxFragmentCallVoiceChatBinding.bind(mRootView);
        mActivity.addRelateStatusBar(mBinding.mViewTop);

        // The left side is this user, taken from TxUserControl. The right side is the other user,
        // taken from the base class getters.
        FrescoConfig.getGlideCircleHeadController(mActivity, mBinding.mIvLeftHead, TxUserControl.getInstance().getUserAvatar());
        mBinding.mTvLeftName.setText(TxUserControl.getInstance().getUserName());
        FrescoConfig.getGlideCircleHeadController(mActivity, mBinding.mIvRightHead, getOtherUserAvatar());
        mBinding.mTvRightName.setText(getOtherUserName());
        mBinding.mTvConnectSuccess.setText("已接通");
        if (mRoomBean != null && !TextUtils.isEmpty(mRoomBean.getRemind())) {
            mBinding.mTvNotifyHint.setText(mRoomBean.getRemind());
        }
        mBinding.mTvNotifyHint.setSelected(true);
        mLeftHalo = new TxSpeakHaloAnimatorUtil(mActivity, mBinding.mSVGASpeakLeft);
        mRightHalo = new TxSpeakHaloAnimatorUtil(mActivity, mBinding.mSVGASpeakRight);

        // Hands the clock text, chat list, gift frames and the gift, chat, hang-up and minimise
        // buttons to the base class.
        initChatViews(mBinding.mTvConnectHintAndTime, mBinding.mRecyclerPublic, mBinding.mGiftFrame1, mBinding.mGiftFrame2,
                mBinding.mBigGift, mBinding.mIvGift, mBinding.mTvChatPublic, mBinding.mTvHangup, mBinding.mIvMinimality);

        mBinding.mTvCloseMic.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            // Sends the opposite of the stored state and changes nothing here. With no controller
            // the tap has no effect.
            if (mCallController != null) mCallController.onCallOpenMic(!mOpenMic);
        });
        mBinding.mTvHandsFree.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            if (mCallController != null) mCallController.onCallOpenSpeak(!mOpenSpeaker);
        });
        setMicOpenState(mOpenMic);
        setSpeakerOpenState(mOpenSpeaker);
    }

    @Override
    protected void initData() {
    }

    /**
     * This user is speaking.
     */
    public void setLeftSoundAnimator() {
        // Does nothing if the view has not been set up yet.
        if (mLeftHalo != null) mLeftHalo.startAnimation();
    }

    /**
     * The other side is speaking.
     */
    public void setRightSoundAnimator() {
        if (mRightHalo != null) mRightHalo.startAnimation();
    }

    public void setMicOpenState(boolean open) {
        mOpenMic = open;
        if (mBinding == null) return;
        // Selected means off for the microphone but on for hands-free, so the selected look
        // differs between the two buttons.
        mBinding.mTvCloseMic.setSelected(!open);
        mBinding.mTvCloseMic.setText(open ? "麦克风已开" : "麦克风已关");
    }

    public void setSpeakerOpenState(boolean open) {
        mOpenSpeaker = open;
        if (mBinding == null) return;
        mBinding.mTvHandsFree.setSelected(open);
        mBinding.mTvHandsFree.setText(open ? "免提已开" : "免提已关");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any halo still playing before the binding and its animation views are let go.
        if (mLeftHalo != null) mLeftHalo.forceStop();
        if (mRightHalo != null) mRightHalo.forceStop();
        mBinding = null;
    }
}
