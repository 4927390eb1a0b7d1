/*
 * Runs the random voice or video match screen. A static launcher refuses to open during a call and
 * asks for permissions; the activity then asks TxCallBiz for the waiting-screen data and, once
 * that request succeeds or fails, starts a match request. A successful start stores the match id
 * and runs the banner, looping music and a one-second heartbeat timer, while a failed start maps
 * the server's error code to a dialog that ends in stopMatching. The match id, the MediaPlayer and
 * the timer Disposable are shared state that leaveMatch and stopMatching tear down, reporting an
 * exit to the server whenever an id is held. The call type on TxCallZegoController is set on
 * resume and cleared when the match ends.
 */
package cn.yb.main.callUser.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.bindphone.TxBindPhoneActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.adapter.TxMatchAnimAdapter;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.callUser.util.TxCallWindowType;

import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.banner.mzbanner.MZBannerScaleInView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.dialog.CommDialog;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.util.TxVideoTimeUtils;
import com.lanbefen.dialog.TxRechargeDialog;
import com.seldarel.model.call.TxMatchRabWaitModel;
import com.seldarel.model.sign.TxSingleStringModel;
import com.sjkj.kl.R;
import com.tencent.imsdk.TIMManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 点击匹配界面
 */
public class TxMatchClickActivity extends BaseActivity implements BaseRequestStateListener {
    @BindView(R.id.mViewTop)
    View mViewTop;
    @BindView(R.id.mTvToolbarTitle)
    AppCompatTextView mTvToolbarTitle;
    @BindView(R.id.mTvToolbarSubtitle)
    AppCompatTextView mTvToolbarSubtitle;
    @BindView(R.id.mIvFree)
    ImageView mIvFree;
    @BindView(R.id.mViewClick)
    View mViewClick;
    @BindView(R.id.mBanner)
    MZBannerScaleInView mBanner;
    @BindView(R.id.mTvMatchNum)
    TextView mTvMatchNum;
    @BindView(R.id.mTvCoin)
    TxSkinTextView mTvCoin;
    @BindView(R.id.mTvMatchTime)
    TextView mTvMatchTime;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    //音乐
    private boolean mMusicOpen = true;
    /**
     * Null while no music plays; playMusic creates it lazily and stopMusic releases it and sets it
     * back to null.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Non-null only while the heartbeat timer runs; closeHeartBeatObservable disposes it and sets
     * it to null.
     */
    private Disposable mObservable;     //心跳定时器

    /**
     * 匹配的id
     */
    private String mMatchId;
    /**
     * 是否是语音
     */
    private boolean mIsVoice = false;

    private TxCallBiz mCallBiz;
    /**
     * Pages shown in the banner, refilled on each wait response; startBanner only starts the
     * banner when this list holds at least one entry.
     */
    private ArrayList<TxMatchRabWaitModel.DBean.CarouselBean> mBannerData = new ArrayList<>();
    /**
     * Number of heartbeat ticks allowed before giving up, 30 unless the wait response supplies
     * matching_waiting_time. The first tick fires at once, so with 30 the tick numbered 30 arrives
     * about 30 seconds after the start and ends the match.
     */
    private long mMatchMaxTime = 30;

