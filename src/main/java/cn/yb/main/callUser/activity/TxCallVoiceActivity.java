/*
 * Runs a one-to-one voice call screen whose progress is held in mConnectUserSuccessType: "not"
 * while dialing or ringing, "answer" once this side has connected but timing is not yet confirmed,
 * and "success" after the server confirms or a start_timing message arrives. The entry bean
 * decides which fragment appears first (dial, receive or chat), and those fragments call back
 * through the TxCallUserController methods implemented here. Server replies from TxCallBiz come
 * back in requestSuccess and requestFail keyed by request name, while peer events arrive as IM
 * custom messages through onReceiveMsg and matchImOrSocketMsg, and as EventBus posts. Audio is
 * pushed and pulled through the TxCallZegoController singleton, whose SDK callbacks land in
 * mTRTCCloudListener. Leaving without hanging up turns the call into a floating window plus a
 * notification, and every hangup path ends in destroyHangup before the screen finishes.
 */
package cn.yb.main.callUser.activity;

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
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import cn.yb.main.callUser.fragment.voice.TxCallVoiceChatFragment;
import cn.yb.main.callUser.fragment.voice.TxCallVoiceDialFragment;
import cn.yb.main.callUser.fragment.voice.TxCallVoiceReceiveFragment;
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
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.imtencent.TxImChatMonitor;
import com.hn.library.imtencent.TxImInit;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.hn.library.manager.TxAppManager;
import com.hn.library.network.TxNetworkUtils;
import com.hn.library.permission.OverlayPermissionCheck;
import com.hn.library.utils.TxLogUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.notify.TxNotifyUtil;
import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.writelog.TxWriteLogSDCard;
import com.jakewharton.rxbinding2.view.RxView;
import com.calnotix.chatui.bean.enity.MessageInputEnity;
import com.lanbefen.dialog.TxRechargeDialog;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.seldarel.bean.TxCallImMatchBean;
import com.seldarel.bean.TxCallPublicChatBean;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.event.TxCallViolationEvent;
import com.seldarel.event.TxEventBusBean;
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
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 语音通话
 */
public class TxCallVoiceActivity extends BaseActivity implements TxCallUserController, BaseRequestStateListener, TxImChatMonitor.TCChatRoomListener {

    /**
     * Spacer at the top of the layout; onCreateNew passes it to addRelateStatusBar so content sits
     * below the immersive status bar.
     */
    @BindView(R.id.mViewTop)
    View mViewTop;
    @BindView(R.id.mFrame)
    FrameLayout mFrame;
    /**
     * Background image, filled in getInitData with a blurred copy of the current user's own
     * avatar.
     */
    @BindView(R.id.mIvImgBg)
    FrescoImageView mIvImgBg;
    /**
     * Shows the balance cached in TxUserControl; refreshed by setUserCoinNum after recharges and
     * deductions.
     */
    @BindView(R.id.mTvCoinNun)
    TextView mTvCoinNum;
    /**
     * Recharge button; getInitData throttles its clicks before opening the recharge dialog.
     */
    @BindView(R.id.mTvRecharge)
    TextView mTvRecharge;
    /**
     * Besides the layout role, used in the start_timing branch only as a view to post the delayed
     * payer hint on.
     */
    @BindView(R.id.mKeyboardLayout)
    TxKeyboardLayout mKeyboardLayout;

    /**
     * Created in onCreateNew with this activity as listener, so every request it sends reports
     * back to requestSuccess or requestFail; both return early while it is null.
     */
    private TxCallBiz mCallBiz;

    //是否由我付费
    private boolean mNeedPay = false;
    //接通状态：not、answer、success
    private String mConnectUserSuccessType = "not";
    //是否完全退出房间
    private boolean mIsCompleteExitRoom = false;
    //是否有权限
    private boolean mHavePermission = false;
    //是否开启麦克
    private boolean mOpenMic = true;
    //是否开扬声器
    private boolean mOpenSpeak = true;

    //房间实体
    private TxCallUserEnterBean mRoomBean;
    //自己的流id
    private String mZGStreamId;
    //房间
    private String mZGRoomId;
    //对方的流id
    private String mZGStreamOtherId;
    //对方id
    private String mOtherUserId;
    //im聊天监听
    private TxImChatMonitor mTxChatListener;
    //通知id
    private TxNotifyUtil mNotifyUtil;

    //拨号页面
    private TxCallVoiceDialFragment mFragmentDial;
    //接听页面
    private TxCallVoiceReceiveFragment mFragmentReceive;
    //语音通话页面
    private TxCallVoiceChatFragment mFragmentChat;

    /**
     * Filled lazily by startVibrator and kept so stopMusic can cancel the vibration through
     * cancelVibrator.
     */
    private Vibrator mVibrator;
    //拨打和接听的铃声
    public MediaPlayer mMediaPlayer;

    /**
     * Single slot shared by the SDK error dialog, the enter-room failure hint and the
     * other-party-low-balance hint; each new one dismisses the previous instance first so at most
     * one is visible.
     */
    private TxCallHintOtherDialog mCallHintOtherDialog;
    /**
     * Shown only to the paying user when the balance drops below one minute; replaced the same way
     * on each new warning.
     */
    private TxCallCoinEnoughHintMeDialog mCoinEnoughHintMeDialog;

    /**
     * Built once, on the first denied overlay-permission result, and reused for later denials.
     */
    private CommDialog mPermissionDialog;

    /**
     * Queue of gift-wall events; giftPresentsWall adds to it only while mIllumeGiftDialog is
     * showing, and showNextGiftWall removes from its head.
     */
    private List<TxGiftIllumeEvent.DataBean> mGiftWallData = new ArrayList<>();
    private TxMessageIllumeGiftDialog mIllumeGiftDialog;

    /**
     * Replaced on every violation event so a newer warning never stacks on an older one.
     */
    private TxCallViolationHintDialog mCallViolationHintDialog;
    /**
     * Created on first use and shared by onReceiveMsg for parsing and sendNowNetworkMsg for
     * serializing.
     */
    private Gson mGson;
    /**
     * One-to-one conversation with the other party, created the first time a network warning is
     * sent and reused afterwards.
     */
    private TIMConversation mTIMConversation;

