/*
 * The waiting screen of a voice or video match that runs on while the user leaves it: it enters
 * the match queue (TxCallBiz.matchRabing), keeps the place with a heartbeat every 5 seconds and
 * shows how long it has waited. Leaving the screen without cancelling puts a match bubble
 * (FloatingView, counting from the match start) on the app's screens; tapping the bubble reopens
 * this screen with that start time. A match found arrives as an IM message that opens the call
 * screen, which closes this one. Cancel or back leaves the queue (matchRabExit) and closes.
 */
package cn.yb.main.callUser.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.callUser.util.TxCallWindowType;
import cn.yb.main.floatingview.FloatingView;

import com.calnotix.chatui.util.TxVideoTimeUtils;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.TxToastUtils;
import com.lanbefen.dialog.TxRechargeDialog;
import com.seldarel.model.sign.TxSingleStringModel;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TxCallMatchOldActivity extends BaseActivity implements BaseRequestStateListener {

    private TextView mTvContent, mTvHint;
    private TxCallBiz mCallBiz;
    private boolean mIsVoice = false;
    /**
     * When the match began, epoch seconds; the bubble and the wait time count from it.
     */
    private long mStartSecond;
    private String mMatchId;
    private Disposable mHeartBeat;
    private boolean mStopped = false;
    /**
     * True while this screen's match bubble is up.
     */
    private boolean mFloatAdded = false;

    /**
     * showTime: the start (epoch seconds) of a match that is reopened, null for a new one.
     * havePermission: the caller already holds the microphone (and for video camera) permission.
     */
    public static void luncher(Context context, boolean isVoice, String showTime, boolean havePermission) {
        if (TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            return;
        }
        Intent intent = new Intent(context, TxCallMatchOldActivity.class)
                .putExtra("voice", isVoice)
                .putExtra("showTime", showTime)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (havePermission || !(context instanceof Activity)) {
            context.startActivity(intent);
            return;
        }
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                if (!((Activity) context).isFinishing()) context.startActivity(intent);
            }

            @Override
            public void onDenied(String permission) {
                if (!((Activity) context).isFinishing()) PermissionRequestUtil.getInstance().showToSettingDialog(context, permission);
            }

            @Override
            public void rationale(boolean shouldRequest) {
            }
        });
        if (isVoice) {
            PermissionRequestUtil.getInstance().checkPermission(context, Permission.Group.MICROPHONE);
        } else {
            PermissionRequestUtil.getInstance().checkPermission(context, Permission.Group.MICROPHONE, Permission.Group.CAMERA, Permission.Group.STORAGE_MEDIA);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_call_match;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setImmersionStatue();
        setSwipeBackEnable(false);
        addRelateStatusBar(findViewById(R.id.mViewTop));
        mTvContent = findViewById(R.id.mTvContent);
        mTvHint = findViewById(R.id.mTvHint);
        TextView cancel = findViewById(R.id.mTvBackground);

        mIsVoice = getIntent().getBooleanExtra("voice", false);
        mStartSecond = System.currentTimeMillis() / 1000;
        String showTime = getIntent().getStringExtra("showTime");
        if (!TextUtils.isEmpty(showTime)) {
            try {
                mStartSecond = Long.parseLong(showTime);
            } catch (NumberFormatException ignored) {
            }
        }
        mTvContent.setText(mIsVoice ? R.string.match_voice_ing : R.string.match_video_ing);
        cancel.setText(R.string.cancel_match);
        cancel.setOnClickListener(v -> stopMatching());

        mCallBiz = new TxCallBiz(this);
        mCallBiz.setListener(this);
    }

    @Override
    public void getInitData() {
        mCallBiz.matchRabing(mIsVoice);
    }

    private TxCallWindowType getMatchType() {
        return mIsVoice ? TxCallWindowType.VOICEMATCH : TxCallWindowType.VIDEOMATCH;
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (isFinishing() || mCallBiz == null) return;
        if (mCallBiz.CallMatchRabStart.equals(tag)) {
            TxSingleStringModel model = (TxSingleStringModel) data;
            if (model.getD() == null || TextUtils.isEmpty(model.getD().getEnter_id())) {
                showStopDialog("匹配失败");
                return;
            }
            mMatchId = model.getD().getEnter_id();
            startHeartBeat();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing() || mCallBiz == null) return;
        if (mCallBiz.CallMatchRabStart.equals(tag)) {
            mMatchId = null;
            if (10009 == code) {
                TxToastUtils.showCenterToast(msg);
                TxRechargeDialog.newInstance()
                        .setOnRechargeDismissListener(() -> {
                            if (!isFinishing()) stopMatching();
                        })
                        .show(getSupportFragmentManager(), "");
            } else {
                showStopDialog(msg);
            }
        }
    }

    private void showStopDialog(String msg) {
        CommDialog.newInstance(this)
                .setClickListen(new CommDialog.OneSelDialog() {
                    @Override
                    public void sureClick() {
                        stopMatching();
                    }
                })
                .setContent(msg)
                .setCanceledOnOutside(false)
                .setRightText(R.string.i_know)
                .showDialog();
    }

    /**
     * Every second the wait time; every 5 seconds the queue heartbeat.
     */
    private void startHeartBeat() {
        closeHeartBeat();
        mHeartBeat = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (TextUtils.isEmpty(mMatchId)) return;
                    if (tick % 5 == 0) {
                        TxCallBiz.callStartMatchHeart(mMatchId, mIsVoice ? "voice_rob_chat" : "video_rob_chat");
                    }
                    long passed = Math.max(0, System.currentTimeMillis() / 1000 - mStartSecond);
                    if (mTvHint != null) mTvHint.setText("已等待 " + TxVideoTimeUtils.getChatTime(passed));
                });
    }

    private void closeHeartBeat() {
        if (mHeartBeat != null) {
            mHeartBeat.dispose();
            mHeartBeat = null;
        }
    }

    /**
     * Leaves the queue (if in it) and closes the screen.
     */
    private void stopMatching() {
        leaveMatch();
        finish();
    }

    private void leaveMatch() {
        if (mStopped) return;
        mStopped = true;
        closeHeartBeat();
        if (!TextUtils.isEmpty(mMatchId) && mCallBiz != null) {
            mCallBiz.matchRabExit(mIsVoice, mMatchId);
        }
        mMatchId = null;
        if (getMatchType().equals(TxCallZegoController.getInstance().getCallType())) {
            TxCallZegoController.getInstance().setCallType(null);
        }
        removeFloat();
    }

    private void removeFloat() {
        if (mFloatAdded) {
            mFloatAdded = false;
            FloatingView.get().remove();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mStopped) return;
        removeFloat();
        TxCallZegoController.getInstance().setCallType(getMatchType());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // still matching: the bubble keeps the match reachable from the other screens
        if (!isFinishing() && !mStopped) {
            FloatingView.get().add(getMatchType(), String.valueOf(mStartSecond));
            mFloatAdded = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopMatching();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        leaveMatch();
    }
}