    /**
     * Returns early while TxCallZegoController reports a call in progress. Voice mode asks for the
     * microphone group only, and video mode also asks for camera and media storage. Only a grant
     * starts the activity, passing the mode under the "voice" extra that onCreateNew reads; a
     * denial offers the settings dialog instead.
     */
    public static void luncher(AppCompatActivity activity, boolean isVoice) {
        if (TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            return;
        }

        if (isVoice) {
            PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                @Override
                public void onGranted() {
                    // The caller may have finished while the permission prompt was open, so
                    // nothing is started on a finishing activity.
                    if (activity != null && !activity.isFinishing()) {
                        activity.startActivity(new Intent(activity, TxMatchClickActivity.class).putExtra("voice", true));
                    }
                }

                @Override
                public void onDenied(String denied) {
                    if (activity != null && !activity.isFinishing()) {
                        PermissionRequestUtil.getInstance().showToSettingDialog(activity, denied);
                    }
                }

                @Override
                public void rationale(boolean fromDenied) {

                }
            }).checkPermission(activity, Permission.Group.MICROPHONE);
        } else {
            PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                @Override
                public void onGranted() {
                    if (activity != null && !activity.isFinishing()) {
                        activity.startActivity(new Intent(activity, TxMatchClickActivity.class).putExtra("voice", false));
                    }
                }

                @Override
                public void onDenied(String denied) {
                    if (activity != null && !activity.isFinishing()) {
                        PermissionRequestUtil.getInstance().showToSettingDialog(activity, denied);
                    }
                }

                @Override
                public void rationale(boolean fromDenied) {

                }
            }).checkPermission(activity, Permission.Group.MICROPHONE, Permission.Group.CAMERA, Permission.Group.STORAGE_MEDIA);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_call_match_new;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // When the IM SDK has no logged-in user, TxImLoginMonitor is asked to log in from its
        // cache before matching starts.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            TxImLoginMonitor.getInstance().checkCacheAndLogin();
        }
        // A missing extra means video mode.
        mIsVoice = getIntent().getBooleanExtra("voice", false);
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        setImmersionStatue();
        addRelateStatusBar(mViewTop);
        mTvToolbarSubtitle.setVisibility(View.VISIBLE);

        mCallBiz = new TxCallBiz(this);
        mCallBiz.setListener(this);
        mTvToolbarTitle.setText(R.string.match_exit);
        // Restores the music toggle, defaulting to on; stopMatching deletes this key, so each new
        // screen starts with music unless it is toggled off during this one.
        mMusicOpen = Hawk.get("match_music_open", true);
        // Returning true consumes every touch on mViewClick, so none reach the views underneath
        // it.
        mViewClick.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        if (!mIsVoice) {
            mTvTitle.setText(R.string.match_video);
        } else {
            mTvTitle.setText(R.string.match_voice);
        }
    }

    /**
     * Shows the free badge and shakes it; a repeat count of -1 is Animation.INFINITE, so the shake
     * never stops.
     */
    private void startFreeAnim() {
        mIvFree.setVisibility(View.VISIBLE);
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.tx_shark_send_call);
        shakeAnimation.setRepeatCount(-1);
        mIvFree.setAnimation(shakeAnimation);
    }

    @Override
    public void getInitData() {
        //开始匹配并且播放音乐
        setMusicOpen();
        mBanner.setDelayedTime(500);
        // Both the success and the failure of this request reach setInitDataAndStartMatch, so
        // matching starts either way.
        mCallBiz.matchRabWait(mIsVoice);
    }

    /**
     * Saves the current toggle, then starts or releases the player and swaps the subtitle icon. It
     * runs at start, after every toggle and again once a match starts.
     */
    private void setMusicOpen() {
        Hawk.put("match_music_open", mMusicOpen);
        if (mMusicOpen) {
            playMusic(R.raw.music_matching);
        } else {
            stopMusic();
        }
        setSubLeftDrawable(mMusicOpen ? R.drawable.tx_icon_call_match_open_music : R.drawable.tx_icon_call_match_close_music);
    }

    @Override
    public void setSubLeftDrawable(int res) {
        if (mTvToolbarSubtitle != null) {
            mTvToolbarSubtitle.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        }
    }

    @OnClick({R.id.mIvToolbarBack, R.id.mTvToolbarSubtitle, R.id.mTvCoin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvToolbarBack:
                //点击返回
                stopMatching();
                break;
            case R.id.mTvToolbarSubtitle:
                // The subtitle acts as the music switch: each tap flips the flag and reapplies it.
                mMusicOpen = !mMusicOpen;
                setMusicOpen();
                break;
            case R.id.mTvCoin:
                // When showCanClickTouch returns false the tap is ignored.
                if (!showCanClickTouch()) {
                    return;
                }
                // A new match request is sent only when no match id is held, so taps during a
                // running match do nothing.
                if (TextUtils.isEmpty(mMatchId)) {
                    //重新开始匹配
                    if (!TxAppConfigUtil.getInstance().isInformationMarket()) {
                        mCallBiz.matchRabing(mIsVoice);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String tag, String message, Object s) {
        // Responses can arrive after the screen began closing or lost its biz object, so late
        // callbacks are dropped.
        if (isFinishing() || mCallBiz == null) {
            return;
        }
        // Called before branching, so it runs for both request tags.
        done();

        if (mCallBiz.CallMatchRabStart.equals(tag)) {
            //获取到值了
            TxSingleStringModel model = (TxSingleStringModel) s;
            // An empty enter_id counts as a failed start; the dialog's confirm button leaves the
            // screen.
            if (TextUtils.isEmpty(model.getD().getEnter_id())) {
                //没有获取到id
                CommDialog.newInstance(TxMatchClickActivity.this).setClickListen(new CommDialog.OneSelDialog() {
                    @Override
                    public void sureClick() {
                        stopMatching();
                    }
                }).setContent("匹配失败").setRightText(R.string.i_know).showDialog();
                return;
            }

            //匹配中
            if (!mIsVoice) {
                mTvTitle.setText(R.string.match_video_ing);
            } else {
                mTvTitle.setText(R.string.match_voice_ing);
            }
            // This id is sent with every heartbeat and reported by stopMatching and leaveMatch
            // when the match ends.
            mMatchId = model.getD().getEnter_id();

            //半径圆圈动画
            startBanner();
            //开始播放音乐
            setMusicOpen();
            //开始心跳
            startHeartBeat();
        } else if (mCallBiz.CallMatchRabWait.equals(tag)) {
            //等待匹配
            TxMatchRabWaitModel waitModel = (TxMatchRabWaitModel) s;
            setInitDataAndStartMatch(waitModel.getD());
        }
    }

    @Override
    public void requestFail(String tag, int errorCode, String errorInfo) {
        if (isFinishing() || mCallBiz == null) {
            return;
        }
        done();

        // Clearing the id keeps stopMatching from reporting an exit for a match that never began.
        if (mCallBiz.CallMatchRabStart.equals(tag)) {
            mMatchId = null;
            //停止圆圈闪烁
            stopBanner();
            //停止播放音乐
            stopMusic();
            // Each coded branch offers a second action (TxImmortalFirstActivity,
            // TxUserMessageActivity, the recharge dialog or phone binding), and every path,
            // including the one-button dialog for other codes, closes this screen.
            if (10013 == errorCode) {
                //认证失败
                CommDialog.newInstance(TxMatchClickActivity.this)
                        .setClickListen(new CommDialog.TwoSelDialog() {
                            @Override
                            public void leftClick() {
                                stopMatching();
                            }

                            @Override
                            public void rightClick() {
                                openActivity(TxImmortalFirstActivity.class);
                                stopMatching();
                            }
                        })
                        .setContent(R.string.match_immortal_authentication_hint)
                        .setLeftText(R.string.cancel_match)
                        .setRightText(R.string.immortal_authentication)
                        .showDialog();
            } else if (10014 == errorCode) {
                //录音
                CommDialog.newInstance(TxMatchClickActivity.this)
                        .setClickListen(new CommDialog.TwoSelDialog() {
                            @Override
                            public void leftClick() {
                                stopMatching();
                            }

                            @Override
                            public void rightClick() {
                                openActivity(TxUserMessageActivity.class);
                                stopMatching();
                            }
                        })
                        .setContent(R.string.match_need_record_sound)
                        .setLeftText(R.string.cancel_match)
                        .setRightText(R.string.to_record_sound)
                        .showDialog();
            } else if (10009 == errorCode) {
                //充值
                TxToastUtils.showCenterToast(errorInfo);
                // Dismissing the recharge dialog closes the screen unless it is already finishing.
                TxRechargeDialog.newInstance().setOnRechargeDismissListener(new TxRechargeDialog.OnRechargeDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (isFinishing()) {
                            return;
                        }
                        stopMatching();
                    }
                }).show(getSupportFragmentManager(), "");
            } else if (10007 == errorCode) {
                //绑定手机号
                CommDialog.newInstance(TxMatchClickActivity.this)
                        .setClickListen(new CommDialog.TwoSelDialog() {
                            @Override
                            public void leftClick() {
                                stopMatching();
                            }

                            @Override
                            public void rightClick() {
                                TxBindPhoneActivity.luncher(TxMatchClickActivity.this, true, null);
                                stopMatching();
                            }
                        })
                        .setContent(R.string.bind_phone_please)
                        .showDialog();
            } else {
                CommDialog.newInstance(TxMatchClickActivity.this)
                        .setClickListen(new CommDialog.OneSelDialog() {
                            @Override
                            public void sureClick() {
                                stopMatching();
                            }
                        })
                        .setContent(errorInfo)
                        .setCanceledOnOutside(false)
                        .setRightText(R.string.i_know)
                        .showDialog();
            }
        } else if (mCallBiz.CallMatchRabWait.equals(tag)) {
            // A failed wait request falls back to default display values and still starts
            // matching.
            setInitDataAndStartMatch(null);
        }
    }

    /**
     * Fills the coin text, user count, free badge, waiting limit and banner from the wait data, or
     * with defaults when it is null. It then sends the match request unless TxAppConfigUtil
     * reports information-market mode.
     */
    private void setInitDataAndStartMatch(TxMatchRabWaitModel.DBean dBean) {
        if (dBean == null) {
            showMatchCoin("30");
            // nextInt(5000) + 5000 yields a count from 5000 to 9999.
            showMatchContent("" + (new Random().nextInt(5000) + 5000));
        } else {
            showMatchCoin(dBean.getCoin());
            showMatchContent("" + dBean.getUser_count());
            // The badge appears only when the free-call count is present and not "0".
            if (!TextUtils.isEmpty(dBean.getUser_free_speed_call_number())
                    && !"0".equals(dBean.getUser_free_speed_call_number())) {
                startFreeAnim();
            }
            mMatchMaxTime = dBean.getMatching_waiting_time();
        }

        // Cleared first so that a repeated wait response does not append duplicate pages.
        mBannerData.clear();
        // When there is no data or the carousel is null or empty, nine fallback pages (i runs from
        // 1 to 9) are built from a fixed image string.
        if (dBean == null || dBean.getCarousel() == null || dBean.getCarousel().size() < 1) {
            for (int i = 1; i < 10; i++) {
                mBannerData.add(new TxMatchRabWaitModel.DBean.CarouselBean(String.format("https://cdn.app.example/static/images/female.png", i)));
            }
        } else {
            mBannerData.addAll(dBean.getCarousel());
        }

        if (mBanner != null) {
            mBanner.setPages(mBannerData, TxMatchAnimAdapter::new);
        }
        startBanner();
        if (!TxAppConfigUtil.getInstance().isInformationMarket()) {
            //重新开始匹配
            mCallBiz.matchRabing(mIsVoice);
        }
    }

    /**
     * 停止匹配并关闭界面
     */
    private void stopMatching() {
        // An exit is reported to the server only when a match id is held.
        if (!TextUtils.isEmpty(mMatchId)) {
            //停止匹配
            mCallBiz.matchRabExit(mIsVoice, mMatchId);
        }
        mMatchId = null;
        //停止圆圈闪烁
        stopBanner();
        //停止播放音乐
        stopMusic();
        //心跳取消
        closeHeartBeatObservable();

        // The call type is cleared only while it is still a match type, so a call type set
        // elsewhere is left in place.
        if (TxCallWindowType.VOICEMATCH.equals(TxCallZegoController.getInstance().getCallType())
                || TxCallWindowType.VIDEOMATCH.equals(TxCallZegoController.getInstance().getCallType())) {
            TxCallZegoController.getInstance().setCallType(null);
        }
        // Deleting the key makes the next match screen start with music on.
        Hawk.delete("match_music_open");
        finish();
    }

    /**
     * 开始圆圈闪烁
     */
    public void startBanner() {
        if (mBanner != null && mBannerData.size() > 0) {
            mBanner.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the banner that leaveMatch paused during onPause.
        startBanner();
        //设置当前状态
        TxCallZegoController.getInstance().setCallType(mIsVoice ? TxCallWindowType.VOICEMATCH : TxCallWindowType.VIDEOMATCH);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground ends the match: the timer stops and an exit is reported, so no
        // match keeps running in the background.
        leaveMatch(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止匹配
        stopMatching();

        if (TxCallWindowType.VOICEMATCH.equals(TxCallZegoController.getInstance().getCallType())
                || TxCallWindowType.VIDEOMATCH.equals(TxCallZegoController.getInstance().getCallType())) {
            TxCallZegoController.getInstance().setCallType(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // The back key ends the match before default handling closes the screen.
        stopMatching();
        return super.onKeyDown(keyCode, event);
    }

    public void stopBanner() {
        if (mBanner != null) {
            mBanner.pause();
        }
    }

    /**
     * Picks the video or voice template and fills in the coin amount and the configured coin name.
     */
    private void showMatchCoin(String coin) {
        if (mTvCoin != null) {
            if (!mIsVoice) {
                //视频
                mTvCoin.setText(String.format(getString(R.string.match_rab_video_coin_hint), coin, TxAppConfigUtil.getInstance().getCoinName()));
            } else {
                mTvCoin.setText(String.format(getString(R.string.match_rab_voice_coin_hint), coin, TxAppConfigUtil.getInstance().getCoinName()));
            }
        }
    }

    private void showMatchContent(String content) {
        if (mTvMatchNum != null) {
            SpannableString string = new SpannableString(String.format(getString(R.string.match_rab_content), content));
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.comm_text_color_white));
            // The white span starts at index 3 and covers content.length() characters, so it lines
            // up with the number only when the template puts its argument at offset 3; for "7321"
            // it colours characters 3 to 6.
            string.setSpan(span, 3, 3 + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvMatchNum.setText(string);
        }
    }

    /**
     * 播放音乐
     */
    private synchronized void playMusic(int musicId) {
        // Any failure while creating or starting the player is swallowed, so music problems never
        // interrupt matching.
        try {
            if (mMediaPlayer == null) {
                // Created once. Later calls reuse the player, and the isPlaying check makes a call
                // during playback do nothing.
                mMediaPlayer = MediaPlayer.create(TxMatchClickActivity.this, musicId);
                // mMediaPlayer is still set when playback completes, so the recursive call only
                // calls start() again, which replays the track from the beginning and makes the
                // matching music loop.
                mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                    if (musicId == R.raw.music_matching) {
                        //匹配音乐循环播放
                        playMusic(R.raw.music_matching);
                    }
                });
            }
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
            }
        } catch (Exception | Error e) {
        }
    }

    /**
     * 停止播放音乐
     */
    private synchronized void stopMusic() {
        try {
            // Full teardown and reset to null, so the next playMusic builds a new player.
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

    /**
     * 开始心跳，一秒一次
     */
    public void startHeartBeat() {
        // Any earlier timer is disposed first, so two timers never run at once.
        closeHeartBeatObservable();
        // The first tick, numbered 0, fires immediately and one follows each second; ticks are
        // handled on the main thread.
        mObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (isFinishing()) {
                        leaveMatch(false);
                        return;
                    }
                    // The timeout check runs before the heartbeat, so the final tick sends no
                    // heartbeat.
                    if (aLong >= mMatchMaxTime) {
                        leaveMatch(false);
                        // Left closes the screen. Right retries: leaveMatch has already cleared
                        // the id, so the retry sends a new match request unless the screen is in
                        // information-market mode.
                        CommDialog.newInstance(TxMatchClickActivity.this).setClickListen(new CommDialog.TwoSelDialog() {
                            @Override
                            public void leftClick() {
                                finish();
                            }

                            @Override
                            public void rightClick() {
                                if (!showCanClickTouch()) {
                                    return;
                                }
                                if (TextUtils.isEmpty(mMatchId)) {
                                    //重新开始匹配
                                    if (!TxAppConfigUtil.getInstance().isInformationMarket()) {
                                        mCallBiz.matchRabing(mIsVoice);
                                    }
                                }
                            }
                        }).setContent(R.string.match_new_no_user_rab)
                                .setRightText(R.string.continue_match)
                                .setCanceledOnOutside(false)
                                .showDialog();
                        return;
                    }

                    if (isFinishing() || mCallBiz == null) {
                        return;
                    }
                    // A heartbeat goes out on ticks 0, 5, 10 and so on, so the first one is sent
                    // as soon as the match starts.
                    if (aLong % 5 == 0) {
                        //发送心跳
                        TxCallBiz.callStartMatchHeart(mMatchId, mIsVoice ? "voice_rob_chat" : "video_rob_chat");
                    }
                    //展示更新的时间
                    if (mTvMatchTime != null) {
                        // Elapsed time counts from 1: tick 0 shows one second.
                        mTvMatchTime.setText(TxVideoTimeUtils.getChatTime(aLong + 1));
                    }
                });
    }

    /**
     * 关闭心跳
     */
    public void closeHeartBeatObservable() {
        if (mObservable != null) {
            mObservable.dispose();
            mObservable = null;
        }
    }

    /**
     * Ends the running match without closing the screen: it stops the timer, reports the exit and
     * clears the id. When the screen is already finishing it returns before pausing the banner,
     * stopping music or clearing the call type; the stopMatching call in onDestroy handles those.
     */
    private void leaveMatch(boolean isPause) {
        //心跳取消
        closeHeartBeatObservable();

        if (!TextUtils.isEmpty(mMatchId)) {
            //停止匹配
            mCallBiz.matchRabExit(mIsVoice, mMatchId);
        }
        mMatchId = null;

        if (isFinishing()) {
            return;
        }

        //停止圆圈闪烁
        stopBanner();
        //停止播放音乐
        stopMusic();
        TxCallZegoController.getInstance().setCallType(null);
    }
}