    /**
     * 启动方法
     */
    public static void luncher(Context context, TxCallUserEnterBean bean, boolean havePermission) {
        //关闭mini和匹配页面
        TxCallZegoController.getInstance().finishMatchAndBeautyActivity();
        // NEW_TASK lets callers start this from a non-activity context; CLEAR_TOP removes
        // activities stacked above an existing instance. The two extras are read back in
        // onCreateNew under the same keys.
        context.startActivity(new Intent(context, TxCallVoiceActivity.class)
                .putExtra("bean", bean)
                .putExtra("havePermission", havePermission)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public int getContentViewId() {
        // Added while the base class asks for the layout, so the window is marked secure before
        // any content is drawn and the call screen is excluded from screenshots and screen
        // recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.tx_activity_call_voice;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a new call intent arrives with the screen off, a wake lock with
        // ACQUIRE_CAUSES_WAKEUP turns the screen on; it is released at once because only the
        // wake-up is wanted, and FLAG_KEEP_SCREEN_ON from onCreateNew keeps it lit afterwards.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (!pm.isScreenOn()) {
            PowerManager.WakeLock wakelock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            wakelock.acquire();
            wakelock.release();
        }
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        //取消小窗口
        TxCallFloatWindow.getInstance(getApplicationContext()).setCallType(TxCallWindowType.VOICEWAIT);
        // Reset because a hangup in an earlier use of this screen may have set it, and onPause
        // relies on it to decide whether to minimize.
        mIsCompleteExitRoom = false;
        // Lets an incoming call appear over the lock screen, wake the display and keep it on for
        // the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //关闭视频通话页面
        TxAppManager.getInstance().finishActivity(TxCallVideoActivity.class);
        // EventBus throws if the same subscriber registers twice, hence the check; destroyHangup
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        setShowTitleBar(false);
        setImmersionStatue();
        setSwipeBackEnable(false);
        addRelateStatusBar(mViewTop);

        // Must exist before getInitData runs, which sends the first server request through it.
        mCallBiz = new TxCallBiz(this);
        mCallBiz.setListener(this);

        //获取房间实体
        mRoomBean = getIntent().getParcelableExtra("bean");
        mHavePermission = getIntent().getBooleanExtra("havePermission", false);
        if (mRoomBean == null && savedInstanceState != null) {
            TxCallUserEnterBean enterBean = savedInstanceState.getParcelable("bean");
            if (enterBean != null && !TextUtils.isEmpty(enterBean.getMatch_call_id())) {
                mRoomBean = enterBean;
            }
        }

        // createEngine reads both users' ids to build the stream and room names, so it is skipped
        // unless both are present.
        if (mRoomBean != null && mRoomBean.getSender_match_user() != null && mRoomBean.getRecipient_match_user() != null) {
            createEngine();
        }

        //im聊天监听
        mTxChatListener = TxImChatMonitor.getInstance();
        mTxChatListener.setMessageListener(this);

        // All three fragments are built up front from the same bean; getInitData and
        // onCallReceiveUserAnswer decide which one is attached to mFrame.
        mFragmentDial = TxCallVoiceDialFragment.getInstance(mRoomBean);
        mFragmentReceive = TxCallVoiceReceiveFragment.getInstance(mRoomBean);
        mFragmentChat = TxCallVoiceChatFragment.getInstance(mRoomBean);

        mFragmentDial.setCallUserController(this);
        mFragmentReceive.setCallUserController(this);
        mFragmentChat.setCallUserController(this);

        // Removes any calling notification left from an earlier call before this one starts.
        initNotifyId();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the bean so a recreated activity can continue the same call; restoration applies
        // the same non-empty match_call_id check as onCreateNew.
        outState.putParcelable("bean", mRoomBean);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreateNew, so a valid saved bean here replaces whatever the intent
        // supplied.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            TxCallUserEnterBean enterBean = savedInstanceState.getParcelable("bean");
            if (enterBean != null && !TextUtils.isEmpty(enterBean.getMatch_call_id())) {
                mRoomBean = enterBean;
            }
        }
    }

