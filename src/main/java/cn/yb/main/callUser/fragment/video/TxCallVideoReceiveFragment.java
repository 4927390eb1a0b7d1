/*
 * Shows the incoming video-call screen for the receiving user and sends answer, refuse and
 * camera-toggle actions to the server and the host. initView fills the screen from the bean passed
 * to getInstance and starts a polling heartbeat. Taps go through onViewClicked, which first asks
 * for microphone, camera and media permissions when mHavePermission is false. Server replies come
 * back through TxCallBiz to requestSuccess or requestFail, and results go to the optional
 * TxCallUserController set with setCallUserController. Every controller call is null-guarded, so
 * without a controller the results are dropped silently.
 */
package cn.yb.main.callUser.fragment.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.control.TxCallUserController;

import com.coorchice.library.SuperTextView;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.model.call.TxCallStartVideoModel;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 类描述：视频通话接，接听，挂断
 */
public class TxCallVideoReceiveFragment extends BaseFragment implements BaseRequestStateListener {

    @BindView(R.id.mIvImgBg)
    FrescoImageView mIvImgBg;
    @BindView(R.id.mViewTop)
    View mViewTop;
    @BindView(R.id.mIvUserHead)
    ImageView mIvUserHead;
    @BindView(R.id.mTvUserName)
    TextView mTvUserName;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    /**
     * Camera toggle button; setCameraOpenState rewrites its icon and label to show the action a
     * tap would take, not the current state.
     */
    @BindView(R.id.mTvCloseCamera)
    TxSkinTextView mTvCloseCamera;
    @BindView(R.id.mTvNotifyHint)
    TextView mTvNotifyHint;
    @BindView(R.id.mTvFreeHint)
    TextView mTvFreeHint;
    @BindView(R.id.mTvFreeOne)
    TextView mTvFreeOne;
    /**
     * Shows the video price; it is visible only when the call type is "1".
     */
    @BindView(R.id.mTvCoinShow)
    SuperTextView mTvCoinShow;

    /**
     * Call data read from the "bean" argument in initView; most handlers use it without a null
     * check, so the fragment must be created through getInstance.
     */
    private TxCallUserEnterBean mRoomBean;
    /**
     * Receives answer, refuse, recharge, camera and hangup events and may be null;
     * removeCallUserController also stops the heartbeat, so no hangup fires after the controller
     * is removed.
     */
    protected TxCallUserController mCallController;
    protected long mClickTime = 0;  //上次点击时间
    private boolean mOpenCamera = true; //true-开启摄像头，false-关闭摄像头
    /**
     * Created in initView with this fragment as its listener, so its request results arrive in
     * requestSuccess and requestFail.
     */
    private TxCallBiz mCallBiz;

    /**
     * 使用Observable的interval创建一个每隔10秒执行一次的轮询操作
     */
    private Disposable mObservable;
    /**
     * Set by the host through setHavePermission or inside onGranted; while it is false, answer and
     * camera taps start a permission request instead.
     */
    private boolean mHavePermission = false;     //没有开启直播权限

