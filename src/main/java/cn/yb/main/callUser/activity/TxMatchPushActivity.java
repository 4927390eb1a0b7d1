/*
 * Runs the screen where a user is offered an incoming match request and can accept it, decline it
 * or let it time out. The static luncher checks that no call is active, asks for microphone
 * permission (plus camera and storage for video) and then starts the screen with its timing
 * extras. On start it fetches the price and background data, starts the audio/video engine with a
 * local camera preview, and arms a show timeout. Accepting sends a grab request through TxCallBiz,
 * whose results come back via requestSuccess or requestFail. Success swaps the receive panel for
 * the matching panel and runs a one-second heartbeat until the time limit. Every exit path goes
 * through leaveMatch, which releases the engine, the timers, the server entry and the ringtone.
 */
package cn.yb.main.callUser.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.bindphone.TxBindPhoneActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.setting.TxBeautySettingActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.callUser.util.TxCallWindowType;

import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.manager.TxAppManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lanbefen.dialog.TxRechargeDialog;
import com.seldarel.model.call.TxMatchRabWaitModel;
import com.seldarel.model.sign.TxSingleStringModel;
import com.sjkj.kl.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 匹配接收邀请页面
 */
public class TxMatchPushActivity extends BaseActivity implements BaseRequestStateListener {

