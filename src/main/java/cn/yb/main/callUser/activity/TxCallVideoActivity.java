/*
 * Runs a one-to-one video call screen from ringing to hang-up, feeding server replies (through
 * TxCallBiz), IM and EventBus pushes, and video engine callbacks (through the TxCallZegoController
 * singleton) into one set of shared fields. A call starts in the dial or receive fragment with a
 * looping ringtone and a cover video, and swaps to the chat fragment once answered.
 * mConnectUserSuccessType moves from "not" through "answer" to "success" along the way. Two
 * RelativeLayouts hold the local and remote TXCloudVideoView, and switchVideoMaxAndMin swaps their
 * layout params so one fills the screen while the other floats small and draggable. Leaving
 * without hanging up shows a system overlay or an in-app floating window plus a notification.
 * Every hang-up path ends in destroyHangup and finish.
 */
package cn.yb.main.callUser.activity;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.yb.main.TxApplication;
import cn.yb.main.TxMainActivity;
import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.TxCallFloatWindow;
import cn.yb.main.callUser.control.TxCallUserController;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.callUser.dialog.TxCallCoinEnoughHintMeDialog;
import cn.yb.main.callUser.dialog.TxCallHintOtherDialog;
import cn.yb.main.callUser.dialog.TxCallViolationHintDialog;
import cn.yb.main.callUser.fragment.video.TxCallVideoChatFragment;
import cn.yb.main.callUser.fragment.video.TxCallVideoDialFragment;
import cn.yb.main.callUser.fragment.video.TxCallVideoReceiveFragment;
import cn.yb.main.callUser.util.TxCallWindowType;
import cn.yb.main.dialog.message.TxMessageIllumeGiftDialog;
import cn.yb.main.floatingview.FloatingView;
import cn.yb.main.model.TxFloatMatchBean;
import cn.yb.main.receiver.NotificationMessageClickReceiver;

import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.TxARouterUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.imtencent.TxImChatMonitor;
import com.hn.library.imtencent.TxImInit;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.hn.library.manager.TxAppManager;
import com.hn.library.network.TxNetworkUtils;
import com.hn.library.permission.OverlayPermissionCheck;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxLogUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.notify.TxNotifyUtil;
import com.hn.library.video.jzvd.JZMediaSystem;
import com.hn.library.video.jzvd.Jzvd;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.writelog.TxWriteLogSDCard;
import com.calnotix.chatui.bean.enity.MessageInputEnity;
import com.lanbefen.dialog.TxRechargeDialog;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.seldarel.bean.TxCallImMatchBean;
import com.seldarel.bean.TxCallPublicChatBean;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.event.TxCallViolationEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.event.TxEventBusStartActivityBean;
import com.seldarel.event.TxGiftIllumeEvent;
import com.seldarel.model.TxLoginModel;
import com.seldarel.model.call.TxCallStartVideoModel;
import com.sjkj.kl.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as the controller for the three call fragments, the IM chat-room listener and the request
 * listener of TxCallBiz, so all their events arrive on this one object and change the fields
 * below.
 */
public class TxCallVideoActivity extends BaseActivity implements TxCallUserController, TxImChatMonitor.TCChatRoomListener, BaseRequestStateListener {

    @BindView(R.id.mVideoView)
    JzvdStd mVideoView;
    @BindView(R.id.mFrame)
    FrameLayout mFrame;
    @BindView(R.id.mRlOther)
    RelativeLayout mRlOther;
    @BindView(R.id.mRlMine)
    RelativeLayout mRlMine;
    @BindView(R.id.mKeyboardLayout)
    TxKeyboardLayout mKeyboardLayout;
    @BindView(R.id.mRlManager)
    RelativeLayout mRlManager;

    /**
     * Created in onCreateNew; requestSuccess and requestFail ignore every reply while it is still
     * null.
     */
    private TxCallBiz mCallBiz;

    /**
     * Call description taken from the intent or the saved state. Its match_call_id filters every
     * IM and EventBus message, so events that belong to other calls are dropped.
     */
    private TxCallUserEnterBean mRoomBean;
    /**
     * mOpenCamera and mOpenOtherCamera track each side's camera, mCloseFrameFlag whether the user
     * hid the peer's picture, and mNeedPay whether the server named this user as payer. The first
     * three decide the layout in switchVideoMaxAndMin and whether a tap may swap the windows.
     */
    private boolean mOpenCamera = true, mUserFrontCamera = true, mOpenOtherCamera = true, mNeedPay = false, mHavePermission = false, mCloseFrameFlag = false;
    /**
     * Set by the face-check push just before hanging up, so showVideoEvaluate posts no rating for
     * that call.
     */
    private boolean mFaceCheckPunish = false;

    private TxNotifyUtil mNotifyUtil;

    /**
     * "not" while ringing, "answer" after answering while waiting for start_timing, "success" once
     * timing has begun; destroyHangup puts it back to "not". The room and stream ids are built in
     * createEngine.
     */
    private String mConnectUserSuccessType = "not", mZGRoomId, mZGStreamId, mZGStreamOtherId, mOtherUserId;
    /**
     * True once the user really leaves (hang-up, server says the call is over, freeze confirmed).
     * onPause then shows no float window and no notification.
     */
    private boolean mIsCompleteExitRoom = false;

    private TIMConversation mTIMConversation;

    /**
     * Time of the last accepted tap on either video window. Both touch listeners share it, so
     * swaps are at least 1200 ms apart.
     */
    private long lastTime;
    private TxMessageIllumeGiftDialog mIllumeGiftDialog;
    private List<TxGiftIllumeEvent.DataBean> mGiftWallData = new ArrayList<>();

    private Vibrator mVibrator;
    public MediaPlayer mMediaPlayer;
    private TxCallHintOtherDialog mCallHintOtherDialog;
    private TxCallViolationHintDialog mCallViolationHintDialog;
    private TxCallCoinEnoughHintMeDialog mCoinEnoughHintMeDialog;
    private CommDialog mPermissionDialog;
    private Gson mGson;