    /**
     * Stores the bean as a Parcelable under the key "bean", which initView reads back; a fragment
     * built with the bare constructor has no arguments and fails there.
     */
    public static TxCallVideoReceiveFragment getInstance(TxCallUserEnterBean bean) {
        TxCallVideoReceiveFragment fragment = new TxCallVideoReceiveFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Allows one tap per second. With mClickTime at 0, a tap at 5000 ms passes and records 5000; a
     * tap at 5600 is rejected (600 < 1000) without updating the time; a tap at 6100 passes.
     */
    @Override
    protected boolean showCanClickTouch() {
        if ((System.currentTimeMillis() - mClickTime) < 1000)
            return false;
        mClickTime = System.currentTimeMillis();
        return true;
    }

    public void setCallUserController(TxCallUserController callController) {
        this.mCallController = callController;
    }

    /**
     * Stops the heartbeat before dropping the controller, so polling cannot call into a controller
     * the host has released.
     */
    public void removeCallUserController() {
        closeHeartBeatObservable();
        this.mCallController = null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_call_video_receive;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run first, because every later line here reads mRoomBean.
        this.mRoomBean = getArguments().getParcelable("bean");
        mCallBiz = new TxCallBiz(mActivity);
        mCallBiz.setListener(this);

        //状态栏着色
        mActivity.addRelateStatusBar(mViewTop);
        // The blurred backdrop uses the signed-in user's own avatar, while the head image below
        // uses the sender's avatar.
        FrescoConfig.getBlurImageController(mIvImgBg, TxUserControl.getInstance().getUserAvatar());

        FrescoConfig.getGlideGifRoundController(mActivity, mIvUserHead,
                mRoomBean.getSender_match_user().getUser_avatar(), 8);
        mTvUserName.setText(mRoomBean.getSender_match_user().getUser_name());
        if (mRoomBean.isMatchUser()) {
            mTvContent.setText(R.string.this_you_match_boy);
        } else {
            mTvContent.setText(R.string.call_video_invite_communicate);
        }
        // Overrides the hint only when the server sent one; an empty remind keeps the text from
        // the layout.
        if (!TextUtils.isEmpty(mRoomBean.getRemind())) {
            mTvNotifyHint.setText(mRoomBean.getRemind());
        }
        mTvNotifyHint.setSelected(true);
        // The heartbeat starts as soon as the view is built, before the user answers or refuses.
        startHeartBeat();
        // The gift hint is hidden outright when its message is empty, unlike the remind text
        // above.
        if (!TextUtils.isEmpty(mRoomBean.getRecipient_match_user().getRecipient_give_message())) {
            mTvFreeHint.setVisibility(View.VISIBLE);
            mTvFreeHint.setText(mRoomBean.getRecipient_match_user().getRecipient_give_message());
        } else {
            mTvFreeHint.setVisibility(View.GONE);
        }

        if ("1".equals(mRoomBean.getType())) { //1：视频
            mTvCoinShow.setVisibility(View.VISIBLE);
            mTvCoinShow.setText("视频聊天" + mRoomBean.getPrice());
            // The free badge applies only to video calls; for any other type both the price and
            // the badge are hidden.
            if ("1".equals(mRoomBean.getFree())) {  //free 1：免费可以聊天
                mTvFreeOne.setVisibility(View.VISIBLE);
            } else {
                mTvFreeOne.setVisibility(View.GONE);
            }
        } else {
            mTvCoinShow.setVisibility(View.GONE);
            mTvFreeOne.setVisibility(View.GONE);
        }



    }

    /**
     * The null check covers calls made before binding or after unbind has cleared the field.
     */
    public void setImgBgGone() {
        if (mIvImgBg != null)
            mIvImgBg.setVisibility(View.GONE);
    }

    /**
     * Gives the toggle button its initial open-camera look, since mOpenCamera starts as true.
     */
    @Override
    protected void initData() {
        setCameraOpenState();
    }

    public void setHavePermission(boolean mHavePermission) {
        this.mHavePermission = mHavePermission;
    }

    /**
     * mTvAnswer and mTvRefuse have no fields of their own; all three buttons are routed here by
     * view id, and each branch first has to pass the one-second throttle.
     */
    @OnClick({R.id.mTvAnswer, R.id.mTvCloseCamera, R.id.mTvRefuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvAnswer:
                if (!showCanClickTouch())
                    return;
                // With permission already held, the answer request goes out at once. Otherwise it
                // is sent only from onGranted, after the host activity has set up the microphone
                // and joined the room.
                if (mHavePermission) {
                    mCallBiz.callVideoAnswer(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
                } else {
                    PermissionRequestUtil.getInstance()
                            .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                                @Override
                                public void onGranted() {
                                    if (null != mActivity && !mActivity.isFinishing()) {
                                        //初始化麦克风并登录房间
                                        ((TxCallVideoActivity) getActivity()).setInitZegoMicAndLogin();
                                        mHavePermission = true;
                                        mCallBiz.callVideoAnswer(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
                                    }
                                }

                                @Override
                                public void onDenied(String permissionName) {
                                    if (null != mActivity && !mActivity.isFinishing()) {
                                        PermissionRequestUtil.getInstance()
                                                .showToSettingDialog(mActivity, permissionName);
                                    }
                                }

                                @Override
                                public void rationale(boolean isFirst) {

                                }
                            })
                            .checkPermission(mActivity,
                                    Permission.Group.MICROPHONE,
                                    Permission.Group.CAMERA,
                                    Permission.Group.STORAGE_MEDIA);
                }
                break;
            case R.id.mTvCloseCamera:
                if (!showCanClickTouch())
                    return;
                if (!mHavePermission) {  //没有开启权限,先开启权限
                    PermissionRequestUtil.getInstance()
                            .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                                @Override
                                public void onGranted() {
                                    if (null != mActivity && !mActivity.isFinishing()) {
                                        //初始化麦克风并登录房间
                                        ((TxCallVideoActivity) getActivity()).setInitZegoMicAndLogin();
                                        mHavePermission = true;
                                    }
                                }

                                @Override
                                public void onDenied(String permissionName) {
                                    if (null != mActivity && !mActivity.isFinishing()) {
                                        PermissionRequestUtil.getInstance()
                                                .showToSettingDialog(mActivity, permissionName);
                                    }
                                }

                                @Override
                                public void rationale(boolean isFirst) {

                                }
                            })
                            .checkPermission(mActivity,
                                    Permission.Group.MICROPHONE,
                                    Permission.Group.CAMERA,
                                    Permission.Group.STORAGE_MEDIA);
                    // Returns whether or not permission was granted, so this tap never toggles the
                    // camera; the user must tap again.
                    return;
                }
                // Only the open-to-closed direction asks for confirmation, and only when the
                // bean's getCloseCamera is true; reopening, or closing when it is false, toggles
                // directly below.
                if (mOpenCamera && mRoomBean != null && mRoomBean.getCloseCamera()) { //关闭摄像头前先弹窗确认
                    CommDialog.newInstance(getActivity())
                            .setClickListen(new CommDialog.TwoSelDialog() {
                                @Override
                                public void rightClick() {
                                    // The camera toggles only on the right button; leftClick
                                    // leaves it open.
                                    mOpenCamera = !mOpenCamera;
                                    setCameraOpenState();
                                    if (mCallController != null)
                                        mCallController.onCallOpenCamera(mOpenCamera);
                                }

                                @Override
                                public void leftClick() {

                                }
                            })
                            .setContent(R.string.can_not_close_camera_hint)
                            .showDialog();
                    return;
                }
                // The flag is flipped before setCameraOpenState and the controller call, because
                // both read the new value.
                mOpenCamera = !mOpenCamera;
                setCameraOpenState();
                if (mCallController != null)
                    mCallController.onCallOpenCamera(mOpenCamera);
                break;
            case R.id.mTvRefuse:
                if (!showCanClickTouch())
                    return;
                // Refusing needs no permission; the result is handled in requestSuccess.
                mCallBiz.callVideoRefuseAnswer(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
                break;
        }
    }