    @BindView(R.id.mIvImg) // 背景图片
            FrescoImageView mIvImg;
    @BindView(R.id.mIvMyHead) // 自己头像
            FrescoImageView mIvMyHead;
    @BindView(R.id.mSVGASpeak)
    SVGAImageView mSVGASpeak;
    @BindView(R.id.mLLBottom)
    LinearLayout mLLBottom;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mTvCloseCamera)
    TxSkinTextView mTvCloseCamera;
    @BindView(R.id.mTvSwitchCamera)
    TextView mTvSwitchCamera;
    @BindView(R.id.mTxCloudVideoView)
    TXCloudVideoView mTxCloudVideoView;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvCoin)
    TxSkinTextView mTvCoin;
    @BindView(R.id.mRlReceive)
    RelativeLayout mRlReceive;
    @BindView(R.id.mRlMatching)
    RelativeLayout mRlMatching;
    /**
     * Static, so one generator is created lazily and shared by every instance; it picks the random
     * background picture.
     */
    private static Random mRandom;
    private TxCallBiz mCallBiz;// 逻辑处理
    private boolean mIsVoice = false; // 是否语音
    private String mDeliveryId;
    private String mMatchId; // 匹配ID
    /**
     * Holds the running heartbeat subscription so closeHeartBeatObservable can dispose it before a
     * new one starts or when the match is left.
     */
    private Disposable mObservable;
    /**
     * Ringtone player, created lazily by startMusic and set back to null by stopMusic, so a later
     * startMusic builds a fresh one.
     */
    public MediaPlayer mMediaPlayer;
    /**
     * Heartbeat limit in seconds; the answerShowTime extra replaces this default in onCreateNew.
     */
    private long mMatchMaxTime = 60; // 超时时间
    private boolean mUserFrontCamera = true; // 摄像头是否前置
    private boolean mOpenCamera = true; // 是否打开摄像头
    /**
     * How long the invitation stays up, in seconds, before message 10022 closes the screen; the
     * deliveryVideoShowTime extra replaces this default.
     */
    private long mDeliveryVideoShowTime = 60;

    /**
     * Handles the show timeout scheduled in getInitData and cancelled by leaveMatch or by a
     * successful grab.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message m) {
            super.handleMessage(m);
            if (isFinishing()) {
                return;
            }
            // 邀请展示超时，未进入匹配中则关闭页面
            if (10022 == m.what) {
                // Once the matching panel is showing, the user has accepted, so the pending
                // timeout must not close the screen.
                if (mRlMatching != null && mRlMatching.getVisibility() == View.VISIBLE) {
                    return;
                }
                finish();
            }
        }
    };

    private TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            super.onFirstVideoFrame(userId, streamType, width, height);
            // TRTC reports an empty userId for the local stream, so the blurred own-avatar
            // placeholder is hidden once the first local camera frame is drawn.
            if (TextUtils.isEmpty(userId)) {
                if (mIvMyHead != null) {
                    mIvMyHead.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Refuses to open while another call is active and closes any open beauty settings screen
     * first. Voice needs only the microphone; video also needs the camera and media storage. The
     * extra keys must match those read in onCreateNew, and on denial the user is pointed to the
     * settings dialog.
     */
    public static void luncher(final AppCompatActivity activity, final boolean voice, final long deliveryVideoShowTime, final long answerShowTime
            , final String delivery_id) {
        if (TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            return;
        }
        TxAppManager.getInstance().finishActivity(TxBeautySettingActivity.class);
        if (voice) {
            PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                @Override
                public void onGranted() {
                    // The permission result arrives asynchronously, so the calling activity may
                    // already be gone by then.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    activity.startActivity(new Intent(activity, TxMatchPushActivity.class).putExtra("voice", true)
                            .putExtra("deliveryId", delivery_id)
                            .putExtra("deliveryVideoShowTime", deliveryVideoShowTime)
                            .putExtra("answerShowTime", answerShowTime));
                }

                @Override
                public void onDenied(String noPermissionName) {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    PermissionRequestUtil.getInstance().showToSettingDialog(activity, noPermissionName);
                }

                @Override
                public void rationale(boolean omit) {

                }
            }).checkPermission(activity, Permission.Group.MICROPHONE);
        } else {
            PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                @Override
                public void onGranted() {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    activity.startActivity(new Intent(activity, TxMatchPushActivity.class).putExtra("voice", false)
                            .putExtra("deliveryId", delivery_id)
                            .putExtra("deliveryVideoShowTime", deliveryVideoShowTime)
                            .putExtra("answerShowTime", answerShowTime));
                }

                @Override
                public void onDenied(String noPermissionName) {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    PermissionRequestUtil.getInstance().showToSettingDialog(activity, noPermissionName);
                }

                @Override
                public void rationale(boolean omit) {

                }
            }).checkPermission(activity, Permission.Group.MICROPHONE, Permission.Group.CAMERA, Permission.Group.STORAGE_MEDIA);
        }
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Both time extras default to 60 seconds when the caller leaves them out.
        mIsVoice = getIntent().getBooleanExtra("voice", false);
        mDeliveryId = getIntent().getStringExtra("deliveryId");
        mDeliveryVideoShowTime = getIntent().getLongExtra("deliveryVideoShowTime", 60);
        mMatchMaxTime = getIntent().getLongExtra("answerShowTime", 60);

        setImmersionStatue();
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        mCallBiz = new TxCallBiz(this);
        mCallBiz.setListener(this);

        if (!mIsVoice) {
            mTvContent.setText(R.string.invite_call_video_dian);
        } else {
            mTvContent.setText(R.string.invite_call_voice_dian);
        }

        // Shows the user's own avatar, blurred, as a placeholder under the camera preview until
        // the first local frame arrives.
        FrescoConfig.getBlurImageController(mIvMyHead, TxUserControl.getInstance().getUserAvatar(), 8, 20);

        // The animation decodes asynchronously; the view may already be unbound by then, hence the
        // null check before it is started.
        SVGAParser.Companion.shareParser().decodeFromAssets("tx_svga_match_push.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (mSVGASpeak != null) {
                    mSVGASpeak.setVideoItem(videoItem);
                    mSVGASpeak.startAnimation();
                }
            }

            @Override
            public void onError() {
                if (isFinishing()) {
                    return;
                }
                clearSvgaAmin();
            }
        });
    }

    /**
     * 清理SVGA动画
     */
    private void clearSvgaAmin() {
        // stopAnimation(true) also clears the current frame, and clear() then releases the decoded
        // video item.
        if (mSVGASpeak != null) {
            mSVGASpeak.stopAnimation(true);
            mSVGASpeak.clearAnimation();
            mSVGASpeak.clear();
        }

    }

    @Override
    public void getInitData() {
        // Asks the server for the price and background pictures; the answer comes back through
        // requestSuccess or requestFail under the CallMatchRabWait command.
        mCallBiz.matchRabWait(mIsVoice);
        // 初始化音视频参数
        TxCallZegoController.getInstance().initZegoApi();

        // The listener is cleared before the new one is set, so callbacks left from an earlier
        // screen do not reach this one.
        TxCallZegoController.getInstance().setCallSDKListener(null);
        TxCallZegoController.getInstance().setCallSDKListener(mTRTCCloudListener);
        TxCallZegoController.getInstance().setMicMute(false);
        TxCallZegoController.getInstance().setMuteAllAudio(false);
        TxCallZegoController.getInstance().startPushAudio();
        // For video, always starts with the front camera, which matches the initial
        // mUserFrontCamera value of true.
        if (!mIsVoice) {
            TxCallZegoController.getInstance().openCamera(true,mTxCloudVideoView);
        }
        TxCallZegoController.getInstance().setBeautify();

        // Converts seconds to milliseconds: the default of 60 schedules the timeout 60000 ms from
        // now.
        mHandler.sendEmptyMessageDelayed(10022, mDeliveryVideoShowTime * 1000);
    }

    @OnClick({R.id.mTvRefuse, R.id.mTvAnswer, R.id.mTvHangup, R.id.mTvCloseCamera, R.id.mTvSwitchCamera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvRefuse:
            case R.id.mTvHangup:
                // Refusing and hanging up both tear everything down and close the screen without
                // the hang-up toast.
                leaveMatch(true, false);
                break;
            case R.id.mTvAnswer:
                // Sends the grab request; the request ID and mode decide the CallMatchRabStart
                // result handled below.
                mCallBiz.matchRabing(mIsVoice, mDeliveryId);
                break;
            case R.id.mTvCloseCamera:
                if (mOpenCamera) {
                    TxCallZegoController.getInstance().closeCamera();
                } else {
                    TxCallZegoController.getInstance().openCamera(mUserFrontCamera,mTxCloudVideoView);
                }
                mOpenCamera = !mOpenCamera;
                break;
            case R.id.mTvSwitchCamera:
                // The flag is flipped before the call, so the controller receives the facing that
                // is wanted next.
                mUserFrontCamera = !mUserFrontCamera;
                TxCallZegoController.getInstance().switchCamera(mUserFrontCamera);
                break;
            default:
                break;
        }
    }

    @Override
    public void requesting() {
        // Shows the loading indicator that done() hides again in both requestSuccess and
        // requestFail.
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String cmd, String msg, Object mObj) {
        if (isFinishing()) return;
        if (mCallBiz == null) return;
        done();
        if ("CallMatchRabStart".equals(cmd)) {
            TxSingleStringModel model = (TxSingleStringModel) mObj;
            // Without an enter ID there is no match to keep alive, so the screen closes with the
            // hang-up toast.
            if (TextUtils.isEmpty(model.getD().getEnter_id())) {
                leaveMatch(true, true);
                return;
            }
            // Accepting cancels the invitation timeout so that it cannot close the screen during
            // matching.
            mHandler.removeMessages(10022);
            mRlReceive.setVisibility(View.GONE);
            mRlMatching.setVisibility(View.VISIBLE);
            if (!mIsVoice) {
                mTvTitle.setText(R.string.match_video_ing);
            } else {
                mTvTitle.setText(R.string.match_voice_ing);
            }

            // The match ID must be stored before startHeartBeat, because the first tick fires at
            // once and sends it with the heartbeat.
            mMatchId = model.getD().getEnter_id();
            startHeartBeat();
        } else if ("CallMatchRabWait".equals(cmd)) {
            TxMatchRabWaitModel model = (TxMatchRabWaitModel) mObj;
            setInitDataAndStartMatch(model.getD());
        }
    }

    @Override
    public void requestFail(String cmd, int code, String msg) {
        if (isFinishing()) return;
        if (mCallBiz == null) return;
        done();
        if ("CallMatchRabStart".equals(cmd)) {
            // Clearing the ID keeps leaveMatch from sending an exit for a match that was never
            // entered.
            mMatchId = null;
            stopMusic();
            // Each listed error code opens its own prompt. The left button does nothing and leaves
            // the screen open; the right button goes to the matching screen and, for the first two
            // codes, also leaves the match and closes.
            if (10013 == code) {
                CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        openActivity(TxImmortalFirstActivity.class);
                        leaveMatch(true, false);
                    }
                }).setContent(R.string.match_immortal_authentication_hint).setLeftText(R.string.cancel_match)
                        .setRightText(R.string.immortal_authentication).showDialog();
            } else if (10014 == code) {
                CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        openActivity(TxUserMessageActivity.class);
                        leaveMatch(true, false);
                    }
                }).setContent(R.string.match_need_record_sound).setLeftText(R.string.cancel_match)
                        .setRightText(R.string.to_record_sound).showDialog();
            } else if (10009 == code) {
                // Shows the server message, then opens the recharge dialog; its dismiss callback
                // does nothing beyond the finishing check.
                TxToastUtils.showCenterToast(msg);
                // 打开余额充值界面
                TxRechargeDialog.newInstance().setOnRechargeDismissListener(new TxRechargeDialog.OnRechargeDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (isFinishing()) return;

                    }
                }).show(getSupportFragmentManager(), "");
            } else if (10007 == code) {
                CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        TxBindPhoneActivity.luncher(TxMatchPushActivity.this, true, null);
                    }
                }).setContent(R.string.bind_phone_please).showDialog();
            } else {
                // Any other failure code just shows the server message with a single acknowledge
                // button that cannot be cancelled by tapping outside.
                CommDialog.newInstance(this).setClickListen(new CommDialog.OneSelDialog() {
                    @Override
                    public void sureClick() {

                    }
                }).setContent(msg).setCanceledOnOutside(false).setRightText(R.string.i_know).showDialog();
            }
        } else if ("CallMatchRabWait".equals(cmd)) {
            // A failed fetch falls back to default data, so the screen still shows a price and a
            // background.
            setInitDataAndStartMatch(null);
        }
    }

    /**
     * A null bean stands for a failed fetch: the price falls back to "30" and a static picture is
     * used. Otherwise one carousel entry is chosen at random; with three entries, nextInt(3) picks
     * index 0, 1 or 2.
     */
    private void setInitDataAndStartMatch(TxMatchRabWaitModel.DBean bean) {
        if (bean == null) {
            showMatchCoin("30");
        } else {
            showMatchCoin(bean.getCoin());
        }

        if (mRandom == null) {
            mRandom = new Random();
        }
        if (bean == null || bean.getCarousel().isEmpty()) {
            FrescoConfig.getBlurImageStaticController(mIvImg, String.format("https://cdn.example/static/images/female.png", mRandom.nextInt(10)), 8, 20);
        } else {
            FrescoConfig.getBlurImageStaticController(mIvImg, bean.getCarousel().get(mRandom.nextInt(bean.getCarousel().size())).getCarousel_url(), 8, 20);
        }
    }

    /**
     * Synchronized with stopMusic so that creating, starting and releasing the shared player do
     * not interleave; exceptions are printed and ignored.
     */
    private synchronized void startMusic() {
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
     * Releases the player entirely and sets it to null, so the next startMusic creates a fresh
     * one.
     */
    public synchronized void stopMusic() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMediaPlayer() {
        mMediaPlayer = MediaPlayer.create(TxMatchPushActivity.this, R.raw.music_call_video_or_voice);
        // Restarting on completion makes the ringtone loop until stopMusic releases the player.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                startMusic();
            }
        });
    }

    /**
     * Fills in the price hint for the current mode from the coin amount and the configured coin
     * name; skipped if the view is not bound.
     */
    private void showMatchCoin(String coinStr) {
        if (mTvCoin != null) {
            if (!mIsVoice) {
                mTvCoin.setText(String.format(getString(R.string.match_rab_video_coin_hint), coinStr, TxAppConfigUtil.getInstance().getCoinName()));
            } else {
                mTvCoin.setText(String.format(getString(R.string.match_rab_voice_coin_hint), coinStr, TxAppConfigUtil.getInstance().getCoinName()));
            }
        }
    }

    /**
     * 维持接单
     */
    public void startHeartBeat() {
        // Any previous heartbeat is disposed first, so only one subscription ever runs.
        closeHeartBeatObservable();
        // Ticks start at 0 at once and then come every second, running on the io scheduler and
        // delivered on the main thread so UI calls are allowed.
        mObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
                    if (isFinishing()) {
                        leaveMatch(true, true);
                        return;
                    }
                    // With the default limit of 60, heartbeats go out on ticks 0, 5, …, 55 (twelve
                    // calls), and tick 60 ends the match with the hang-up toast.
                    if (aLong >= mMatchMaxTime) {
                        leaveMatch(true,true);
                    } else if (!isFinishing() && mCallBiz != null && aLong % 5 == 0) {
                        TxCallBiz.callStartMatchHeart(mMatchId, (mIsVoice ? "voice_rob_chat" : "video_rob_chat"));
                    }
                });
    }

    public void closeHeartBeatObservable() {
        if (mObservable != null) {
            mObservable.dispose();
            mObservable = null;
        }
    }

    /**
     * Order matters: the timeout, the streams, the preview, the microphone, the publishing and the
     * room are released first. The server exit is sent only when a match ID exists, which happens
     * only after a successful grab. The ID is then cleared, so a repeat call sends no second exit.
     * The ringtone is always stopped. If the activity is already finishing, it returns before the
     * call type, the toast and finish().
     */
    private void leaveMatch(boolean isFinish, boolean showHangupToast) {
        // 清空超时倒计时
        mHandler.removeMessages(10022);
        // 结束拉流
        TxCallZegoController.getInstance().stopPlayAllVideo();
        // 关闭本地预览 关闭麦克风
        TxCallZegoController.getInstance().getZegoSDKEngine().stopLocalPreview();
        // Reaches the engine directly for the preview, microphone and room calls, while stopping
        // playback and publishing goes through the controller.
        TxCallZegoController.getInstance().getZegoSDKEngine().stopLocalAudio();
        // 结束推流
        TxCallZegoController.getInstance().stopPublishing();
        // 退房
        TxCallZegoController.getInstance().getZegoSDKEngine().exitRoom();
        // 清空心跳倒计时
        closeHeartBeatObservable();
        // 通知后台清空接单信息
        if (!TextUtils.isEmpty(mMatchId)) {
            mCallBiz.matchRabExit(mIsVoice, mMatchId, mDeliveryId);
        }
        clearSvgaAmin();
        mMatchId = null;

        stopMusic();

        if (isFinishing()) {
            return;
        }

        // Clears the call type set in onResume, so the controller no longer reports a match screen
        // as active.
        TxCallZegoController.getInstance().setCallType(null);

        if (showHangupToast) {
            TxToastUtils.showCenterToast("对方已挂断");
        }

        if (isFinish) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // When leaving for good, tears down without calling finish() again; a plain pause only
        // silences the ringtone, which onResume starts again.
        super.onPause();
        if (isFinishing()) {
            leaveMatch(false, false);
        } else {
            stopMusic();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMusic();
        // Marks the controller as busy with a voice or video match while this screen is in front.
        TxCallZegoController.getInstance().setCallType(mIsVoice ? TxCallWindowType.VOICEMATCH : TxCallWindowType.VIDEOMATCH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the call type only if it still names a match, so a type set by another screen is
        // left alone.
        if (TxCallWindowType.VOICEMATCH.equals(TxCallZegoController.getInstance().getCallType()) || TxCallWindowType.VIDEOMATCH.equals(TxCallZegoController.getInstance().getCallType())) {
            TxCallZegoController.getInstance().setCallType(null);
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_call_match_push;
    }
}
