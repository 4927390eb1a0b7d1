/*
 * The controls over a connected video call: the other side's head and name, the call clock, the
 * camera switch, front/back camera, hiding the other side's picture, beauty settings, gifts, chat
 * lines, minimise and hang-up. The camera and picture choices go to the call screen through
 * TxCallUserController; the shared call work is in TxCallChatBaseFragment. With the face check on
 * (decided by the call screen from intimacy), a hint asks this user to keep the face in view.
 */
package cn.yb.main.callUser.fragment.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.yb.main.callUser.beauty.TxBeautifySetDialog;
import cn.yb.main.callUser.fragment.TxCallChatBaseFragment;

import com.bellenor.live.databinding.TxFragmentCallVideoChatBinding;
import com.hn.library.fresco.FrescoConfig;
import com.seldarel.bean.TxCallUserEnterBean;
import com.sjkj.kl.R;

public class TxCallVideoChatFragment extends TxCallChatBaseFragment {

    private TxFragmentCallVideoChatBinding mBinding;
    private boolean mOpenCamera = true;
    private boolean mFrontCamera = true;
    private boolean mHideOtherFrame = false;
    private boolean mFaceCheck = false;

    public static TxCallVideoChatFragment getInstance(TxCallUserEnterBean bean) {
        TxCallVideoChatFragment fragment = new TxCallVideoChatFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_call_video_chat;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initRoom();
        mBinding = TxFragmentCallVideoChatBinding.bind(mRootView);
        mActivity.addRelateStatusBar(mBinding.mViewTop);

        FrescoConfig.getGlideCircleHeadController(mActivity, mBinding.mIvUserHead, getOtherUserAvatar());
        mBinding.mTvUserName.setText(getOtherUserName());
        mBinding.mTvConnectSuccess.setText("已接通");
        if (mRoomBean != null && !TextUtils.isEmpty(mRoomBean.getRemind())) {
            mBinding.mTvNotifyHint.setText(mRoomBean.getRemind());
        }
        mBinding.mTvNotifyHint.setSelected(true);
        updateFaceCheckView();

        initChatViews(mBinding.mTvConnectHintAndTime, mBinding.mRecyclerPublic, mBinding.mGiftFrame1, mBinding.mGiftFrame2,
                mBinding.mBigGift, mBinding.mIvGift, mBinding.mTvChatPublic, mBinding.mTvHangup, mBinding.mIvMinimality);

        mBinding.mTvCloseCamera.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            if (mCallController != null) mCallController.onCallOpenCamera(!mOpenCamera);
        });
        mBinding.mTvSwitchCamera.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            mFrontCamera = !mFrontCamera;
            if (mCallController != null) mCallController.onSwitchOpenCamera(mFrontCamera);
        });
        mBinding.mTvHideOtherFrame.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            mHideOtherFrame = !mHideOtherFrame;
            mBinding.mTvHideOtherFrame.setText(mHideOtherFrame ? "显示画面" : "隐藏画面");
            if (mCallController != null) mCallController.onCallHideOtherFrame(mHideOtherFrame);
        });
        mBinding.mTvHideOtherFrame.setText("隐藏画面");
        mBinding.mTvBeauty.setOnClickListener(v -> TxBeautifySetDialog.newInstance(false).show(getChildFragmentManager(), ""));
        setOpenCameraState(mOpenCamera);
    }

    @Override
    protected void initData() {
    }

    /**
     * Shows the camera switch for the camera being on (isOpen) or off.
     */
    public void setOpenCameraState(boolean isOpen) {
        mOpenCamera = isOpen;
        if (mBinding == null) return;
        if (isOpen) {
            mBinding.mTvCloseCamera.setTopDrawable(R.drawable.tx_icon_call_video_camera_close);
            mBinding.mTvCloseCamera.setText(R.string.close_camera);
        } else {
            mBinding.mTvCloseCamera.setTopDrawable(R.drawable.tx_icon_call_video_camera_open);
            mBinding.mTvCloseCamera.setText(R.string.open_camera);
        }
    }

    /**
     * Any touch on the call screen: the one-time call hint goes away (the face check hint stays).
     */
    public void setHintView() {
        if (mBinding != null && !mFaceCheck) {
            mBinding.mLlCallHint.setVisibility(View.GONE);
        }
    }

    public void updateFaceCheck(boolean faceCheck) {
        mFaceCheck = faceCheck;
        updateFaceCheckView();
    }

    private void updateFaceCheckView() {
        if (mBinding == null) return;
        if (mFaceCheck) {
            mBinding.mLlCallHint.setVisibility(View.VISIBLE);
            mBinding.mTvContent.setText("请保持正脸出镜，长时间不露脸可能被挂断");
        } else {
            mBinding.mTvContent.setText("请文明聊天，保护好个人隐私");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