    /**
     * The button shows the next action: while the camera is open it shows the close icon and text,
     * and while it is closed it shows the open ones.
     */
    private void setCameraOpenState() {
        if (mOpenCamera) {
            mTvCloseCamera.setTopDrawable(R.drawable.tx_icon_call_video_camera_close);
            mTvCloseCamera.setText(R.string.close_camera);
        } else {
            mTvCloseCamera.setTopDrawable(R.drawable.tx_icon_call_video_camera_open);
            mTvCloseCamera.setText(R.string.open_camera);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String action, String statusCode, Object obj) {
        // Replies can arrive after the activity is gone; this guard drops them.
        if (null == mActivity || null == mCallBiz)
            return;

        // The branches below decide who pays and whether the call goes on. With no info, the call
        // is answered with the sender's user id. When deduction is not "Y", it is answered with
        // the payer id. When deduction is "Y" and adequate is "Y", it is answered. When the
        // balance is short but someone else pays, it is still answered. When this user is the
        // payer, the user is sent to recharge instead.
        if (mCallBiz.CallVideoAnswer.equals(action)) {//CallVideoAnswer接听视频通话
            // The cast assumes TxCallBiz delivers a TxCallStartVideoModel for this action.
            TxCallStartVideoModel bean = (TxCallStartVideoModel) obj;
            if (bean.getD().getInfo() != null) { //接口可能没有info字段，需要判断
                if ("Y".equals(bean.getD().getInfo().getDeduction())) {  //需要扣款
                    if ("Y".equals(bean.getD().getInfo().getAdequate())) {     //余额充足
                        if (mCallController != null) {
                            mCallController.onCallReceiveUserAnswer(bean.getD().getInfo().getPay_user_id(), true);
                        }
                    } else if (!TxUserControl.getInstance().isMe(bean.getD().getInfo().getPay_user_id())) { //非自己支付
                        if (mCallController != null) {
                            mCallController.onCallReceiveUserAnswer(bean.getD().getInfo().getPay_user_id(), true);
                        }
                    } else { //自己支付
                        if (mCallController != null) {
                            mCallController.onCallToRecharge();
                        }
                    }
                } else {   //不需要余额支付
                    if (mCallController != null) {
                        mCallController.onCallReceiveUserAnswer(bean.getD().getInfo().getPay_user_id(), true);
                    }
                }
            } else {
                if (mCallController != null) {
                    mCallController.onCallReceiveUserAnswer(mRoomBean.getSender_match_user().getUser_id(), true);
                }
            }

        } else if (mCallBiz.CallVideoRefuse.equals(action)) {//CallVideoRefuse拒绝视频通话
            // The toast wording differs between matched calls and ordinary invitations; the
            // controller is notified in both cases.
            if (mRoomBean.isMatchUser()) {
                TxToastUtils.showCenterToast(R.string.you_huave_refuse_match);
            } else {
                TxToastUtils.showCenterToast(R.string.you_have_refuse_call_video);
            }
            if (null != mCallController) {
                mCallController.onCallReceiveUserRefuse();
            }
        }
    }

    @Override
    public void requestFail(String action, int statusCode, String errorMsg) {
        if (null == mActivity || null == mCallBiz)
            return;

        // Status 10009 from any request, answer or refuse, leads to recharge instead of a toast;
        // every other failure shows the server's message.
        if (10009 == statusCode) {  //余额不足
            if (mCallController != null) {
                mCallController.onCallToRecharge();
            }
        } else {
            TxToastUtils.showCenterToast(errorMsg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the heartbeat here as well as in onDestroyView is harmless, because
        // closeHeartBeatObservable nulls the field and a second call does nothing.
        closeHeartBeatObservable();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeHeartBeatObservable();
    }

    /**
     * 开始心跳接口
     */
    public void startHeartBeat() {
        // There is no polling without a call id, and any earlier timer is disposed first, so
        // repeated calls do not leave two heartbeats running.
        if (mRoomBean != null && !TextUtils.isEmpty(mRoomBean.getMatch_call_id())) {
            if (mObservable != null) {
                mObservable.dispose();
            }
            // The first tick comes after 6 s and then every 10 s (at 6 s, 16 s, 26 s and so on),
            // delivered on the main thread.
            mObservable = Observable.interval(6 * 1000,//延迟6秒后执行
                    10 * 1000,//每隔10秒执行一次
                    TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> {
                        if (getActivity() != null) {
                            if (mRoomBean != null) {
                                // Each tick sends its own request with an inline listener, so
                                // heartbeat replies never reach this fragment's requestSuccess.
                                TxCallBiz.callStartAcceptBeforeHeart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser(), new BaseRequestStateListener() {
                                    @Override
                                    public void requesting() {
                                    }

                                    @Override
                                    public void requestSuccess(String action, String statusCode, Object obj) {
                                        // A reply can arrive after the fragment has detached; the
                                        // getActivity check drops it.
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        //返回N时自动挂断
                                        if ("N".equals(statusCode)) {
                                            if (mCallController != null) {
                                                mCallController.onCallChatHangup();
                                            }
                                        }
                                    }

                                    // Failed heartbeats are ignored, and polling continues on the
                                    // next tick.
                                    @Override
                                    public void requestFail(String action, int statusCode, String errorMsg) {
                                    }
                                });
                            }
                        }
                    });
        }

    }

    /**
     * Nulls the field after disposing, so later calls, from onDestroyView, onDestroy or
     * removeCallUserController, do nothing.
     */
    public void closeHeartBeatObservable() {
        if (mObservable != null) {
            mObservable.dispose();
            mObservable = null;
        }
    }

}