    @Override
    public void getInitData() {
        // Without a call id or a sender there is nothing to show, so the screen closes before any
        // request is sent.
        if (mRoomBean == null || TextUtils.isEmpty(mRoomBean.getMatch_call_id()) || mRoomBean.getSender_match_user() == null) {
            finish();
            return;
        }
        //检测房间是否结束
        mCallBiz.callCheckOver(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
        // Fast-match calls skip ringing. The sender asks the server to start the call and waits
        // for CallVoiceStart; the other side connects at once, passing the sender's id as payer,
        // so for example a receiver with id 7 and sender 5 leaves mNeedPay false.
        if (mRoomBean.isFastMatchRab()) {
            if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                mCallBiz.callVoiceStart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
            } else {
                //我接听
                onCallReceiveUserAnswer(mRoomBean.getSender_match_user().getUser_id(), true);
            }
        } else {
            // For a normal call the caller sees the dial fragment and the callee the receive
            // fragment, and both hear the looping ring until a connect or hangup calls stopMusic.
            if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                //我拨号，展示拨号页面
                getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mFragmentDial).commitAllowingStateLoss();
                //响铃
                startMusic();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mFragmentReceive).commitAllowingStateLoss();
                //响铃
                startMusic();
            }
        }

        //头像
        FrescoConfig.getBlurImageController(mIvImgBg, TxUserControl.getInstance().getUserAvatar());
        //设置剩余金币
        setUserCoinNum();

        //续费
        RxView.clicks(mTvRecharge)
                .throttleFirst(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showRechargeDialog());
    }

    /**
     * 展示充值弹窗
     */
    private void showRechargeDialog() {
        // Opening the dialog does not change the balance label; it is refreshed from TxUserControl
        // when the dialog reports a click.
        TxRechargeDialog rechargeDialog = TxRechargeDialog.newInstance();
        rechargeDialog.setOnRechargeListener(new TxRechargeDialog.OnRechargeListener() {
            @Override
            public void onClick(boolean order_supply) {
                setUserCoinNum();
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * 设置剩余金币
     */
    private void setUserCoinNum() {
        // Reads the locally cached balance only; it sends no request, so the label shows what was
        // last stored, for example by voice_deduction_success.
        if (mTvCoinNum != null)
            mTvCoinNum.setText(TxUserControl.getInstance().getUserCoin());
    }

    /**
     * 震动
     */
    private void startVibrator() {
        // A single 300 ms pulse; any exception from the vibrator service is ignored so a missing
        // service cannot break the call flow.
        try {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            mVibrator.vibrate(300);
        } catch (Exception ex) {
        }
    }

    /**
     * 取消震动
     */
    private void cancelVibrator() {
        // Nothing to cancel until startVibrator has run at least once.
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    /**
     * 播放
     */
    private synchronized void startMusic() {
        // Synchronized with stopMusic because the completion listener calls back into here; the
        // player is created lazily, so a start after stopMusic builds a fresh one.
        try {
            if (mMediaPlayer == null) {
                initMediaPlayer();
            }
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放
     */
    public synchronized void stopMusic() {
        // The player is stopped, reset and released, then nulled so the next startMusic recreates
        // it; vibration is cancelled in the same call, and any player error is only printed.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer = null;
            }
            //停止震动
            cancelVibrator();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMediaPlayer() {
        // MediaPlayer.create returns a prepared player, or null on failure, in which case the
        // start in startMusic throws and is caught there.
        mMediaPlayer = MediaPlayer.create(this, R.raw.music_call_video_or_voice);
        // Restarting on completion makes the ring loop until stopMusic releases the player and
        // clears this listener.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                startMusic();
            }
        });
    }

    /**
     * 电话或语音通话页面拨打的人取消拨打
     * 这个方法是电话或语音通话页面拨打的人取消拨打
     * 或语音通话页面拨打的未接通的人取消拨打
     */
    @Override
    public void onCallDialUserCancel() {
        // Passes false so the hangup is treated as coming from the dial or receive page, which
        // affects the return to the match screen in hangupAndStartMatchActivity.
        hangupAndStartMatchActivity(false);
    }

    /**
     * 语音通话页面打开麦，
     */
    @Override
    public void onCallOpenMic(boolean openMic) {
        // Stored so onCallReceiveUserAnswer can reapply the choice when the chat starts; the
        // controller takes a mute flag, hence the inversion.
        mOpenMic = openMic;
        if (mFragmentChat != null)
            mFragmentChat.setMicOpenState(openMic);
        TxCallZegoController.getInstance().setMicMute(!openMic);
    }

    /**
     * 语音通话页面打开扬声器，
     */
    @Override
    public void onCallOpenSpeak(boolean openSpeak) {
        // Stored for the same reason as mOpenMic and reapplied when the chat fragment is shown.
        mOpenSpeak = openSpeak;
        if (mFragmentChat != null)
            mFragmentChat.setSpeakerOpenState(openSpeak);
        TxCallZegoController.getInstance().setHandsFree(openSpeak);
    }

    /**
     * 语音通话页面点击挂断
     */
    @Override
    public void onCallChatHangup() {
        // Passes true; this is also the common end point for server hangups, IM kill messages and
        // violation dialogs.
        hangupAndStartMatchActivity(true);
    }

    /**
     * 金币不够，去充值
     */
    @Override
    public void onCallToRecharge() {
        // Used both when CallVoiceStart reports a short balance and for any request failing with
        // code 10009; the hint dialog leads on to the full recharge dialog.
        TxRechargeHintDialog.newInstance(this)
                .setOnRechargeListener(new TxRechargeHintDialog.OnRechargeListener() {
                    @Override
                    public void onRecharge() {
                        showRechargeDialog();
                    }
                })
                .showDialog();
    }

    /**
     * 对话的两个人都匹配到了语音或视频通话
     */
    @Override
    public void onCallReceiveUserAnswer(String userId, boolean isAnswer) {
        // userId names the paying side, so mNeedPay turns true only when it is me and is never
        // reset here.
        if (TxUserControl.getInstance().isMe(userId)) {
            //我付款
            mNeedPay = true;
        }
        // isAnswer true means the server has not confirmed timing: the state becomes "answer" and
        // message 10011 is posted for 15 seconds later to check the call. false means
        // CallVoiceStart already confirmed payment, so the state jumps to "success" with no check;
        // for example Deduction "Y" with Adequate "Y" takes this path.
        if (isAnswer) {
            mConnectUserSuccessType = "answer";
            mHandler.sendEmptyMessageDelayed(10011, 15000L);
        } else {
            mConnectUserSuccessType = "success";
        }
        //拨打或接听成功，停继续响铃
        stopMusic();

        //展示流
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mFragmentChat).commitAllowingStateLoss();
        //推流
        TxCallZegoController.getInstance().startPushAudio();
        //拉流
        TxCallZegoController.getInstance().setLoginRoom(mZGRoomId, mOtherUserId, false);
        //打开拉流
        TxCallZegoController.getInstance().setMuteAllAudio(false);

        //是否开麦
        TxCallZegoController.getInstance().setMicMute(!mOpenMic);
        TxCallZegoController.getInstance().setHandsFree(mOpenSpeak);
    }

    /**
     * 对方取消或拒绝
     */
    @Override
    public void onCallReceiveUserRefuse() {
        // Same exit as a caller cancel, so match calls return to the match screen.
        hangupAndStartMatchActivity(false);
    }

    /**
     * 扣费
     */
    @Override
    public void onCallChangeCoin() {
        //设置剩余金币
        setUserCoinNum();
    }

    /**
     * 语音通话页面，展示小窗口
     */
    @Override
    public void onCallMinActivity() {
        // Reached from the chat fragment and from onPause and overlay-permission results;
        // startCallFloatWindow does nothing if the window is already up.
        startCallFloatWindow();
    }

    /**
     * Left empty for a voice call, as are the camera callbacks below.
     */
    @Override
    public void onCallHideOtherFrame(boolean isHide) {

    }

    @Override
    public void onCallOpenCamera(boolean open) {

    }

    @Override
    public void onSwitchOpenCamera(boolean open) {

    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String requestName, String originData, Object response) {
        // Replies can arrive after the screen started finishing; they are dropped then so no
        // dialogs or hangups run on a closing activity.
        if (isFinishing() || mCallBiz == null)
            return;
        // The start reply decides who pays: no info connects as answered with the sender as payer
        // and starts the 15 second check; Deduction "Y" needs Adequate "Y" to connect, otherwise
        // the recharge prompt appears and the call stays unconnected; any other Deduction connects
        // directly with Pay_user_id.
        if ("CallVoiceStart".equals(requestName)) {
            TxCallStartVideoModel model = (TxCallStartVideoModel) response;
            if (model.getD().getInfo() == null) {
                onCallReceiveUserAnswer(mRoomBean.getSender_match_user().getUser_id(), true);
            } else {
                if ("Y".equals(model.getD().getInfo().getDeduction())) {
                    if ("Y".equals(model.getD().getInfo().getAdequate())) {
                        onCallReceiveUserAnswer(model.getD().getInfo().getPay_user_id(), false);
                    } else {
                        onCallToRecharge();
                    }
                } else {
                    onCallReceiveUserAnswer(model.getD().getInfo().getPay_user_id(), false);
                }
            }
        } else if ("CallCheckStart".equals(requestName)) {
            // Reply to the 15 second check from mHandler; ignored once start_timing has already
            // marked the call "success".
            if ("success".equals(mConnectUserSuccessType))
                return;
            TxCallStartVideoModel model = (TxCallStartVideoModel) response;
            // A missing payload or a Call value other than "Y" asks the server to hang up, whose
            // success ends the screen through onCallChatHangup; otherwise the receiving side
            // starts its heartbeat from the server's Duration.
            if (model.getD() == null || !"Y".equals(model.getD().getCall())) {
                mCallBiz.callVideoHangup(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
            } else {
                if (mFragmentChat != null && !TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                    mFragmentChat.startHeartBeat(Integer.parseInt(model.getD().getDuration()));
                }
            }
        } else if ("CallVideoHangup".equals(requestName)) {
            // Confirmation of a server hangup, whichever path asked for it, ends the screen the
            // same way as a chat hangup.
            onCallChatHangup();
        } else if ("CallCheckOver".equals(requestName)) {
            // The check-over reply is a plain string; "N" marks the room as fully exited and
            // closes the screen, anything else only vibrates for non-match calls.
            if ("N".equals(originData)) {
                mIsCompleteExitRoom = true;
                finish();
            } else {
                if (!mRoomBean.isMatchUser()) {
                    startVibrator();
                }
            }
        }
    }

    @Override
    public void requestFail(String requestName, int code, String err) {
        if (isFinishing() || mCallBiz == null)
            return;
        // Code 10009 is checked before the request name, so it opens the recharge prompt for any
        // request that fails with it.
        if (10009 == code) {
            onCallToRecharge();
        } else if ("CallCheckOver".equals(requestName)) {
            if (!mRoomBean.isMatchUser()) {
                startVibrator();
            }
        } else {
            // A failed start shows a fixed toast and asks the server to hang up; other failures
            // show the server's error text.
            if ("CallVoiceStart".equals(requestName)) {
                //通话开始失败，挂断
                TxToastUtils.showCenterToast(R.string.call_start_fail_have_hangup);
                mCallBiz.callVideoHangup(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
            } else
                TxToastUtils.showCenterToast(err);
        }
    }

    /**
     * Group and private-message callbacks are not needed for a call; only onReceiveMsg is used.
     */
    @Override
    public void onGroupDelete(String groupId) {

    }

    @Override
    public void onJoinGroupCallback(int code, String msg) {

    }

    @Override
    public void onSendMsgCallback(boolean isSuccess, String msgID, int errorCode, String errorInfo) {

    }

    @Override
    public void onReceivePrivateMsg(int elemType, String userId, String text) {

    }

    @Override
    public void onReceiveMsg(int elemType, String text, TIMMessage message) {
        try {
            // text must be JSON with a "type" field; the same text is also parsed by Gson so its
            // message and data reach matchImOrSocketMsg, where the data is checked against this call.
            if (TextUtils.isEmpty(text) || isFinishing())
                return;
            String type = new JSONObject(text).getString("type");
            if (mGson == null)
                mGson = new Gson();
            TxCallImMatchBean callImBean = mGson.fromJson(text, TxCallImMatchBean.class);
            matchImOrSocketMsg(type, callImBean.getMsg(), callImBean.getData());
        } catch (Exception e) {
            // Any parse failure, including a missing "type", is swallowed so a malformed message
            // cannot break the call.
            TxLogUtils.e("");
        }
    }

    /**
     * 创建引擎
     */
    private void createEngine() {
        // The other user is whichever side is not me. Names follow the call id: with call id 88,
        // me 5 and the other user 7, the room is voice_88, my stream voice_88_5 and
        // mZGStreamOtherId video_88_7.
        if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
            mOtherUserId = mRoomBean.getRecipient_match_user().getUser_id();
            mZGStreamOtherId = "video_" + mRoomBean.getMatch_call_id() + "_" + mOtherUserId;
        } else {
            mOtherUserId = mRoomBean.getSender_match_user().getUser_id();
            mZGStreamOtherId = "video_" + mRoomBean.getMatch_call_id() + "_" + mOtherUserId;
        }
        mZGStreamId = "voice_" + mRoomBean.getMatch_call_id() + "_" + TxUserControl.getInstance().getUserId();
        mZGRoomId = "voice_" + mRoomBean.getMatch_call_id();
        // Gives the floating window the room id so it can show this call later.
        TxCallFloatWindow.getInstance(this).setmZegoRoomId(mZGRoomId);
        //创建引擎
        TxCallZegoController.getInstance().initZegoApi();
        //监听回调
        TxCallZegoController.getInstance().setCallSDKListener(null);
        TxCallZegoController.getInstance().setCallSDKListener(mTRTCCloudListener);
        //权限
        if (mHavePermission) {
            setInitZegoMicAndLogin();
            return;
        }
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                setInitZegoMicAndLogin();
            }

            @Override
            public void onDenied(String permission) {
                if (isFinishing())
                    return;
                PermissionRequestUtil.getInstance().showToSettingDialog(TxCallVoiceActivity.this, permission);
            }

            @Override
            public void rationale(boolean doNotAskAgain) {

            }
        }).checkPermission(this, Permission.Group.MICROPHONE);
    }

    /**
     * During ringing this starts pushing audio with the mic muted and all remote audio muted, so
     * nothing is heard until onCallReceiveUserAnswer unmutes; joining the other user's room
     * happens there through setLoginRoom.
     */
    public void setInitZegoMicAndLogin() {
        if (isFinishing())
            return;
        if (mFragmentReceive != null)
            mFragmentReceive.setHavePermission(true);
        TxCallZegoController.getInstance().setMicMute(true);
        //关闭拉流
        TxCallZegoController.getInstance().setMuteAllAudio(true);
        //推流
        TxCallZegoController.getInstance().startPushAudio();
    }

    /**
     * 退出TRTC房间
     */
    public void logoutLiveRoom() {
        // Called last in destroyHangup, after the UI and listeners are torn down.
        TxCallZegoController.getInstance().destroyZGEngine(mZGRoomId);
    }

    /**
     * SDK callbacks routed through TxCallZegoController after createEngine installs this listener.
     */
    private TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {
        private final String TAG = "TRTCCloudListener";

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // Every error is written to the log file before the finishing check, so errors are
            // kept even while closing.
            TxWriteLogSDCard.writeLog("TRTCCloudListener_onError", "errCode:" + errCode + ",errMsg:" + errMsg);
            if (isFinishing())
                return;
            // These two codes trigger a fresh microphone and camera permission check; a grant
            // re-runs setInitZegoMicAndLogin, a denial shows the SDK error dialog, and every other
            // code shows that dialog at once.
            if (-1302 == errCode || -1317 == errCode) {
                PermissionRequestUtil.getInstance()
                        .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                            @Override
                            public void onGranted() {
                                setInitZegoMicAndLogin();
                            }

                            @Override
                            public void onDenied(String permission) {
                                if (isFinishing())
                                    return;
                                showSdkErrorDialog();
                            }

                            @Override
                            public void rationale(boolean doNotAskAgain) {
                            }
                        })
                        .checkPermission(TxCallVoiceActivity.this, Permission.Group.MICROPHONE, Permission.Group.CAMERA);
            } else {
                showSdkErrorDialog();
            }
        }

        @Override
        public void onEnterRoom(long result) {
            // Only negative results are handled; non-negative ones need no action here.
            if (result < 0) {
                // This code replaces any open hint with the trtc_sdk_need_pay message; any other
                // negative result retries setLoginRoom with the flag set to true.
                if (-100013 == result) {
                    //可能欠费
                    if (mCallHintOtherDialog != null && mCallHintOtherDialog.isShowing()) {
                        mCallHintOtherDialog.dismissAllowingStateLoss();
                        mCallHintOtherDialog = null;
                    }
                    mCallHintOtherDialog = new TxCallHintOtherDialog(TxUiUtils.getString(R.string.trtc_sdk_need_pay));
                    mCallHintOtherDialog.show(getSupportFragmentManager(), "");
                } else {
                    TxCallZegoController.getInstance().setLoginRoom(mZGRoomId,mOtherUserId,true);
                }
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            // Only logged; joining and leaving of the other side is acted on through IM messages
            // instead.
            TxLogUtils.e("TRTCCloudListener---onRemoteUserEnterRoom", "userId:" + userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            TxLogUtils.e("TRTCCloudListener---onRemoteUserLeaveRoom", "userId:" + userId + ", reason:" + reason);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
            // mActivityOnResume comes from the base class; while paused or before the chat
            // fragment exists no animation runs.
            if (!mActivityOnResume || mFragmentChat == null)
                return;
            // Each entry at volume 1 or more animates one side: mine on the left, the other
            // party's on the right when mZGStreamOtherId ends with that userId, as video_88_7 does
            // for userId 7. Silent entries leave the animation as it is.
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                if (TxUserControl.getInstance().isMe(info.userId)) {//说话人是我
                    if (info.volume >= 1) {
                        mFragmentChat.setLeftSoundAnimator();
                    }
                } else {
                    if (mZGStreamOtherId.endsWith(info.userId)) {
                        if (info.volume >= 1) {
                            mFragmentChat.setRightSoundAnimator();
                        }
                    }
                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            // Kept empty; audio availability needs no handling here.
            super.onUserAudioAvailable(userId, available);

        }

        /**
         * 网络质量回调
         * @param localQuality 本地网络质量
         * @param remoteQuality 远端网络质量
         */
        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            // Only the local quality is checked and the remote list is ignored.
            super.onNetworkQuality(localQuality, remoteQuality);
            if (isFinishing())
                return;
            //4 差
            //5 很差
            //6 根本不能用
            if (4 == localQuality.quality || 5 == localQuality.quality || 6 == localQuality.quality) {
                // Level 6 only warns; levels 4 and 5 warn and also send a network_not_good message
                // so the other party knows.
                if (6 == localQuality.quality) {
                    TxToastUtils.showCenterToast(R.string.now_you_network_not_use);
                } else {
                    TxToastUtils.showCenterToast(R.string.now_you_network_bad);
                    sendNowNetworkMsg();
                }
            }
        }
    };

    /**
     * 展示进入房间失败弹窗
     */
    private void showSdkErrorDialog() {
        // Reuses the shared hint slot, and its confirm asks the server to hang up; the
        // CallVideoHangup reply then ends the screen.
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

    /**
     * 挂断，匹配的通话按情况返回匹配页面
     */
    private void hangupAndStartMatchActivity(boolean isChatHangup) {
        // Set first so that onPause, triggered by finish or by starting the match screen, does not
        // minimize into a floating window.
        mIsCompleteExitRoom = true;
        //评价
        showVoiceEvaluate();
        destroyHangup();
        //只有匹配的通话才回到匹配页面
        if (mRoomBean != null && mRoomBean.isMatchUser() && !mRoomBean.isFastMatchRab()) {
            if (isChatHangup || "success".equals(mConnectUserSuccessType)) {
                //我在聊天中挂断
                if (!TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id()))
                    TxCallMatchOldActivity.luncher(this, true, null, false);
            } else {
                //拨号页面挂断，直接回到匹配页面
                TxCallMatchOldActivity.luncher(this, true, null, false);
            }
        }
        // Dismissed again here because this path may run while the call sits in the system
        // floating window.
        TxCallFloatWindow.getInstance(getApplicationContext()).dismiss();
        finish();
    }

    /**
     * 语音通话挂断时，展示评价
     */
    private void showVoiceEvaluate() {
        // Defaults the category to "voice" so the rating consumer always has one.
        if (mRoomBean == null)
            return;
        if (TextUtils.isEmpty(mRoomBean.getCategory())) {
            mRoomBean.setCategory("voice");
        }
        //发挂断消息，展示评分弹窗
        if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
            //我是拨号方
            if ("N".equals(mRoomBean.getCall_user_score())) {
                //未评价
                EventBus.getDefault().post(new TxEventBusBean(0, "user_chat_evaluate", mRoomBean));
            }
        } else if (TxUserControl.getInstance().isMe(mRoomBean.getRecipient_match_user().getUser_id())) {
            //我是接通方
            if ("N".equals(mRoomBean.getAnswer_user_score())) {
                //未评价
                EventBus.getDefault().post(new TxEventBusBean(0, "user_chat_evaluate", mRoomBean));
            }
        }
    }

    /**
     * 展示小窗口
     */
    private void startCallFloatWindow() {
        // Returns early if the window is already up, so repeated pauses do not stack windows.
        if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing())
            return;
        //先退到后台，再显示小窗口
        moveTaskToBack(true);
        // Before connection the window is a waiting window with no stream; after connection it is
        // a call window bound to the other party's stream id.
        if ("not".equals(mConnectUserSuccessType)) {
            TxCallFloatWindow.getInstance(getApplicationContext()).show();
            TxCallFloatWindow.getInstance(getApplicationContext()).setCallType(TxCallWindowType.VOICEWAIT);
            TxCallFloatWindow.getInstance(getApplicationContext()).updateCallWindow("");
        } else {
            //设置参数
            TxCallFloatWindow.getInstance(getApplicationContext()).setCallType(TxCallWindowType.VOICECALL);
            //布局
            TxCallFloatWindow.getInstance(getApplicationContext()).show();
            //更新窗口内容
            TxCallFloatWindow.getInstance(getApplicationContext()).updateCallWindow(mZGStreamOtherId);
        }
    }

    /**
     * 返回到通话页面时，消失小窗口
     */
    private void stopCallFloatWindow() {
        // Removes both the system floating window and the in-app one when the user returns to the
        // screen.
        TxCallFloatWindow.getInstance(getApplicationContext()).dismiss();
        closeFloatView();
    }

    /**
     * Clears the stored floating data before removing the view, so the in-app window is not
     * rebuilt from stale data.
     */
    private void closeFloatView() {
        //关闭应用内悬浮窗
        FloatingView.clearFloatData();
        FloatingView.get().remove();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        stopCallFloatWindow();
    }

    @Override
    protected void onResume() {
        // Only the in-app floating view is removed here; the system window is removed in onRestart
        // through stopCallFloatWindow.
        super.onResume();
        closeFloatView();
        // Tells the controller whether the call is still waiting or connected, and turns volume
        // reporting back on so onUserVoiceVolume fires again.
        TxCallZegoController.getInstance()
                .setCallType("not".equals(mConnectUserSuccessType) ? TxCallWindowType.VOICEWAIT : TxCallWindowType.VOICECALL);
        TxCallZegoController.getInstance().enableAudioSoundLevelMonitor(true);
        // The calling notification is only needed while the screen is hidden, so it is cleared on
        // every return.
        clearNotify();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, the call is torn down here as well and TxCallFinishActivity is opened;
        // otherwise the call is kept alive in a floating window.
        if (isFinishing()) {
            this.destroyHangup();
            openActivity(TxCallFinishActivity.class);
        } else {
            // Volume reporting is turned off while hidden since there is no UI to animate.
            TxCallZegoController.getInstance().enableAudioSoundLevelMonitor(false);
            if (mIsCompleteExitRoom)
                return;
            // With overlay permission the system floating window is used through
            // onCallMinActivity; without it an in-app floating view with the matching type and
            // room id is shown, and a toast asks for the overlay permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
                closeFloatView();
                onCallMinActivity();
            } else {
                //没有悬浮窗权限时，显示应用内悬浮窗
                TxFloatMatchBean bean;
                if ("not".equals(mConnectUserSuccessType)) {
                    bean = new TxFloatMatchBean(TxCallWindowType.VOICEWAIT, mZGRoomId);
                } else {
                    bean = new TxFloatMatchBean(TxCallWindowType.VOICECALL, mZGRoomId);
                }
                FloatingView.setFloatData(bean);
                FloatingView.get().add(bean.getCallType(), mZGRoomId);
                FloatingView.get().setData(bean);
                TxToastUtils.showCenterToast(String.format(TxUiUtils.getString(R.string.please_appname_get_overlays_permission), TxUiUtils.getString(R.string.app_name)));
            }

            // Lets the user return to the call from the notification shade while the screen is
            // hidden.
            showCallingNotify();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * 初始化通知id
     */
    private void initNotifyId() {
        // Every show and clear uses the fixed id -1001, so there is at most one calling
        // notification; a creation failure is ignored and leaves mNotifyUtil null.
        try {
            mNotifyUtil = new TxNotifyUtil(this, -1001);
            mNotifyUtil.clear(-1001);
        } catch (Exception e) {

        }
    }

    /**
     * 显示通话中通知
     */
    private synchronized void showCallingNotify() {
        // Skipped while finishing so a closing call does not leave a notification behind.
        if (isFinishing())
            return;
        Intent intent = new Intent(this, NotificationMessageClickReceiver.class);
        intent.setAction("chatMessageAction");
        intent.putExtra("chatMessageActionType", "callingVoice");
        // Tapping sends a broadcast to NotificationMessageClickReceiver with type callingVoice;
        // the request code comes from uptimeMillis so each notification gets its own
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String content1 = TxUiUtils.getString(R.string.voice_call_click_continue);
        String content = TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())
                ? mRoomBean.getRecipient_match_user().getUser_name()
                : mRoomBean.getSender_match_user().getUser_name();
        String onClickCount = TxUiUtils.getString(R.string.voice_call_click_continue);
        if (mNotifyUtil == null) {
            initNotifyId();
        }
        // mNotifyUtil is rebuilt on demand because initNotifyId may have left it null.
        mNotifyUtil.notify_normail_moreline(pendingIntent, R.drawable.logo, content1, content, onClickCount, false, false, false);
    }

    /**
     * 清除通话通知
     */
    private void clearNotify() {
        // Also recreates mNotifyUtil when missing so clearing never depends on onCreateNew having
        // succeeded.
        if (mNotifyUtil == null) {
            initNotifyId();
        }
        mNotifyUtil.clear(-1001);
    }

    @Override
    protected void onDestroy() {
        // Only logs; call cleanup already ran in destroyHangup from a hangup path or from onPause
        // while finishing.
        super.onDestroy();
        TxLogUtils.e("onDestroy.........");
    }

    /**
     * 通话结束，退出房间或销毁房间
     */
    private void destroyHangup() {
        //停响铃和震动
        stopMusic();
        //清除通话通知
        clearNotify();
        //取消订阅
        EventBus.getDefault().unregister(this);
        //取消小窗口
        TxCallZegoController.getInstance().setCallType(null);
        // The controller call type is cleared before dismissing, so the window is not shown again
        // as a call window.
        TxCallFloatWindow.getInstance(getApplicationContext()).dismiss();
        //取消接通检测
        if (mHandler != null)
            mHandler.removeMessages(10011);
        // Reset to "not" so later reads, including the pending check in mHandler, treat the call
        // as over.
        mConnectUserSuccessType = "not";
        // Volume reporting stops here, and the controller's floating window state is cleared next.
        TxCallZegoController.getInstance().enableAudioSoundLevelMonitor(false);
        //清除小窗口
        TxCallZegoController.getInstance().clearFloatWindow();
        // The IM listener and the fragments' controller links are removed so late messages or
        // clicks no longer reach this activity. The listener only once: destroyHangup runs again
        // from onPause while finishing.
        if (mTxChatListener != null) {
            mTxChatListener.removeMsgListener(this);
            mTxChatListener = null;
        }
        if (mFragmentDial != null)
            mFragmentDial.removeCallUserController();
        if (mFragmentChat != null) {
            mFragmentChat.removeCallUserController();
        }
        if (mFragmentReceive != null)
            mFragmentReceive.removeCallUserController();
        // The engine is destroyed last, after everything that could still use it has been
        // detached.
        this.logoutLiveRoom();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning without calling super keeps the back key from closing the call, so the
            // user must leave through the hang-up controls.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the connect check posted in onCallReceiveUserAnswer; it is created with the main
     * looper because the field is set on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //接通后15秒，双方没有出现start_timing消息，则检测是否可以通话，可以则继续通话，不可以则挂断
                case 10011:
                    // Skips the check for a closed or unset call, and when start_timing has
                    // already confirmed it.
                    if (mRoomBean == null || isFinishing() || mCallBiz == null)
                        return;
                    if ("success".equals(mConnectUserSuccessType))
                        return;
                    // The server reply comes back as CallCheckStart in requestSuccess, which
                    // either hangs up or starts the heartbeat.
                    mCallBiz.callCheckStart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser(), true);
                    break;
            }
        }
    };

    /**
     * 违规消息处理
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoCallMsg(TxCallViolationEvent bean) {
        // Events without a type, data or call id, or for another call id, are ignored.
        if (bean == null || TextUtils.isEmpty(bean.getType()) || bean.getData() == null || TextUtils.isEmpty(bean.getData().getCall_id()) || !mRoomBean.getMatch_call_id().equals(bean.getData().getCall_id()))
            return;
        // A warning goes only to the user who broke the rules and leaves the call running; the
        // floating window's answerPerformClick is invoked first when that window is up.
        if ("user_violation".equals(bean.getType())) {
            //警告
            if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing()) {
                TxCallFloatWindow.getInstance(getApplicationContext()).answerPerformClick();
            }
            if (TxUserControl.getInstance().isMe(bean.getData().getUser_id())) {
                if (mCallViolationHintDialog != null && mCallViolationHintDialog.isShowing()) {
                    mCallViolationHintDialog.dismissAllowingStateLoss();
                    mCallViolationHintDialog = null;
                }
                mCallViolationHintDialog = new TxCallViolationHintDialog(bean.getData().getContent1(), true);
                mCallViolationHintDialog.show(getSupportFragmentManager(), "");
            }
        } else if ("user_violation_close".equals(bean.getType())) {
            //关闭
            if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing()) {
                TxCallFloatWindow.getInstance(getApplicationContext()).answerPerformClick();
            }
            if (mCallViolationHintDialog != null && mCallViolationHintDialog.isShowing()) {
                mCallViolationHintDialog.dismissAllowingStateLoss();
                mCallViolationHintDialog = null;
            }
            mCallViolationHintDialog = new TxCallViolationHintDialog(TxUserControl.getInstance().isMe(bean.getData().getUser_id()) ? bean.getData().getContent1() : bean.getData().getContent2(), false);
            mCallViolationHintDialog.setOnClickDialogListener(new TxCallViolationHintDialog.OnClickDialogListener() {
                @Override
                public void sureClick() {
                    if (isFinishing())
                        return;
                    onCallChatHangup();
                }
            });
            mCallViolationHintDialog.show(getSupportFragmentManager(), "");
        } else if ("user_violation_frozen".equals(bean.getType())) {
            //注销
            if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing()) {
                TxCallFloatWindow.getInstance(getApplicationContext()).answerPerformClick();
            }
            if (mCallViolationHintDialog != null && mCallViolationHintDialog.isShowing()) {
                mCallViolationHintDialog.dismissAllowingStateLoss();
                mCallViolationHintDialog = null;
            }
            mCallViolationHintDialog = new TxCallViolationHintDialog(TxUserControl.getInstance().isMe(bean.getData().getUser_id()) ? bean.getData().getContent1() : bean.getData().getContent2(), false);
            mCallViolationHintDialog.setOnClickDialogListener(new TxCallViolationHintDialog.OnClickDialogListener() {
                @Override
                public void sureClick() {
                    if (isFinishing())
                        return;
                    mIsCompleteExitRoom = true;
                    //停继续响铃
                    stopMusic();
                    //取消小窗口
                    TxCallZegoController.getInstance().setCallType(null);
                    TxCallFloatWindow.getInstance(getApplicationContext()).dismiss();
                    if (TxUserControl.getInstance().isMe(bean.getData().getUser_id())) {
                        //登录出去
                        TxImLoginMonitor.getInstance().imLogout();
                        TxConstants.clearCacheData();
                        TxARouterUtil.getInstance().startActivityLogout(bean.getData().getContent1());
                        TxAppManager.getInstance().finishActivity(TxMainActivity.class);
                        finish();
                    }
                }
            });
            mCallViolationHintDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 对方取消或拒绝的消息处理
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoCallMsg(TxCallImMatchBean bean) {
        // Events for another call are dropped; a matching call id or a still-null mRoomBean passes
        // through.
        if (bean == null || bean.getData() == null || mRoomBean != null && !mRoomBean.getMatch_call_id().equals(bean.getData().getMatch_call_id()))
            return;
        // Both types end the call through onCallReceiveUserRefuse, with the toast worded for a
        // match or a plain call depending on isMatchUser.
        if ("matching_answer".equals(bean.getType())) {
            //对方取消
            if (mRoomBean.isMatchUser()) {
                TxToastUtils.showCenterToast(R.string.other_have_cancel_match);
            } else {
                TxToastUtils.showCenterToast(R.string.other_have_cancel_video_call);
            }
            onCallReceiveUserRefuse();
        } else if ("matching_decline".equals(bean.getType())) {
            //对方拒绝
            if (mRoomBean.isMatchUser()) {
                TxToastUtils.showCenterToast(R.string.other_have_refuse_match);
            } else {
                TxToastUtils.showCenterToast(R.string.other_have_refuse_video_call);
            }
            onCallReceiveUserRefuse();
        }
    }

    /**
     * 处理IM或socket推送的通话消息
     *
     * @param type
     * @param hint
     * @param bean
     * @throws Exception
     */
    private void matchImOrSocketMsg(String type, String hint, TxCallUserEnterBean bean) throws Exception {
        // Only messages carrying this call's match_call_id are acted on.
        if (bean == null || TextUtils.isEmpty(bean.getMatch_call_id()) || !mRoomBean.getMatch_call_id().equals(bean.getMatch_call_id()))
            return;
        // The other side has answered, so this side asks the server to start; the CallVoiceStart
        // reply decides who pays and connects the chat.
        if ("call_answer".equals(type)) {
            //对方已接听，开始通话
            if (TxCallFloatWindow.getInstance(getApplicationContext()).isShowing()) {
                TxCallFloatWindow.getInstance(getApplicationContext()).answerPerformClick();
            }
            mCallBiz.callVoiceStart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
        } else if ("call_push_message".equals(type)) {
            //提示推送的消息并挂断
            TxToastUtils.showCenterToast(hint);
            onCallChatHangup();
        } else if ("voice_balance_Lack".equals(type)) {
            //您的余额不足，通话已结束
            TxToastUtils.showCenterToast(R.string.you_coin_not_enough_have_hangup);
            // The chat fragment handles the out-of-balance end itself through coinNotEnoughHangup.
            if (mFragmentChat != null)
                mFragmentChat.coinNotEnoughHangup();
        } else if ("voice_balance_Lack_one_min".equals(type)) {
            //余额不足1分钟，请及时充值
            if (TxUserControl.getInstance().isMe(bean.getCall_pay_user_id())) {
                if (mCoinEnoughHintMeDialog != null && mCoinEnoughHintMeDialog.isShowing()) {
                    mCoinEnoughHintMeDialog.dismissAllowingStateLoss();
                    mCoinEnoughHintMeDialog = null;
                }
                mCoinEnoughHintMeDialog = new TxCallCoinEnoughHintMeDialog();
                mCoinEnoughHintMeDialog.setOnClickDialogListener(new TxCallCoinEnoughHintMeDialog.OnClickDialogListener() {
                    @Override
                    public void sureClick() {
                        if (isFinishing())
                            return;
                    }

                    @Override
                    public void rechargeClick() {
                        if (isFinishing())
                            return;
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
        } else if ("voice_abnormal_kill".equals(type) || "status_abnormal_kill".equals(type)) {
            //通话异常，已被挂断
            TxToastUtils.showCenterToast(R.string.call_exception_have_hangup);
            onCallChatHangup();
        } else if ("video_words_chat".equals(type)) {
            //聊天
            if (mFragmentChat != null)
                mFragmentChat.addPublicChatData(new TxCallPublicChatBean(2, bean.getContent(), bean.getUser_id(), bean.getUser_nickname(), bean.getUser_avatar(), "female"), null);
        } else if ("send_gift".equals(type)) {
            //礼物动画
            if (mFragmentChat != null)
                mFragmentChat.addGiftAnim(bean);
        } else if ("video_kill".equals(type)) {
            //对方已挂断，通话结束
            TxToastUtils.showCenterToast(R.string.other_have_hangup);
            onCallChatHangup();
        } else if ("start_timing".equals(type)) {
            //两个人都开始计时
            mConnectUserSuccessType = "success";
            mHandler.removeMessages(10011);
            if (mFragmentChat != null && !TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                mFragmentChat.startHeartBeat(0);
            }
            // For match calls a payer hint appears 5 seconds later: the payer sees
            // call_pay_coin_hint1, the other side sees call_pay_coin_hint2 with Hint_pay_time, and
            // nothing is shown if that time is empty.
            if (mRoomBean.isMatchUser()) {
                mKeyboardLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || mRoomBean == null)
                            return;
                        if (mNeedPay) {
                            //我付款
                            TxToastUtils.showCenterToast(R.string.call_pay_coin_hint1);
                        } else {
                            //对方付款
                            if (!TextUtils.isEmpty(mRoomBean.getHint_pay_time())) {
                                TxToastUtils.showCenterToast(String.format(TxUiUtils.getString(R.string.call_pay_coin_hint2), mRoomBean.getHint_pay_time()));}
                        }
                    }
                }, 5000);
            }
            // The score flags are copied so showVoiceEvaluate knows at hangup whether each side
            // has already rated.
            if (mRoomBean != null) {
                mRoomBean.setAnswer_user_score(bean.getAnswer_user_score());
                mRoomBean.setCall_user_score(bean.getCall_user_score());
            }
        } else if ("voice_deduction_success".equals(type)) {
            //语音通话扣费成功后，修改金币余额
            if (!TextUtils.isEmpty(bean.getUser_coin())) {
                TxUserControl.getInstance().setUserCoin(bean.getUser_coin());
                setUserCoinNum();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Overlay results can come back through either callback, so both route to the same check.
        super.onActivityResult(requestCode, resultCode, data);
        checkRequestResult(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        checkRequestResult(requestCode);
    }

    private void checkRequestResult(int requestCode) {
        //悬浮窗权限请求的返回
        if (10016 == requestCode ||
                10015 == requestCode) {
            boolean permission = OverlayPermissionCheck.getInstance().checkRequestResult(TxCallVoiceActivity.this);
            // When granted, any open prompt is closed and the call is minimized right away; when
            // denied, a prompt whose right button opens the overlay settings is dismissed and
            // shown again so it always appears fresh.
            if (permission) {
                if (mPermissionDialog != null && mPermissionDialog.isShowing()) {
                    mPermissionDialog.dismiss();
                }
                onCallMinActivity();
            } else {
                if (mPermissionDialog == null) {
                    mPermissionDialog = CommDialog
                            .newInstance(TxCallVoiceActivity.this)
                            .setClickListen(new CommDialog.TwoSelDialog() {
                                @Override
                                public void rightClick() {
                                    OverlayPermissionCheck.getInstance().toOpenOverly(TxCallVoiceActivity.this);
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
            }
        }
    }

    /**
     * 提示网络变化信号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void netWorkChangeEvent(TxEventBusBean bean) {
        // giftPresentsWall subscribes to the same event class, so every TxEventBusBean post
        // reaches both methods and each filters by type.
        if (TxConstants.EventBus.Network_Change_Hint.equals(bean.getType())) {
            if (isFinishing())
                return;
            TxNetworkUtils.NetworkType networkType = TxNetworkUtils.getNetworkType();
            // Only a total loss of network is reported; weaker connections are handled by
            // onNetworkQuality.
            if (TxNetworkUtils.NetworkType.NETWORK_NO == networkType) {
                TxToastUtils.showCenterToast(R.string.now_not_network_connect_please_check_notwork);
            }
        }
    }

    /**
     * 网络不稳定时，发消息告诉对方
     */
    private void sendNowNetworkMsg() {
        if (isFinishing())
            return;
        if (mGson == null)
            mGson = new Gson();
        // The message carries JSON of type network_not_good with my user id as a custom element; a
        // non-zero result from addElement means it could not be added, so nothing is sent.
        TIMMessage message = new TIMMessage();
        String character = mGson.toJson(new MessageInputEnity("network_not_good", new MessageInputEnity.DataBean(TxUserControl.getInstance().getUserId())));
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(character.getBytes());
        //将elem添加到消息
        if (message.addElement(elem) != 0) {
            return;
        }
        // The conversation is with whichever side is not me and is cached after the first send.
        if (mTIMConversation == null) {
            if (TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id())) {
                mTIMConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mRoomBean.getRecipient_match_user().getUser_id());
            } else {
                mTIMConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mRoomBean.getSender_match_user().getUser_id());
            }
        }
        mTIMConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String msg) {
                // On send failure, error 6013 re-runs TxImInit.start; any other error fetches the
                // profile and, on success, calls checkCacheAndLogin to log back into IM.
                if (i != 6013) {
                    TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
                        @Override
                        public void onSuccess(String userId, TxLoginModel model, String otherId) {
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
            public void onSuccess(TIMMessage msg) {
            }
        });
    }

    /**
     * 收到礼物墙消息
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftPresentsWall(TxEventBusBean bean) {
        // Gift-wall events are queued only while the gift dialog is showing; at any other time
        // they are dropped.
        if ("gift_presents_wall".equals(bean.getType())) {
            TxGiftIllumeEvent.DataBean giftData = (TxGiftIllumeEvent.DataBean) bean.getObj();
            //添加到数据
            if (mIllumeGiftDialog != null && mIllumeGiftDialog.isShow()) {
                if (mGiftWallData == null) mGiftWallData = new ArrayList<>();
                mGiftWallData.add(giftData);
            } else {
                showGiftWallDialog(giftData);
            }
        }
    }

    /**
     * 礼物墙弹窗
     */
    private void showGiftWallDialog(TxGiftIllumeEvent.DataBean data) {
        // The old dialog's listener is detached before dismissing so its dismiss callback does not
        // also advance the queue.
        if (mIllumeGiftDialog != null) {
            mIllumeGiftDialog.setOnClickListener(null);
            if (mIllumeGiftDialog.isShow()) mIllumeGiftDialog.dismissAllowingStateLoss();
            mIllumeGiftDialog = null;
        }
        mIllumeGiftDialog = TxMessageIllumeGiftDialog.newInstance(TxUserControl.getInstance().isMe(data.getUser_id()), data, data.getGift_name());
        // Both the button and the dismiss advance the queue; the button also opens the chat
        // fragment's gift dialog first.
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

    private void showNextGiftWall() {
        // Takes the oldest queued entry and removes it; a null or empty queue does nothing.
        if (mGiftWallData == null || mGiftWallData.isEmpty()) return;
        TxGiftIllumeEvent.DataBean giftData = mGiftWallData.get(0);
        //删除礼物数据
        mGiftWallData.remove(0);
        showGiftWallDialog(giftData);
    }
}