    /**
     * Closes the match and beauty screens first so the call screen does not stack over them.
     * NEW_TASK lets a non-activity context start it, and CLEAR_TOP makes a running instance get
     * onNewIntent instead of a second copy starting.
     */
    public static void luncher(Context context, TxCallUserEnterBean roomBean, boolean havePermission) {
        TxCallZegoController.getInstance().finishMatchAndBeautyActivity();
        Intent intent = new Intent(context, TxCallVideoActivity.class);
        intent.putExtra("bean", roomBean);
        intent.putExtra("havePermission", havePermission);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new call intent that arrives while the screen is off takes a short wake lock with
        // ACQUIRE_CAUSES_WAKEUP, which turns the screen on. Releasing it at once leaves keeping
        // the screen on to the window flags set in onCreateNew.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        boolean isScreenOn = powerManager.isScreenOn();
        if (!isScreenOn) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            wakeLock.acquire();
            wakeLock.release();
        }
    }

    @Override
    public int getContentViewId() {
        // FLAG_SECURE keeps the call picture out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.tx_activity_call_video;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated activity can rebuild the call. onRestoreInstanceState and
        // onCreateNew take it back only when its match_call_id is non-empty.
        outState.putParcelable("bean", mRoomBean);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            TxCallUserEnterBean enterBean = savedInstanceState.getParcelable("bean");
            if (enterBean != null && !TextUtils.isEmpty(enterBean.getMatch_call_id())) {
                mRoomBean = enterBean;
            }
        }
    }

    /**
     * Message 10011 is the delayed start re-check. onCallReceiveUserAnswer posts it 15 s after a
     * waiting answer, start_timing and destroyHangup remove it, and when it fires it asks the
     * server once more, but only while the call has not reached "success".
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10011) {
                if (mRoomBean != null && !isFinishing()) {
                    if (null == mCallBiz) return;
                    if ("success".equals(mConnectUserSuccessType)) return;
                    mCallBiz.callCheckStart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser(), false);
                }
            }
        }
    };

    /**
     * 视频服务sdk回调
     */
    private TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {

        private final String TAG = "TRTCCloudListener";

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            TxWriteLogSDCard.writeLog("TRTCCloudListener_onError", "errCode:" + errCode + ",errMsg:" + errMsg);
            if (isFinishing()) return;
            // These four engine error codes send the user through the camera, microphone and
            // storage permission check. Granting restarts local audio and preview through
            // setInitZegoMicAndLogin, and refusing shows the hang-up dialog. Every other code goes
            // straight to that dialog.
            if (-1301 == errCode || -1314 == errCode || -1302 == errCode || -1317 == errCode) {
                PermissionRequestUtil.getInstance()
                        .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                            @Override
                            public void onGranted() {
                                setInitZegoMicAndLogin();
                            }

                            @Override
                            public void onDenied(String key) {
                                showSdkErrorDialog();
                            }

                            @Override
                            public void rationale(boolean canGo) {

                            }
                        })
                        .checkPermission(TxCallVideoActivity.this, Permission.Group.CAMERA, Permission.Group.MICROPHONE, Permission.Group.STORAGE_MEDIA);
            } else {
                showSdkErrorDialog();
            }
        }

        @Override
        public void onEnterRoom(long result) {
            // Negative results are failures. -100013 replaces any hint dialog with one showing the
            // trtc_sdk_need_pay text; any other failure repeats setLoginRoom with the same room
            // and peer id.
            if (result < 0) {
                if (-100013 == result) {
                    if (mCallHintOtherDialog != null && mCallHintOtherDialog.isShowing()) {
                        mCallHintOtherDialog.dismissAllowingStateLoss();
                        mCallHintOtherDialog = null;
                    }
                    mCallHintOtherDialog = new TxCallHintOtherDialog(TxUiUtils.getString(R.string.trtc_sdk_need_pay));
                    mCallHintOtherDialog.show(getSupportFragmentManager(), "");
                } else {
                    TxCallZegoController.getInstance().setLoginRoom(mZGRoomId, mOtherUserId, true);
                }
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            TxLogUtils.e("TRTCCloudListener---onRemoteUserEnterRoom", "userId:" + userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            TxLogUtils.e("TRTCCloudListener---onRemoteUserLeaveRoom", "userId:" + userId + ", reason:" + reason);
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            super.onFirstVideoFrame(userId, streamType, width, height);
            TxLogUtils.e("TRTCCloudListener---onFirstVideoFrame", "userId:" + userId);
            // Only a frame reported with an empty userId hides the placeholder backgrounds of the
            // dial and receive fragments. Frames from named users are only logged.
            if (TextUtils.isEmpty(userId)) {
                if (null != mFragmentDial)
                    mFragmentDial.setImgBgGone();
                if (null != mFragmentReceive)
                    mFragmentReceive.setImgBgGone();
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
            TxLogUtils.e("TRTCCloudListener---onUserVideoAvailable", "userId:" + userId + "   isVideoAvailable" + available);
            // Events about this user's own stream are ignored, so only the peer's camera changes
            // mOpenOtherCamera.
            if (TxUserControl.getInstance().isMe(userId)) return;
            if (available) {
                mOpenOtherCamera = true;
                // While the user has hidden the peer's picture the stream is not started and
                // isMineVideoMax keeps its value. onCallHideOtherFrame replays the stream when the
                // picture is shown again.
                if (!mCloseFrameFlag) {
                    isMineVideoMax = false;
                    TxCallZegoController.getInstance().startPlayUserStream(userId, mTextureViewOther);
                }
            } else {
                // When the peer's camera goes off, playback stops and the local view becomes the
                // big one, so the grey "camera closed" hint sits in the small peer window.
                mOpenOtherCamera = false;
                isMineVideoMax = true;
                TxCallZegoController.getInstance().stopPlayUserStream(userId);
            }
            switchVideoMaxAndMin();
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
            TxLogUtils.e("TRTCCloudListener---onUserAudioAvailable", "userId:" + userId + "   isVideoAvailable" + available);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(trtcQuality, arrayList);
            if (isFinishing()) return;
            TxLogUtils.e("TRTCCloudListener---onNetworkQuality", "" + trtcQuality.quality);
            //我的网络状态监听
            if (4 == trtcQuality.quality || 5 == trtcQuality.quality || 6 == trtcQuality.quality) {

                if (6 == trtcQuality.quality) {
                    TxToastUtils.showCenterToast(R.string.now_you_network_not_use);
                } else {
                    TxToastUtils.showCenterToast(R.string.now_you_network_bad);

                    //发送网络不好的IM消息
                    sendNowNetworkMsg();
                }
            }
        }
    };

    //用于webRtc 流
    private TXCloudVideoView mTextureViewMine, mTextureViewOther;

    private TxCallVideoReceiveFragment mFragmentReceive; //接听画面
    private TxCallVideoDialFragment mFragmentDial; //拨打电话页面
    private TxCallVideoChatFragment mFragmentChat; //聊天画面

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Marks the float window type as waiting before anything connects, matching the initial
        // "not" state.
        TxCallFloatWindow.getInstance(getApplicationContext()).setCallType(TxCallWindowType.VIDEOWAIT);

        mIsCompleteExitRoom = false;
        //设置activity常亮并且不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Only one call screen stays open: a running voice-call screen is closed.
        TxAppManager.getInstance().finishActivity(TxCallVoiceActivity.class);

        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setShowTitleBar(false);
        setImmersionStatue();
        setSwipeBackEnable(false);

        mCallBiz = new TxCallBiz(this);
        mCallBiz.setListener(this);

        // Intent extras take priority. Saved state is used only when the intent carries no bean,
        // and then only if it has a call id.
        mRoomBean = getIntent().getParcelableExtra("bean");
        mHavePermission = getIntent().getBooleanExtra("havePermission", false);
        if (mRoomBean == null && savedInstanceState != null) {
            TxCallUserEnterBean enterBean = savedInstanceState.getParcelable("bean");
            if (enterBean != null && !TextUtils.isEmpty(enterBean.getMatch_call_id())) {
                mRoomBean = enterBean;
            }
        }

        // Views must exist before createEngine, because its permission path can open the camera
        // into mTextureViewMine.
        initCusView();

        // The engine is set up only when both users are known, because createEngine derives the
        // peer id and all stream ids from them.
        if (mRoomBean != null && mRoomBean.getSender_match_user() != null && mRoomBean.getRecipient_match_user() != null) {
            createEngine();
        }
        // Registers this activity for IM chat messages; destroyHangup removes the listener again.
        mTxChatListener = TxImChatMonitor.getInstance();
        mTxChatListener.setMessageListener(this);

        // All three fragments are built up front from the same bean. getInitData and
        // onCallReceiveUserAnswer swap them into mFrame.
        mFragmentDial = TxCallVideoDialFragment.getInstance(mRoomBean);
        mFragmentReceive = TxCallVideoReceiveFragment.getInstance(mRoomBean);
        mFragmentChat = TxCallVideoChatFragment.getInstance(mRoomBean);

        mFragmentDial.setCallUserController(this);
        mFragmentReceive.setCallUserController(this);
        mFragmentChat.setCallUserController(this);

        initNotifyId();

        // The cover video and its poster come from the bean. onResume starts it through
        // startPlayVideo while the call is still ringing.
        mVideoView.setUp(mRoomBean.getCoverVideoUrl(), "", 0, JZMediaSystem.class);
        FrescoConfig.getController(mVideoView.posterImageView, mRoomBean.getCoverVideoImageUrl());
    }

    private void initCusView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Example: with mMinVideoWidth 288 and mMinVideoMargin 48 on a 1080 px wide screen, the
        // peer window starts at left margin 1080 − 288 − 48 = 744.
        mScreenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // The usable height excludes the status bar. If the reflective lookup fails,
        // getStatusHeight returns -1, so the height comes out one pixel larger than the display.
        mScreenHeight = getScreenHeight(this) - getStatusHeight(this);
        mMinVideoWidth = TxDimenUtil.dp2px(this, 96f);
        mMinVideoHeight = TxDimenUtil.dp2px(this, 132f);
        mMinVideoMargin = TxDimenUtil.dp2px(this, 16f);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlOther.getLayoutParams();
        lp.leftMargin = mScreenWidth - mMinVideoWidth - mMinVideoMargin;
        lp.topMargin = TxDimenUtil.dp2px(this, 100f);

        // Each container gets its own TXCloudVideoView; the engine renders the local preview and
        // the peer stream into them.
        mTextureViewMine = new TXCloudVideoView(this);
        mTextureViewOther = new TXCloudVideoView(this);

        // The hint labels are added before the video views. switchVideoMaxAndMin shows a label and
        // hides the video view whenever a camera is off or the picture is hidden.
        mTvMineCameraHint = new TextView(this);
        mTvMineCameraHint.setText(R.string.ni_have_cloase_camera);
        mTvMineCameraHint.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_white));
        mTvMineCameraHint.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mTvMineCameraHint.setLayoutParams(layoutParams);
        mTvMineCameraHint.setVisibility(View.GONE);

        mTvOtherCameraHint = new TextView(this);
        mTvOtherCameraHint.setText(R.string.ta_have_close_camera);
        mTvOtherCameraHint.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_white));
        mTvOtherCameraHint.setTextSize(10);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        mTvOtherCameraHint.setLayoutParams(layoutParams1);
        mTvOtherCameraHint.setVisibility(View.GONE);

        mRlMine.addView(mTvMineCameraHint);
        mRlMine.addView(mTextureViewMine);
        mRlOther.addView(mTvOtherCameraHint);
        mRlOther.addView(mTextureViewOther);
    }

    private void startPlayVideo() {
        // Plays the cover video only when a URL exists. The layout is then reset so mRlOther is
        // the large window and mRlMine the small one.
        if (mRoomBean == null) return;
        if (TextUtils.isEmpty(mRoomBean.getCoverVideoUrl())) return;
        if (mVideoView != null) {
            mVideoView.clickStart();
            mVideoView.setVisibility(View.VISIBLE);

            isMineVideoMax = false;
            switchVideoMaxAndMin();
        }
    }

    protected void stopPlayVideo() {
        // Releases every Jzvd player, not just mVideoView. Any exception or error is swallowed so
        // the teardown paths that call this keep going.
        try {
            if (mVideoView != null) {
                Jzvd.releaseAllVideos();
            }
        } catch (Exception e) {

        } catch (Error e) {


        }
    }

    /**
     * A single 300 ms buzz. stopMusic cancels it through cancelVibrator.
     */
    private void startVibrator() {
        try {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            mVibrator.vibrate(300);
        } catch (Exception e) {
        }

    }

    private void cancelVibrator() {
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    /**
     * 充值（弹框选择）
     */
    private void showRechargeDialog() {
        // Opened from the recharge hint dialog and the low-balance dialog. Its listener only calls
        // setUserCoinNum.
        TxRechargeDialog
                .newInstance()
                .setOnRechargeListener(new TxRechargeDialog.OnRechargeListener() {
                    @Override
                    public void onClick(boolean isWeiXin) {
                        setUserCoinNum();
                    }
                })
                .show(getSupportFragmentManager(), "");
    }


    @Override
    public void getInitData() {
        // Without a call id or a sender the screen closes at once. onPause then sees isFinishing,
        // runs destroyHangup and opens TxCallFinishActivity.
        if (mRoomBean == null || TextUtils.isEmpty(mRoomBean.getMatch_call_id()) || mRoomBean.getSender_match_user() == null) {
            finish();
            return;
        }

        // Only female users ask the server about a face check, always passing the other party's
        // id. The reply is handled under CallHasFaceCheck.
        if ("female".equals(TxUserControl.getInstance().getUserGender())) {
            if (TxUserControl.getInstance().getUserId().equals(mRoomBean.getSender_match_user().getUser_id())) {
                mCallBiz.getCallHasFaceCheck(mRoomBean.getRecipient_match_user().getUser_id());
            } else if (TxUserControl.getInstance().getUserId().equals(mRoomBean.getRecipient_match_user().getUser_id())) {
                mCallBiz.getCallHasFaceCheck(mRoomBean.getSender_match_user().getUser_id());
            }
        }

        // Asks whether the call still exists. A "N" reply in requestSuccess closes the screen;
        // otherwise a receiver of a non-match call vibrates.
        mCallBiz.callCheckOver(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());

        // Fast-match calls skip ringing. The sender asks the server to start, and the receiver
        // goes straight to the chat fragment in waiting mode with the sender as payer.
        if (mRoomBean.isFastMatchRab()) {
            if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                mCallBiz.callVideoStart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
            } else {
                onCallReceiveUserAnswer(mRoomBean.getSender_match_user().getUser_id(), true);
            }
        } else {
            // Ordinary calls ring. The sender sees the dial fragment and the receiver the receive
            // fragment, both hear the looping ringtone, and only receivers of non-match calls also
            // vibrate.
            if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mFragmentDial).commitAllowingStateLoss();
                startMusic();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mFragmentReceive).commitAllowingStateLoss();
                if (!mRoomBean.isMatchUser()) {
                    startVibrator();
                }
                startMusic();
            }
        }
        setUserCoinNum();

        // Touch handlers are attached only after the checks above, so a call rejected there never
        // gets drag or tap handling.
        setTouchListener();
    }

    private int mScreenWidth, mScreenHeight;
    private int mMinVideoWidth, mMinVideoHeight, mMinVideoMargin;
    /**
     * Touch positions shared by both listeners: the finger's offset inside the view, the raw down
     * point and the latest raw point. Only one listener acts at a time, because each one returns
     * false in the state where its own window is big.
     */
    private float xInView, yInView, xInScreen, yInScreen, xDownInScreen, yDownInScreen;
    /**
     * True when the local preview is the big window. switchVideoMaxAndMin reads it to decide which
     * container gets which layout params.
     */
    private boolean isMineVideoMax = true;

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener() {
        // The peer window takes touches only while it is the small one (local view big). Otherwise
        // it returns false and the touch falls through.
        mRlOther.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isMineVideoMax) return false;

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        xInView = event.getX();
                        yInView = event.getY();
                        xDownInScreen = event.getRawX();
                        yDownInScreen = event.getRawY();

                        xInScreen = event.getRawX();
                        yInScreen = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        xInScreen = event.getRawX();
                        yInScreen = event.getRawY();

                        // Moves that stay within the system touch slop count as part of a tap and
                        // do not drag the window.
                        if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(TxCallVideoActivity.this).getScaledTouchSlop() && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(TxCallVideoActivity.this).getScaledTouchSlop()) {
                            return true;
                        }

                        // Clamps the window's left edge to the screen. Example: screen width 1080,
                        // small width 288, margin 48. A raw x of 500 with the finger 40 px inside
                        // the view gives 460, which is used as it is; a result under 48 snaps to
                        // 48, and one of 792 or more snaps to 744.
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlOther.getLayoutParams();
                        if ((int) (xInScreen - xInView) < mMinVideoMargin) {
                            lp.leftMargin = mMinVideoMargin;
                        } else if ((int) (xInScreen - xInView) < (mScreenWidth - mMinVideoWidth)) {
                            lp.leftMargin = (int) (xInScreen - xInView);
                        } else {
                            lp.leftMargin = (mScreenWidth - mMinVideoWidth - mMinVideoMargin);
                        }

                        // The top edge uses the same rule with mScreenHeight and mMinVideoHeight.
                        if ((int) (yInScreen - yInView) < mMinVideoMargin) {
                            lp.topMargin = mMinVideoMargin;
                        } else if ((int) (yInScreen - yInView) < (mScreenHeight - mMinVideoHeight)) {
                            lp.topMargin = (int) (yInScreen - yInView);
                        } else {
                            lp.topMargin = mScreenHeight - mMinVideoHeight - mMinVideoMargin;
                        }

                        mRlOther.setLayoutParams(lp);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within the slop of the down point is a tap that swaps the big
                        // and small windows. It is ignored if a tap was accepted less than 1200 ms
                        // earlier, the peer picture is hidden, either camera is off, or the call
                        // is still ringing.
                        if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(TxCallVideoActivity.this).getScaledTouchSlop() && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(TxCallVideoActivity.this).getScaledTouchSlop()) {
                            long curTime = System.currentTimeMillis();
                            if (curTime - lastTime < 1200) return true;
                            lastTime = curTime;
                            if (mCloseFrameFlag) return true;
                            if (!mOpenCamera || !mOpenOtherCamera) return true;
                            if ("not".equals(mConnectUserSuccessType))
                                return true;
                            if (isMineVideoMax)
                                isMineVideoMax = false;
                            else isMineVideoMax = true;

                            switchVideoMaxAndMin();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Same handling as the peer listener, but the local window drags and swaps only while it
        // is the small one.
        mRlMine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isMineVideoMax) return false;

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        xInView = event.getX();
                        yInView = event.getY();
                        xDownInScreen = event.getRawX();
                        yDownInScreen = event.getRawY();

                        xInScreen = event.getRawX();
                        yInScreen = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        xInScreen = event.getRawX();
                        yInScreen = event.getRawY();

                        if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(TxCallVideoActivity.this).getScaledTouchSlop() && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(TxCallVideoActivity.this).getScaledTouchSlop()) {
                            return true;
                        }

                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlMine.getLayoutParams();
                        if ((int) (xInScreen - xInView) < mMinVideoMargin) {
                            lp.leftMargin = mMinVideoMargin;
                        } else if ((int) (xInScreen - xInView) < (mScreenWidth - mMinVideoWidth)) {
                            lp.leftMargin = (int) (xInScreen - xInView);
                        } else {
                            lp.leftMargin = (mScreenWidth - mMinVideoWidth - mMinVideoMargin);
                        }

                        if ((int) (yInScreen - yInView) < mMinVideoMargin) {
                            lp.topMargin = mMinVideoMargin;
                        } else if ((int) (yInScreen - yInView) < (mScreenHeight - mMinVideoHeight)) {
                            lp.topMargin = (int) (yInScreen - yInView);
                        } else {
                            lp.topMargin = mScreenHeight - mMinVideoHeight - mMinVideoMargin;
                        }

                        mRlMine.setLayoutParams(lp);
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(TxCallVideoActivity.this).getScaledTouchSlop() && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(TxCallVideoActivity.this).getScaledTouchSlop()) {
                            long curTime = System.currentTimeMillis();
                            if (curTime - lastTime < 1200) return true;
                            lastTime = curTime;
                            if (mCloseFrameFlag) return true;
                            if (!mOpenCamera || !mOpenOtherCamera) return true;
                            if ("not".equals(mConnectUserSuccessType))
                                return true;
                            if (isMineVideoMax)
                                isMineVideoMax = false;
                            else isMineVideoMax = true;

                            switchVideoMaxAndMin();
                        }

                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Any touch on the keyboard layout lets the chat fragment update its hint view. Returning
        // false leaves the touch to the other handlers.
        mKeyboardLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (mFragmentChat != null) mFragmentChat.setHintView();
                return false;
            }
        });
    }


    /**
     * Reads the hidden framework dimen status_bar_height by reflection. Any failure is printed and
     * -1 is returned.
     */
    public static int getStatusHeight(Context context) {

        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * Full display height in pixels, status bar included.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    @Override
    public void onCallChangeCoin() {
        setUserCoinNum();
    }

    @Override
    public void onCallDialUserCancel() {
        // A caller cancelling while it rings goes through the common hang-up path with isHuMian
        // false.
        hangupAndStartMatchActivity(false);
    }

    //是否打开摄像头
    @Override
    public void onCallOpenCamera(boolean isOpen) {
        // Turning the camera off makes the peer window big, so the grey hint sits in the small
        // local window. Turning it on restarts the preview and, while the peer picture is hidden,
        // makes the local view big again.
        mOpenCamera = isOpen;
        if (mFragmentChat != null) mFragmentChat.setOpenCameraState(isOpen);
        if (mOpenCamera) {
            TxCallZegoController.getInstance().openCamera(mUserFrontCamera, mTextureViewMine);
            if (mCloseFrameFlag) isMineVideoMax = true;
        } else {
            isMineVideoMax = false;
            TxCallZegoController.getInstance().closeCamera();
        }
        switchVideoMaxAndMin();
    }

    //是否是前置摄像头
    @Override
    public void onSwitchOpenCamera(boolean isUserFront) {
        // The new facing is remembered so later openCamera calls use the same camera.
        mUserFrontCamera = isUserFront;
        TxCallZegoController.getInstance().switchCamera(isUserFront);
    }

    @Override
    public void onCallOpenMic(boolean isOpen) {

    }

    @Override
    public void onCallOpenSpeak(boolean isOpen) {

    }

    @Override
    public void onCallChatHangup() {
        // A hang-up from the chat screen passes isHuMian true, which changes whether the match
        // screen is reopened.
        hangupAndStartMatchActivity(true);
    }

    @Override
    public void onCallReceiveUserAnswer(String pay_user_id, boolean isWaitAnswer) {
        // mNeedPay later decides which payment toast start_timing shows.
        if (TxUserControl.getInstance().isMe(pay_user_id)) {
            mNeedPay = true;
        }

        // The cover video, ringtone and vibration all stop once the call is taken.
        if (mVideoView != null) mVideoView.setVisibility(View.GONE);
        stopPlayVideo();
        stopMusic();

        // isWaitAnswer means the server has not confirmed the start yet: the state becomes
        // "answer" and a re-check is scheduled 15 s later. Otherwise the call counts as running at
        // once.
        if (isWaitAnswer) {
            mConnectUserSuccessType = "answer";
            mHandler.sendEmptyMessageDelayed(10011, 15000);
        } else {
            mConnectUserSuccessType = "success";
        }
        // The chat fragment replaces dial or receive. Audio is then pushed and the room joined
        // with the ids from createEngine, and mic mute, playback mute and hands-free are reset.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mFragmentChat).commitAllowingStateLoss();
        TxCallZegoController.getInstance().startPushAudio();
        TxCallZegoController.getInstance().setLoginRoom(mZGRoomId, mOtherUserId, true);

        TxCallZegoController.getInstance().setMicMute(false);//解除静音
        TxCallZegoController.getInstance().setMuteAllAudio(false);//解除全部静音
        TxCallZegoController.getInstance().setHandsFree(true);
    }

    @Override
    public void onCallReceiveUserRefuse() {
        hangupAndStartMatchActivity(false);
    }

    @Override
    public void onCallToRecharge() {
        // Reached both from the fragments and when any request fails with state 10009.
        showRechargeHintDialog(TxUiUtils.getString(R.string.call_coin_notenough_to_recharge));
    }

    /**
     * Hint dialog whose recharge action opens the recharge picker.
     */
    private void showRechargeHintDialog(String message) {
        TxRechargeHintDialog
                .newInstance(TxCallVideoActivity.this)
                .setOnRechargeListener(new TxRechargeHintDialog.OnRechargeListener() {
                    @Override
                    public void onRecharge() {
                        showRechargeDialog();
                    }
                })
                .showDialog();
    }


    @Override
    public void onCallMinActivity() {
        // Also reached from checkRequestResult once overlay permission is granted.
        startCallFloatWindow();
    }

    @Override
    public void onCallHideOtherFrame(boolean isHide) {
        // Hiding stops the peer's stream (the sender if this user is the recipient, otherwise the
        // recipient) and makes the local view big.
        if (isHide) {
            mCloseFrameFlag = true;
            isMineVideoMax = true;
            if (mRoomBean != null) {
                if (TxUserControl.getInstance().isMe(mRoomBean.getRecipient_match_user().getUser_id())) {
                    TxCallZegoController.getInstance().stopPlayUserStream(mRoomBean.getSender_match_user().getUser_id());
                } else {
                    TxCallZegoController.getInstance().stopPlayUserStream(mRoomBean.getRecipient_match_user().getUser_id());
                }
            }

            switchVideoMaxAndMin();
        } else {
            // Showing again replays the peer stream only if their camera is on. Otherwise the
            // local view stays big and the peer window keeps its grey hint.
            mCloseFrameFlag = false;
            if (mOpenOtherCamera) {
                if (mRoomBean != null) {
                    if (TxUserControl.getInstance().isMe(mRoomBean.getRecipient_match_user().getUser_id())) {
                        TxCallZegoController.getInstance().startPlayUserStream(mRoomBean.getSender_match_user().getUser_id(), mTextureViewOther);
                    } else {
                        TxCallZegoController.getInstance().startPlayUserStream(mRoomBean.getRecipient_match_user().getUser_id(), mTextureViewOther);
                    }
                }
                isMineVideoMax = false;
            } else isMineVideoMax = true;

            switchVideoMaxAndMin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoCallMsg(TxCallImMatchBean callImBean) {
        // Drops events without data and events that belong to another call.
        if (callImBean == null || callImBean.getData() == null)
            return;
        if (mRoomBean != null && !mRoomBean.getMatch_call_id().equals(callImBean.getData().getMatch_call_id()))
            return;
        // Both types end the call through onCallReceiveUserRefuse; isMatchUser only picks which
        // toast string is shown.
        if ("matching_answer".equals(callImBean.getType())) {
            if (mRoomBean.isMatchUser()) {
                TxToastUtils.showCenterToast(R.string.other_have_cancel_match);
            } else {
                TxToastUtils.showCenterToast(R.string.other_have_cancel_video_call);
            }
            onCallReceiveUserRefuse();
        } else if ("matching_decline".equals(callImBean.getType())) {
            if (mRoomBean.isMatchUser()) {
                TxToastUtils.showCenterToast(R.string.other_have_refuse_match);
            } else {
                TxToastUtils.showCenterToast(R.string.other_have_refuse_video_call);
            }
            onCallReceiveUserRefuse();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoCallMsg(TxCallViolationEvent xNotifyEvent) {
        // Needs a type and a call id; events for other calls are ignored.
        if (xNotifyEvent == null || TextUtils.isEmpty(xNotifyEvent.getType()) ||
                xNotifyEvent.getData() == null || TextUtils.isEmpty(xNotifyEvent.getData().getCall_id()))
            return;
        if (!mRoomBean.getMatch_call_id().equals(xNotifyEvent.getData().getCall_id()))
            return;
        // Each violation type first triggers the float window's answer action if it is showing. A
        // plain violation warns only the user named in the event, using content1 and the flag
        // true.
        if ("user_violation".equals(xNotifyEvent.getType())) {
            if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing()) {
                TxCallFloatWindow.getInstance(getApplicationContext()).answerPerformClick();
            }
            if (TxUserControl.getInstance().isMe(xNotifyEvent.getData().getUser_id())) {
                if (mCallViolationHintDialog != null && mCallViolationHintDialog.isShowing()) {
                    mCallViolationHintDialog.dismissAllowingStateLoss();
                    mCallViolationHintDialog = null;
                }
                mCallViolationHintDialog = new TxCallViolationHintDialog(xNotifyEvent.getData().getContent1(), true);
                mCallViolationHintDialog.show(getSupportFragmentManager(), "");
            }
        } else if ("user_violation_close".equals(xNotifyEvent.getType())) {
            if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing()) {
                TxCallFloatWindow.getInstance(getApplicationContext()).answerPerformClick();
            }
            if (mCallViolationHintDialog != null && mCallViolationHintDialog.isShowing()) {
                mCallViolationHintDialog.dismissAllowingStateLoss();
                mCallViolationHintDialog = null;
            }
            String cotent;
            if (TxUserControl.getInstance().isMe(xNotifyEvent.getData().getUser_id())) {
                cotent = xNotifyEvent.getData().getContent1();
            } else {
                cotent = xNotifyEvent.getData().getContent2();
            }
            mCallViolationHintDialog = new TxCallViolationHintDialog(cotent, false);
            mCallViolationHintDialog.setOnClickDialogListener(new TxCallViolationHintDialog.OnClickDialogListener() {
                @Override
                public void sureClick() {
                    if (isFinishing()) {
                        return;
                    }
                    onCallChatHangup();
                }
            });
            mCallViolationHintDialog.show(getSupportFragmentManager(), "");
        } else if ("user_violation_frozen".equals(xNotifyEvent.getType())) {
            if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing()) {
                TxCallFloatWindow.getInstance(getApplicationContext()).answerPerformClick();
            }
            if (mCallViolationHintDialog != null && mCallViolationHintDialog.isShowing()) {
                mCallViolationHintDialog.dismissAllowingStateLoss();
                mCallViolationHintDialog = null;
            }
            String cotent;
            if (TxUserControl.getInstance().isMe(xNotifyEvent.getData().getUser_id())) {
                cotent = xNotifyEvent.getData().getContent1();
            } else {
                cotent = xNotifyEvent.getData().getContent2();
            }
            mCallViolationHintDialog = new TxCallViolationHintDialog(cotent, false);
            mCallViolationHintDialog.setOnClickDialogListener(new TxCallViolationHintDialog.OnClickDialogListener() {
                @Override
                public void sureClick() {
                    if (isFinishing()) {
                        return;
                    }
                    // Set on both sides, so later pauses no longer open a float window.
                    mIsCompleteExitRoom = true;
                    stopMusic();
                    TxCallZegoController.getInstance().setCallType(null);
                    TxCallFloatWindow.getInstance(getApplicationContext()).dismiss();
                    if (TxUserControl.getInstance().isMe(xNotifyEvent.getData().getUser_id())) {
                        TxImLoginMonitor.getInstance().imLogout();
                        TxConstants.clearCacheData();
                        TxARouterUtil.getInstance()
                                .startActivityLogout(xNotifyEvent.getData().getContent1());
                        TxAppManager.getInstance().finishActivity(TxMainActivity.class);
                        finish();
                    }
                }
            });
            mCallViolationHintDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFaceCheckPunish(TxEventBusStartActivityBean event) {
        // The face-check push sets mFaceCheckPunish before hanging up, so no rating event is
        // posted for this call.
        if ("user_video_check".equals(event.getType())) {
            if (isFinishing()) {
                return;
            }
            mFaceCheckPunish = true;
            TxWriteLogSDCard.writeLog("人脸惩罚推送挂断", " uid= " + TxUserControl.getInstance().getUserId(), null);
            onCallChatHangup();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses never reach super.onKeyDown, so the default back handling is not started
        // here and the call is left only through its own controls.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private TxImChatMonitor mTxChatListener;

    @Override
    public void onReceiveMsg(int groupId, String msg, TIMMessage timMessage) {
        try {
            // The raw JSON gives the type, and Gson maps the same text to TxCallImMatchBean for
            // its msg and data. Parse errors, including a missing "type", are swallowed.
            if (TextUtils.isEmpty(msg) || isFinishing())
                return;
            JSONObject jsonObject = new JSONObject(msg);
            String type = jsonObject.getString("type");
            if (mGson == null) mGson = new Gson();
            TxCallImMatchBean callImBean = mGson.fromJson(msg, TxCallImMatchBean.class);
            matchImOrSocketMsg(type, callImBean.getMsg(), callImBean.getData());
        } catch (Exception e) {
            TxLogUtils.e("");
        }
    }

    @Override
    public void onReceivePrivateMsg(int contentType, String msg, String senderId) {

    }

    @Override
    public void onJoinGroupCallback(int code, String msg) {

    }

    @Override
    public void onSendMsgCallback(boolean isSucc, String msgId, int code, String desc) {

    }

    @Override
    public void onGroupDelete(String groupId) {

    }

    private void matchImOrSocketMsg(String type, String hint, TxCallUserEnterBean bean) throws Exception {
        // Messages without a call id, or for another call, are ignored.
        if (bean == null || TextUtils.isEmpty(bean.getMatch_call_id()))
            return;
        if (!mRoomBean.getMatch_call_id().equals(bean.getMatch_call_id())) {
            return;
        }
        // The peer answered: the float window is collapsed and the server is asked to start. The
        // reply arrives in requestSuccess under CallVideoStart.
        if ("call_answer".equals(type)) {
            //接听
            if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing()) {
                TxCallFloatWindow.getInstance(getApplicationContext()).answerPerformClick();
            }
            mCallBiz.callVideoStart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
        } else if ("call_push_message".equals(type)) {
            //push消息
            TxToastUtils.showCenterToast(hint);
            onCallChatHangup();
        } else if ("balance_Lack".equals(type)) {
            //"余额不足，自动挂断"
            TxToastUtils.showCenterToast(R.string.you_coin_not_enough_have_hangup);
            // The chat fragment runs its own hang-up when the balance runs out.
            if (mFragmentChat != null) mFragmentChat.coinNotEnoughHangup();
        } else if ("balance_Lack_one_min".equals(type)) {
            //余额不足1分钟，展示提示弹框
            if (TxUserControl.getInstance().isMe(bean.getCall_pay_user_id())) {//如果付费的用户是我，展示充值提示弹框
                // The payer gets a dialog with a recharge button and the peer a plain hint dialog;
                // either one replaces the previous dialog of its kind.
                if (mCoinEnoughHintMeDialog != null && mCoinEnoughHintMeDialog.isShowing()) {
                    mCoinEnoughHintMeDialog.dismissAllowingStateLoss();
                    mCoinEnoughHintMeDialog = null;
                }
                mCoinEnoughHintMeDialog = new TxCallCoinEnoughHintMeDialog();
                mCoinEnoughHintMeDialog.setOnClickDialogListener(new TxCallCoinEnoughHintMeDialog.OnClickDialogListener() {
                    @Override
                    public void sureClick() {
                        if (isFinishing()) {
                            return;
                        }
                    }

                    @Override
                    public void rechargeClick() {
                        if (isFinishing()) {
                            return;
                        }
                        showRechargeDialog();
                    }
                });
                mCoinEnoughHintMeDialog.show(getSupportFragmentManager(), "");
            } else {
                if (mCallHintOtherDialog != null && mCallHintOtherDialog.isShowing()) {
                    mCallHintOtherDialog.dismissAllowingStateLoss();
                    mCallHintOtherDialog = null;
                }
                mCallHintOtherDialog = new TxCallHintOtherDialog(TxUiUtils.getString(R.string.hint_other_coin_enough));
                mCallHintOtherDialog.show(getSupportFragmentManager(), "");
            }
        } else if ("video_abnormal_kill".equals(type) || "status_abnormal_kill".equals(type)) {
            //异常挂断
            TxToastUtils.showCenterToast(R.string.call_exception_have_hangup);
            onCallChatHangup();
        } else if ("video_words_chat".equals(type)) {
            //文字聊天消息
            if (mFragmentChat != null) {
                mFragmentChat.addPublicChatData(new TxCallPublicChatBean(2, bean.getContent(), bean.getUser_id(), bean.getUser_nickname(), bean.getUser_avatar(), "female"), null);
            }
        } else if ("send_gift".equals(type)) {
            //礼物动画
            if (mFragmentChat != null) {
                mFragmentChat.addGiftAnim(bean);
            }
        } else if ("video_kill".equals(type)) {
            //视频挂断！
            TxToastUtils.showCenterToast(R.string.other_have_hangup);
            onCallChatHangup();
        } else if ("start_timing".equals(type)) {
            // Timing has started, so the state becomes "success" and the pending re-check is
            // cancelled. Only the non-sender starts the chat heartbeat, counted from 0.
            mConnectUserSuccessType = "success";
            mHandler.removeMessages(10011);
            if (mFragmentChat != null && !TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                mFragmentChat.startHeartBeat(0);
            }
            if (mRoomBean.isMatchUser()) {
                // Match calls show a payment toast 5 s later: one text for the payer, otherwise
                // one carrying hint_pay_time if the bean has it.
                mKeyboardLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && mRoomBean != null) {
                            if (mNeedPay) {
                                TxToastUtils.showCenterToast(R.string.call_pay_coin_hint1);
                            } else if (!TextUtils.isEmpty(mRoomBean.getHint_pay_time())) {
                                TxToastUtils.showCenterToast(String.format(TxUiUtils.getString(R.string.call_pay_coin_hint2), mRoomBean.getHint_pay_time()));
                            }
                        }
                    }
                }, 5000);
            }

            // The scores are copied into the bean so showVideoEvaluate knows whether a rating is
            // still owed.
            if (mRoomBean != null) {
                mRoomBean.setAnswer_user_score(bean.getAnswer_user_score());
                mRoomBean.setCall_user_score(bean.getCall_user_score());
            }
            // For appointment calls, only the sender runs setMeetFreeData.
            if ("appointment".equals(bean.getCall_in_type()) && TxUserControl.getInstance().getUserId().equals(mRoomBean.getSender_match_user().getUser_id())) {
                setMeetFreeData();
            }
        } else if ("deduction_success".equals(type)) {
            // After a server deduction, the new coin balance is stored when the message carries
            // one.
            if (!TextUtils.isEmpty(bean.getUser_coin())) {
                TxUserControl.getInstance().setUserCoin(bean.getUser_coin());
                setUserCoinNum();
            }
        }
    }

    private void setMeetFreeData() {
        //免费见面次数
        if (TxUserControl.getInstance().getMeetFreeCount() && !TxUserControl.getInstance().setMeetFreeCount()) {
            // Posted only when getMeetFreeCount() is true and setMeetFreeCount() returns false.
            EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Meet_Free_Use, ""));
        }
    }

    //服务器回调
    //=================================================================================================================

    @Override
    public void requesting() {}

    @Override
    public void requestSuccess(String tag, String msg, Object obj) {
        // Replies that arrive after the screen starts finishing are ignored.
        if (isFinishing()) return;
        if (null == mCallBiz) return;
        // With info present, a "Y" deduction needs a "Y" adequate to start, otherwise the recharge
        // hint shows; no deduction starts directly. Both start as running with the server's payer.
        // Without info the call starts in waiting mode with the sender as payer. After any start,
        // a sender gift message triggers a recharge hint if this user cannot afford unit_price.
        if ("CallVideoStart".equals(tag)) {
            TxCallStartVideoModel matchCreateModel = (TxCallStartVideoModel) obj;
            if (matchCreateModel.getD().getInfo() != null) {
                if ("Y".equals(matchCreateModel.getD().getInfo().getDeduction())) {
                    if ("Y".equals(matchCreateModel.getD().getInfo().getAdequate())) {
                        onCallReceiveUserAnswer(matchCreateModel.getD().getInfo().getPay_user_id(), false);

                        if (mRoomBean.getSender_match_user() != null && !TextUtils.isEmpty(mRoomBean.getSender_match_user().getSender_give_message())) {
                            if (!TxUserControl.getInstance().userCoinEnough(mRoomBean.getUnit_price())) {
                                showRechargeHintDialog(mRoomBean.getSender_match_user().getSender_give_message());
                            }
                        }
                    } else {
                        onCallToRecharge();
                    }
                } else {
                    onCallReceiveUserAnswer(matchCreateModel.getD().getInfo().getPay_user_id(), false);

                    if (mRoomBean.getSender_match_user() != null && !TextUtils.isEmpty(mRoomBean.getSender_match_user().getSender_give_message())) {
                        if (!TxUserControl.getInstance().userCoinEnough(mRoomBean.getUnit_price())) {
                            showRechargeHintDialog(mRoomBean.getSender_match_user().getSender_give_message());
                        }
                    }
                }
            } else {
                onCallReceiveUserAnswer(mRoomBean.getSender_match_user().getUser_id(), true);
                if (mRoomBean.getSender_match_user() != null && !TextUtils.isEmpty(mRoomBean.getSender_match_user().getSender_give_message())) {
                    if (!TxUserControl.getInstance().userCoinEnough(mRoomBean.getUnit_price())) {
                        showRechargeHintDialog(mRoomBean.getSender_match_user().getSender_give_message());
                    }
                }
            }
        } else if ("CallCheckStart".equals(tag)) {
            // Ignored once running. A "Y" call resumes the non-sender's heartbeat from the
            // server's duration; anything else asks the server to hang up, and its reply ends the
            // screen under CallVideoHangup.
            if ("success".equals(mConnectUserSuccessType)) return;
            TxCallStartVideoModel checkStartModel = (TxCallStartVideoModel) obj;
            if (checkStartModel.getD() != null && "Y".equals(checkStartModel.getD().getCall())) {
                if (mFragmentChat != null && !TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                    mFragmentChat.startHeartBeat(Integer.parseInt(checkStartModel.getD().getDuration()));
                }
            } else {
                mCallBiz.callVideoHangup(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
            }
        } else if ("CallVideoHangup".equals(tag)) {
            onCallChatHangup();
        } else if ("CallCheckOver".equals(tag)) {
            // A "N" reply marks a full exit and closes the screen, so onPause tears down without a
            // float window.
            if ("N".equals(msg)) {
                mIsCompleteExitRoom = true;
                finish();
            } else {
                if (!mRoomBean.isMatchUser()) {
                    startVibrator();
                }
            }
        } else if ("CallHasFaceCheck".equals(tag)){
            // msg is parsed as a number. When getCheckFaceIntimacy() is larger, for example 0.8
            // against 0.5, the chat fragment turns face check on. A non-numeric msg is caught and
            // printed.
            if (mFragmentChat != null && !TextUtils.isEmpty(msg)) {
                try {
                    if (TxUserControl.getInstance().getCheckFaceIntimacy() > Double.parseDouble(msg)) {
                        mFragmentChat.updateFaceCheck(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void requestFail(String tag, int state, String msg) {
        if (isFinishing()) return;
        if (null == mCallBiz) return;
        // State 10009 is checked before the tag, so any request failing with it shows the recharge
        // hint.
        if (10009 == state) {
            onCallToRecharge();
        } else if ("CallCheckOver".equals(tag)) {
            if (!mRoomBean.isMatchUser()) {
                startVibrator();
            }
        } else if ("CallVideoStart".equals(tag)) {
            TxToastUtils.showCenterToast(R.string.call_start_fail_have_hangup);
            mCallBiz.callVideoHangup(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
        } else {
            TxToastUtils.showCenterToast(msg);
        }
    }

    /**
     * 启动音频播放
     */
    private synchronized void startMusic() {
        try {
            // The player is created lazily. stopMusic nulls it, so the next ring gets a fresh one,
            // and failures are only printed.
            if (mMediaPlayer == null) {
                initMediaPlayer();
            }
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止音频播放
     */
    public synchronized void stopMusic() {
        try {
            // Stops and frees the ringtone and cancels vibration. Both methods are synchronized,
            // so start and stop never interleave.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer = null;
            }
            cancelVibrator();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化音频播放类
     */
    private void initMediaPlayer() {
        // The completion listener calls startMusic again, so the ringtone loops until stopMusic
        // runs.
        mMediaPlayer = MediaPlayer.create(this, R.raw.music_call_video_or_voice);
        //音频播放完成监听事件
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                startMusic();
            }
        });
    }

    private void createEngine() {
        // Example: match_call_id "abc", this user "u1" and peer "u2" give the room "video_abc",
        // this user's stream "video_abc_u1" and the peer stream "video_abc_u2".
        if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
            mOtherUserId = mRoomBean.getRecipient_match_user().getUser_id();
            mZGStreamOtherId = "video" + "_" + mRoomBean.getMatch_call_id() + "_" + mOtherUserId;
        } else {
            mOtherUserId = mRoomBean.getSender_match_user().getUser_id();
            mZGStreamOtherId = "video" + "_" + mRoomBean.getMatch_call_id() + "_" + mOtherUserId;
        }

        mZGStreamId = "video" + "_" + mRoomBean.getMatch_call_id() + "_" + TxUserControl.getInstance().getUserId();

        mZGRoomId = "video" + "_" + mRoomBean.getMatch_call_id();
        // The float window gets the same room id as the engine.
        TxCallFloatWindow.getInstance(TxCallVideoActivity.this).setmZegoRoomId(mZGRoomId);

        //初始化SDK
        TxCallZegoController.getInstance().initZegoApi();
        // Clearing before setting drops any listener left by an earlier call screen.
        TxCallZegoController.getInstance().setCallSDKListener(null);
        TxCallZegoController.getInstance().setCallSDKListener(mTRTCCloudListener);

        // If the caller already holds the permissions, the runtime check is skipped. A denial
        // leads to the settings dialog, and the local preview does not start.
        if (mHavePermission) {
            setInitZegoMicAndLogin();
        } else {
            PermissionRequestUtil.getInstance()
                    .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                        @Override
                        public void onGranted() {
                            if (isFinishing()) return;
                            setInitZegoMicAndLogin();
                        }

                        @Override
                        public void onDenied(String key) {
                            if (isFinishing()) return;
                            PermissionRequestUtil.getInstance().showToSettingDialog(TxCallVideoActivity.this, key);
                        }

                        @Override
                        public void rationale(boolean canGo) {

                        }
                    })
                    .checkPermission(this, Permission.Group.CAMERA, Permission.Group.MICROPHONE, Permission.Group.STORAGE_MEDIA);
        }
    }


    /**
     * Starts the local side only. It tells the receive fragment permission exists, unmutes and
     * pushes audio, opens the camera into the local view and applies beauty; joining the room
     * happens later in onCallReceiveUserAnswer.
     */
    public void setInitZegoMicAndLogin() {
        if (isFinishing()) return;
        if (null != mFragmentReceive)
            mFragmentReceive.setHavePermission(true);
        TxCallZegoController.getInstance().setMicMute(false);//解除静音
        TxCallZegoController.getInstance().setMuteAllAudio(false);//解除全部静音
        TxCallZegoController.getInstance().startPushAudio();

        TxCallZegoController.getInstance().openCamera(mUserFrontCamera, mTextureViewMine);

        TxCallZegoController.getInstance().setBeautify();
    }

    public void logoutLiveRoom() {
        // Destroys the engine for this room id, then removes and drops both render views.
        TxCallZegoController.getInstance().destroyZGEngine(mZGRoomId);

        mRlOther.removeAllViews();
        mRlMine.removeAllViews();
        if (mTextureViewOther != null) mTextureViewOther = null;
        if (mTextureViewMine != null) mTextureViewMine = null;
    }

    private void showSdkErrorDialog() {
        // Replaces any showing hint dialog with the engine error text. Confirming asks the server
        // to hang up.
        if (mCallHintOtherDialog != null && mCallHintOtherDialog.isShowing()) {
            mCallHintOtherDialog.dismissAllowingStateLoss();
            mCallHintOtherDialog = null;
        }
        mCallHintOtherDialog = new TxCallHintOtherDialog(TxUiUtils.getString(R.string.trtc_sdk_error));
        mCallHintOtherDialog.setOnClickDialogListener(new TxCallHintOtherDialog.OnClickDialogListener() {
            @Override
            public void sureClick() {
                mCallBiz.callVideoHangup(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
            }
        });
        mCallHintOtherDialog.show(getSupportFragmentManager(), "");
    }

    private TextView mTvMineCameraHint, mTvOtherCameraHint;

    /**
     * Two branches by isMineVideoMax. Each sets hint or video visibility for both sides (hint text
     * 14 in the big window, 10 in the small one), swaps the two containers' layout params only
     * when the current big one is not the wanted one, and brings the small container to the front.
     * Exceptions are swallowed.
     */
    private void switchVideoMaxAndMin() {
        try {
            RelativeLayout.LayoutParams otherLayoutParams = (RelativeLayout.LayoutParams) mRlOther.getLayoutParams();
            RelativeLayout.LayoutParams mineLayoutParams = (RelativeLayout.LayoutParams) mRlMine.getLayoutParams();

            int type = 0; //0我的画面当前为小窗，1我的画面当前为大窗
            // The local container counts as big when it is wider than the small size or
            // MATCH_PARENT. Example: a width of 288 with mMinVideoWidth 288 gives 0, meaning
            // small.
            if (mineLayoutParams.width > mMinVideoWidth || mineLayoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                type = 1;
            } else {
                type = 0;
            }

            if (!isMineVideoMax) { //把对方的顶上去
                if (!mOpenCamera) {
                    mTvMineCameraHint.setTextSize(10);
                    mRlMine.setBackgroundColor(0xFF787878);
                    mTvMineCameraHint.setVisibility(View.VISIBLE);
                    mTextureViewMine.setVisibility(View.GONE);
                } else {
                    mTvMineCameraHint.setVisibility(View.GONE);
                    mTextureViewMine.setVisibility(View.VISIBLE);
                }

                if (mCloseFrameFlag) {
                    mTvOtherCameraHint.setTextSize(14);
                    mTvOtherCameraHint.setVisibility(View.VISIBLE);
                    mTvOtherCameraHint.setText(R.string.ni_have_close_frame);
                    mRlOther.setBackgroundColor(0xFF787878);
                    mTextureViewOther.setVisibility(View.GONE);
                } else if (!mOpenOtherCamera) {
                    mTvOtherCameraHint.setTextSize(14);
                    mTvOtherCameraHint.setVisibility(View.VISIBLE);
                    mTvOtherCameraHint.setText(R.string.ta_have_close_camera);
                    mRlOther.setBackgroundColor(0xFF787878);
                    mTextureViewOther.setVisibility(View.GONE);
                } else {
                    mTvOtherCameraHint.setVisibility(View.GONE);
                    mTextureViewOther.setVisibility(View.VISIBLE);
                    // The controller is told the current peer view, which startCallFloatWindow and
                    // stopCallFloatWindow reuse.
                    TxCallZegoController.getInstance().setTextureView(mTextureViewOther);
                }

                // The local view is big now but the peer should be, so the params are swapped;
                // otherwise each container keeps its own.
                if (type != 0) {
                    mRlOther.setLayoutParams(mineLayoutParams);
                    mRlMine.setLayoutParams(otherLayoutParams);
                } else {
                    mRlOther.setLayoutParams(otherLayoutParams);
                    mRlMine.setLayoutParams(mineLayoutParams);
                }
                mRlManager.bringChildToFront(mRlMine);
            } else { //把我的顶上去

                if (!mOpenCamera) {
                    mTvMineCameraHint.setTextSize(14);
                    mTvMineCameraHint.setVisibility(View.VISIBLE);
                    mTextureViewMine.setVisibility(View.GONE);
                    mRlMine.setBackgroundColor(0xFF787878);
                } else {
                    mTvMineCameraHint.setVisibility(View.GONE);
                    mTextureViewMine.setVisibility(View.VISIBLE);
                }

                if (mCloseFrameFlag) {
                    mTvOtherCameraHint.setTextSize(10);
                    mTvOtherCameraHint.setVisibility(View.VISIBLE);

                    mTvOtherCameraHint.setText(R.string.ni_have_close_frame);
                    mRlOther.setBackgroundColor(0xFF787878);
                    mTextureViewOther.setVisibility(View.GONE);
                } else if (!mOpenOtherCamera) {
                    mTvOtherCameraHint.setTextSize(10);
                    mTvOtherCameraHint.setVisibility(View.VISIBLE);

                    mTvOtherCameraHint.setText(R.string.ta_have_close_camera);
                    mRlOther.setBackgroundColor(0xFF787878);
                    mTextureViewOther.setVisibility(View.GONE);
                } else {
                    mTvOtherCameraHint.setVisibility(View.GONE);
                    mTextureViewOther.setVisibility(View.VISIBLE);
                    TxCallZegoController.getInstance().setTextureView(mTextureViewOther);
                }

                // Here the local view should be big: params stay when it already is, and are
                // swapped when it is small.
                if (type != 0) {
                    mRlOther.setLayoutParams(otherLayoutParams);
                    mRlMine.setLayoutParams(mineLayoutParams);
                } else {
                    mRlOther.setLayoutParams(mineLayoutParams);
                    mRlMine.setLayoutParams(otherLayoutParams);
                }

                mRlManager.bringChildToFront(mRlOther);
            }

            //通知悬浮窗否有对方视频和关闭画面
            TxCallFloatWindow.getInstance(TxCallVideoActivity.this).showHaveVideo(mOpenOtherCamera, mCloseFrameFlag);
        } catch (Exception e) {

        }
    }

    private void startCallFloatWindow() {
        // Runs once per showing, and the task goes to the background before the window appears.
        if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing()) return;
        moveTaskToBack(true);
        try {
            // While ringing, the float window shows the waiting type without a stream. Once
            // connected it gets the peer view and stream id, plus the no-video state when the peer
            // camera is off or the picture hidden.
            if ("not".equals(mConnectUserSuccessType)) {
                TxCallFloatWindow.getInstance(getApplicationContext()).show();
                TxCallFloatWindow.getInstance(getApplicationContext()).setCallType(TxCallWindowType.VIDEOWAIT);
                TxCallFloatWindow.getInstance(getApplicationContext()).updateCallWindow("");
            } else {
                TxCallZegoController.getInstance().setTextureView(mTextureViewOther);

                TxCallFloatWindow.getInstance(getApplicationContext()).setCallType(TxCallWindowType.VIDEOCALL);
                TxCallFloatWindow.getInstance(getApplicationContext()).show();
                TxCallFloatWindow.getInstance(getApplicationContext()).updateCallWindow(mZGStreamOtherId);

                if (!mOpenOtherCamera || mCloseFrameFlag) {
                    TxCallFloatWindow.getInstance(getApplicationContext()).showHaveVideo(mOpenOtherCamera, mCloseFrameFlag);
                }
            }
        } catch (Exception e) {
        }
    }

    private void stopCallFloatWindow() {
        // Coming back removes both the system and the in-app floating window. Only a connected
        // VIDEOCALL window borrowed the peer view: the controller's view is reused, or a new one
        // is created and the stream replayed if the peer camera is on; it is then put back into
        // mRlOther and the layout redone.
        TxCallFloatWindow.getInstance(getApplicationContext()).dismiss();

        closeFloatView();

        if ("not".equals(mConnectUserSuccessType)) return;
        if (!TxCallWindowType.VIDEOCALL.equals(TxCallFloatWindow.getInstance(getApplicationContext()).getCallType())) return;

        if (TxCallZegoController.getInstance().getTextureView() == null) {
            mTextureViewOther = new TXCloudVideoView(this);

            if (mOpenOtherCamera)
                TxCallZegoController.getInstance().startPlayUserStream(mOtherUserId, mTextureViewOther);
        } else {
            mTextureViewOther = TxCallZegoController.getInstance().getTextureView();
        }

        mRlOther.addView(mTextureViewOther);
        switchVideoMaxAndMin();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the background takes the peer view back from the float window.
        stopCallFloatWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume clears the floating windows and the calling notification and tells the
        // controller whether the call is waiting or running.
        closeFloatView();

        TxCallZegoController.getInstance().setCallType("not".equals(mConnectUserSuccessType) ? TxCallWindowType.VIDEOWAIT : TxCallWindowType.VIDEOCALL);

        clearNotify();

        if ("not".equals(mConnectUserSuccessType)) {
            startPlayVideo();
        }
    }

    private void closeFloatView() {
        FloatingView.clearFloatData();
        FloatingView.get().remove();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, the call is torn down and the finish screen opened. Otherwise, unless
        // the user fully exited, the call stays reachable: a system overlay when allowed, else an
        // in-app FloatingView and a toast asking for overlay permission, plus a notification; the
        // cover video stops.
        if (isFinishing()) {
            destroyHangup();

            openActivity(TxCallFinishActivity.class);
        } else {
            if (mIsCompleteExitRoom) {

            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
                    closeFloatView();
                    startCallFloatWindow();
                } else {
                    TxFloatMatchBean floatMatchBabn;
                    if ("not".equals(mConnectUserSuccessType)) {
                        floatMatchBabn = new TxFloatMatchBean(TxCallWindowType.VIDEOWAIT, mZGRoomId);
                    } else {
                        floatMatchBabn = new TxFloatMatchBean(TxCallWindowType.VIDEOCALL, mZGRoomId);
                    }
                    FloatingView.setFloatData(floatMatchBabn);
                    FloatingView.get().add(floatMatchBabn.getCallType(), mZGRoomId);
                    FloatingView.get().setData(floatMatchBabn);
                    TxToastUtils.showCenterToast(String.format(TxUiUtils.getString(R.string.please_appname_get_overlays_permission), TxUiUtils.getString(R.string.app_name)));
                }

                showCallingNotify();

                stopPlayVideo();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TxLogUtils.e("aaaaaaaaaaaaaaaaaaaaaaaaaa22222222222222222222222");
    }

    /**
     * Shared teardown: stops ringing, the notification and the cover video, cancels the re-check,
     * resets the state to "not", clears the float window and call type, detaches the IM and
     * fragment callbacks, destroys the engine and unregisters from EventBus.
     */
    private void destroyHangup() {
        stopMusic();
        clearNotify();
        stopPlayVideo();
        if (mHandler != null)
            mHandler.removeMessages(10011);
        mConnectUserSuccessType = "not";
        TxCallFloatWindow.getInstance(getApplicationContext()).dismiss();
        TxCallZegoController.getInstance().clearFloatWindow();
        TxCallZegoController.getInstance().setCallType(null);
        // Only once: destroyHangup runs again from onPause while finishing.
        if (mTxChatListener != null) {
            mTxChatListener.removeMsgListener(this);
            mTxChatListener = null;
        }
        if (mFragmentDial != null)
            mFragmentDial.removeCallUserController();
        if (mFragmentChat != null)
            mFragmentChat.removeCallUserController();
        if (mFragmentReceive != null)
            mFragmentReceive.removeCallUserController();
        logoutLiveRoom();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 挂断就关闭当前页面
     */
    private void hangupAndStartMatchActivity(boolean isHuMian) {
        // The rating event is posted before teardown. Non-fast match calls may reopen
        // TxCallMatchOldActivity depending on isHuMian and whether this user is the sender, then
        // the screen finishes.
        mIsCompleteExitRoom = true;
        showVideoEvaluate();

        destroyHangup();

        if (mRoomBean != null && mRoomBean.isMatchUser()) {//视频挂断返回匹配
            if (mRoomBean.isFastMatchRab()) {//快速匹配不跳转匹配页
            } else {
                if (isHuMian || "success".equals(mConnectUserSuccessType)) {
                    if (!TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                        TxCallMatchOldActivity.luncher(TxCallVideoActivity.this, false, null, false);
                    }
                } else {
                    TxCallMatchOldActivity.luncher(TxCallVideoActivity.this, false, null, false);
                }
            }
        }

        TxCallFloatWindow.getInstance(getApplicationContext()).dismiss();

        finish();
    }

    private void showVideoEvaluate() {
        // Skipped after a face-check punish. An empty category defaults to "video", and the rating
        // event goes out only if this user's own score, call_user_score for the sender or
        // answer_user_score for the recipient, is still "N".
        if (mRoomBean == null || mFaceCheckPunish) return;
        if (TextUtils.isEmpty(mRoomBean.getCategory())) {
            mRoomBean.setCategory("video");
        }
        if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
            if ("N".equals(mRoomBean.getCall_user_score())) {
                EventBus.getDefault().post(new TxEventBusBean(0, "user_chat_evaluate", mRoomBean));
            }
        } else if (TxUserControl.getInstance().isMe(mRoomBean.getRecipient_match_user().getUser_id())) {
            if ("N".equals(mRoomBean.getAnswer_user_score())) {
                EventBus.getDefault().post(new TxEventBusBean(0, "user_chat_evaluate", mRoomBean));
            }
        }
    }

    private void initNotifyId() {
        try {
            // -1002 is the notification id also used by showCallingNotify and clearNotify. Any
            // older notification with this id is cleared on setup.
            int ID_VOICECALL = -1002;
            mNotifyUtil = new TxNotifyUtil(TxCallVideoActivity.this, ID_VOICECALL);
            mNotifyUtil.clear(ID_VOICECALL);
        } catch (Exception e) {

        }
    }

    private synchronized void showCallingNotify() {
        if (isFinishing()) return;
        // Tapping the notification sends a broadcast with action chatMessageAction and type
        // callingVideo. Using uptimeMillis as the request code gives each PendingIntent its own
        // code.
        Intent guardingIntent = new Intent(this, NotificationMessageClickReceiver.class);
        guardingIntent.setAction("chatMessageAction");
        guardingIntent.putExtra("chatMessageActionType", "callingVideo");
        PendingIntent broadcast = PendingIntent.getBroadcast(TxCallVideoActivity.this, (int) SystemClock.uptimeMillis(), guardingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String comma = TxUiUtils.getString(R.string.voice_call_click_continue);
        // The peer's name is shown: the recipient's for the sender, the sender's otherwise.
        String nickname = TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id()) ? mRoomBean.getRecipient_match_user().getUser_name() : mRoomBean.getSender_match_user().getUser_name();
        String data = TxUiUtils.getString(R.string.voice_call_click_continue);

        if (mNotifyUtil == null) {
            initNotifyId();
        }
        mNotifyUtil.notify_normail_moreline(broadcast, R.drawable.logo, comma, nickname, data, false, false, false);
    }

    private void clearNotify() {
        // Creates the notify helper if needed before clearing id -1002.
        if (mNotifyUtil == null) {
            initNotifyId();
        }
        mNotifyUtil.clear(-1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkRequestResult(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        checkRequestResult(requestCode);
    }

    private void checkRequestResult(int requestCode) {
        // Only these two request codes lead to the overlay check. Without permission, one dialog
        // instance is reused to offer the settings page; with it, any such dialog is dismissed and
        // the screen minimises into the float window.
        if (10016 == requestCode || 10015 == requestCode) {
            //没有开启悬浮窗
            if (!OverlayPermissionCheck.getInstance().checkRequestResult(this)) {
                if (mPermissionDialog == null) {
                    mPermissionDialog = CommDialog.newInstance(TxCallVideoActivity.this)
                            .setClickListen(new CommDialog.TwoSelDialog() {
                                @Override
                                public void rightClick() {
                                    OverlayPermissionCheck.getInstance()
                                            .toOpenOverly(TxCallVideoActivity.this);
                                }

                                @Override
                                public void leftClick() {

                                }
                            })
                            .setCanceledOnOutside(false)
                            .setContent(R.string.open_overlay_can_min_window);
                }
                if (mPermissionDialog.isShowing()) {
                    mPermissionDialog.dismiss();
                }

                mPermissionDialog.showDialog();
            } else {
                if (mPermissionDialog != null && mPermissionDialog.isShowing()) {
                    mPermissionDialog.dismiss();
                }
                onCallMinActivity();
            }
        }
    }

    //网络变化事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void netWorkChangeEvent(TxEventBusBean eventBusBean) {
        // On a network change, only a total loss of connection shows a toast.
        if (TxConstants.EventBus.Network_Change_Hint.equals(eventBusBean.getType())) {
            //网络变化回调
            if (isFinishing()) return;
            TxNetworkUtils.NetworkType mNetWork = TxNetworkUtils.getNetworkType();
            if (TxNetworkUtils.NetworkType.NETWORK_NO == mNetWork) {
                //没有网络链接
                TxToastUtils.showCenterToast(R.string.now_not_network_connect_please_check_notwork);
            }
        }
    }

    /**
     * 发送当前网络不好的消息
     */
    private void sendNowNetworkMsg() {
        // Builds a custom IM element with type network_not_good and this user's id. A non-zero
        // addElement result aborts the send.
        if (isFinishing()) return;

        if (mGson == null) mGson = new Gson();
        TIMMessage msg = new TIMMessage();
        String netNotgood = mGson.toJson(new MessageInputEnity("network_not_good", new MessageInputEnity.DataBean(TxUserControl.getInstance().getUserId())));
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(netNotgood.getBytes());
        if (msg.addElement(elem) != 0) {
            return;
        }

        // The C2C conversation with the peer is created on first use and reused after that.
        if (mTIMConversation == null) {
            if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                mTIMConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mRoomBean.getRecipient_match_user().getUser_id());
            } else {
                mTIMConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mRoomBean.getSender_match_user().getUser_id());
            }
        }
        //发送消息
        mTIMConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // Send failure 6013 restarts the IM SDK; any other code fetches the profile and
                // logs in to IM again.
                if (6013 != i) {
                    TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
                        @Override
                        public void onSuccess(String sig, TxLoginModel loginUser, String userSig) {
                            TxImLoginMonitor.getInstance().checkCacheAndLogin();
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
                } else {
                    TxImInit.start(TxApplication.getContext());
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftPresentsWall(TxEventBusBean eventBusBean) {
        final String PRESENTSWALL = "gift_presents_wall";
        // Gift wall events are queued only while a gift dialog is already showing.
        if (PRESENTSWALL.equals(eventBusBean.getType())) {
            //礼物墙
            TxGiftIllumeEvent.DataBean dataBean = (TxGiftIllumeEvent.DataBean) eventBusBean.getObj();
            if (mIllumeGiftDialog != null && mIllumeGiftDialog.isShow()) {
                //礼物弹窗在展示
                if (mGiftWallData == null) {
                    mGiftWallData = new ArrayList<>();
                }
                mGiftWallData.add(dataBean);
            } else {
                showGiftWallDialog(dataBean);
            }
        }
    }

    private void showGiftWallDialog(TxGiftIllumeEvent.DataBean dataBean) {
        // The old dialog's listener is detached before dismissing it, so its dismiss callback does
        // not advance the queue.
        if (mIllumeGiftDialog != null) {
            mIllumeGiftDialog.setOnClickListener(null);
            if (mIllumeGiftDialog.isShow()) {
                mIllumeGiftDialog.dismissAllowingStateLoss();
            }
            mIllumeGiftDialog = null;
        }
        mIllumeGiftDialog = TxMessageIllumeGiftDialog.newInstance(TxUserControl.getInstance().isMe(dataBean.getUser_id()), dataBean, dataBean.getGift_name());
        // Both a click and a dismiss move on to the next queued gift; a click also opens the chat
        // fragment's gift panel.
        mIllumeGiftDialog.setOnClickListener(new TxMessageIllumeGiftDialog.OnClickListener() {
            @Override
            public void OnClickListener() {
                if (mFragmentChat != null)
                    mFragmentChat.showGiftDialog();
                showNextGiftWall();
            }

            @Override
            public void OnDismissListener() {
                showNextGiftWall();
            }
        });
        mIllumeGiftDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * 展示下一条礼物信息
     */
    private void showNextGiftWall() {
        if (mGiftWallData != null && !mGiftWallData.isEmpty()) {
            TxGiftIllumeEvent.DataBean dataBean = mGiftWallData.get(0);
            mGiftWallData.remove(0);
            showGiftWallDialog(dataBean);
        }

    }

    private void setUserCoinNum() {}
}
