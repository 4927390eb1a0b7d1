/*
 * Runs a dialog where the user records, replays, saves, re-records or deletes a short voice
 * greeting. Tapping the record button checks the microphone permission, then starts or stops
 * AudioRecoderUtils. Its onUpdate callback drives a seconds counter and stops recording past 30
 * seconds, and onStop keeps only takes longer than 2 seconds before switching panels through
 * setRecordState. Saving uploads the file through ChatUpLoadControl, whose success callback asks
 * TxGreetingBiz to create or edit the greeting. TxGreetingBiz reports back through requestSuccess
 * and requestFail, which close the dialog and notify GreetingVoiceChangeListener. The flags
 * mRecording, mPlaying and hasUnSaveRecord decide which buttons respond.
 */
package cn.yb.main.dialog.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.yb.main.biz.TxGreetingBiz;
import cn.yb.main.model.TxGreetingVoiceMessageModel;

import com.coorchice.library.SuperTextView;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.view.TxPortraitAnimator;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.ChatUpLoadControl;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.calnotix.chatui.util.AudioRecoderUtils;
import com.calnotix.chatui.util.MediaManager;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxGreetingVoiceDialog extends AppCompatDialogFragment implements BaseRequestStateListener {

    private BaseActivity mActivity;
    /**
     * Holds the instance most recently built by newInstance.
     */
    private static TxGreetingVoiceDialog dialog;
    /**
     * True from the start of a recording until it is stopped by a tap or accepted in onStop;
     * close, next and the mIvRecord toggle all read it.
     */
    private boolean mRecording = false;
    @BindView(R.id.mIvDialogClose)
    ImageView mIvDialogClose;
    @BindView(R.id.mIvRecord)
    ImageView mIvRecord;
    @BindView(R.id.mVoiceRecordTime)
    TextView mVoiceRecordTime;
    @BindView(R.id.mIvLayer2)
    ImageView mIvLayer2;
    @BindView(R.id.mIvLayer1)
    ImageView mIvLayer1;
    @BindView(R.id.mGreetingRecordText)
    TextView mGreetingRecordText;
    @BindView(R.id.mRlRecordContent)
    RelativeLayout mRlRecordContent;
    @BindView(R.id.mIvRecordDelete)
    ImageView mIvRecordDelete;
    @BindView(R.id.mIvRecordListen)
    ImageView mIvRecordListen;
    @BindView(R.id.mTvRecordListen)
    TextView mTvRecordListen;
    @BindView(R.id.mIvRecordSve)
    ImageView mIvRecordSve;
    @BindView(R.id.mRlRecordFinishContent)
    RelativeLayout mRlRecordFinishContent;
    @BindView(R.id.mIvRecordAgain)
    ImageView mIvRecordAgain;
    @BindView(R.id.mRlRecordDelete)
    RelativeLayout mRlRecordDelete;
    @BindView(R.id.mRlRecordSave)
    RelativeLayout mRlRecordSave;
    @BindView(R.id.mTvGreetingVoiceContent)
    TextView mTvGreetingVoiceContent;
    @BindView(R.id.mTvGreetingVoiceNext)
    SuperTextView mTvGreetingVoiceNext;
    private AudioRecoderUtils mAudioRecoderUtils;
    private TxPortraitAnimator mPortraitAnimator;
    private boolean mPlaying = false;
    /**
     * Path of the newest accepted recording, set in onStop. It is what save uploads, and playback
     * uses it when no edit path is set.
     */
    private String mVoicePath;
    private long mVoiceTime;
    private Unbinder mUnbinder;
    /**
     * True after a take is accepted and not yet discarded; closing then asks for confirmation
     * first.
     */
    private boolean hasUnSaveRecord = false;
    /**
     * Path passed in for an existing greeting; playback prefers it until re-recording clears it to
     * an empty string.
     */
    private String mEditVoicePath;
    private boolean mIsApplying = false;
    private TxGreetingBiz mGreetingBiz;
    /**
     * Index into mData of the prompt text now shown; the next button advances it and wraps it.
     */
    private int mVcoiceMessagePosition = 0;
    private List<TxGreetingVoiceMessageModel.Dbean.ListBean> mData = new ArrayList<>();

    /**
     * The argument keys set here are read later: voicePath and isApplying in onCreateDialog, and
     * voiceId when uploading and deleting.
     */
    public static TxGreetingVoiceDialog newInstance(String voicePath, String voiceId, boolean isApplying) {
        Bundle bundle = new Bundle();
        bundle.putString("voicePath", voicePath);
        bundle.putString("voiceId", voiceId);
        bundle.putBoolean("isApplying", isApplying);
        dialog = new TxGreetingVoiceDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = (BaseActivity) getActivity();
        this.mGreetingBiz = new TxGreetingBiz(this.mActivity);
        this.mGreetingBiz.setListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(this.mActivity, R.layout.tx_dialog_greeting_voice, null);
        this.mUnbinder = ButterKnife.bind(this, view);
        this.mGreetingBiz.getGreetingVoiceContent();
        this.mIsApplying = getArguments().getBoolean("isApplying", false);
        this.mEditVoicePath = getArguments().getString("voicePath");
        // Without an existing voice path the record panel shows. With one, the finished panel
        // shows with delete instead of save, since nothing new is waiting to be stored.
        if (TextUtils.isEmpty(this.mEditVoicePath)) {
            this.mRlRecordContent.setVisibility(View.VISIBLE);
            this.mRlRecordFinishContent.setVisibility(View.GONE);
        } else {
            this.mRlRecordContent.setVisibility(View.GONE);
            this.mRlRecordFinishContent.setVisibility(View.VISIBLE);
            this.mRlRecordDelete.setVisibility(View.VISIBLE);
            this.mRlRecordSave.setVisibility(View.GONE);
        }
        this.mPortraitAnimator = new TxPortraitAnimator(this.mActivity, this.mIvLayer1, this.mIvLayer2);
        this.mAudioRecoderUtils = new AudioRecoderUtils();
        this.mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // Callbacks can arrive after the activity finishes or the views are unbound, so
                // each one checks both before touching views.
                if (TxGreetingVoiceDialog.this.mActivity != null && !TxGreetingVoiceDialog.this.mActivity.isFinishing()) {
                    if (TxGreetingVoiceDialog.this.mVoiceRecordTime != null) {
                        if (TxGreetingVoiceDialog.this.mVoiceRecordTime.getVisibility() != View.VISIBLE) {
                            TxGreetingVoiceDialog.this.mVoiceRecordTime.setVisibility(View.VISIBLE);
                        }
                        // Formats elapsed time as 00:SS from whole seconds. For example, 7400 ms
                        // gives second 7 and "00:07"; 23456 ms gives second 23, time/10000 is 2
                        // and second%10 is 3, so "00:23".
                        long second = time / 1000;
                        if (second < 10) {
                            TxGreetingVoiceDialog.this.mVoiceRecordTime.setText("00:0" + second);
                        } else {
                            TxGreetingVoiceDialog.this.mVoiceRecordTime.setText("00:" + (time / 10000) + (second % 10));
                        }
                        if (TxGreetingVoiceDialog.this.mPortraitAnimator != null) {
                            TxGreetingVoiceDialog.this.mPortraitAnimator.startAnimation();
                        }
                        // Recording stops automatically after 30 seconds
                        if (time > 30000) {
                            TxGreetingVoiceDialog.this.mAudioRecoderUtils.stopRecord();
                            TxGreetingVoiceDialog.this.setRecordState(true);
                            TxGreetingVoiceDialog.this.mVoiceRecordTime.setVisibility(View.GONE);
                            TxGreetingVoiceDialog.this.mGreetingRecordText.setText(R.string.greeting_voice_record);
                            if (TxGreetingVoiceDialog.this.mPortraitAnimator != null) {
                                TxGreetingVoiceDialog.this.mPortraitAnimator.forceStop();
                            }
                        }
                    }
                }
            }

            @Override
            public void onStop(long time, String filePath) {
                if (TxGreetingVoiceDialog.this.mActivity != null && !TxGreetingVoiceDialog.this.mActivity.isFinishing()) {
                    if (TxGreetingVoiceDialog.this.mVoiceRecordTime != null) {
                        if (TxGreetingVoiceDialog.this.mPortraitAnimator != null) {
                            TxGreetingVoiceDialog.this.mPortraitAnimator.forceStop();
                        }
                        // A take of 2000 ms or less is thrown away. For example, 1800 ms shows the
                        // minimum-length hint and returns to the record panel, and mVoicePath
                        // keeps its earlier value.
                        if (time <= 2 * 1000) {
                            TxGreetingVoiceDialog.this.mRecording = false;
                            TxGreetingVoiceDialog.this.setRecordState(false);
                            TxGreetingVoiceDialog.this.mVoiceRecordTime.setVisibility(View.VISIBLE);
                            TxGreetingVoiceDialog.this.mVoiceRecordTime.setText(R.string.greeting_voice_least);
                            TxGreetingVoiceDialog.this.mGreetingRecordText.setText(R.string.greeting_voice_record);
                            return;
                        }
                        // A take that passes the check becomes the file to save, and its length in
                        // ms is kept for the duration sent to the server.
                        TxGreetingVoiceDialog.this.mVoicePath = filePath;
                        TxGreetingVoiceDialog.this.mVoiceTime = time;
                        TxGreetingVoiceDialog.this.setRecordState(true);
                        TxGreetingVoiceDialog.this.mRecording = false;
                        TxGreetingVoiceDialog.this.mVoiceRecordTime.setVisibility(View.GONE);
                        TxGreetingVoiceDialog.this.mGreetingRecordText.setText(R.string.greeting_voice_record);
                    }
                }
            }

            @Override
            public void onError() {
            }
        });

        // Registers upload callbacks through a static setter on ChatUpLoadControl. When
        // mIvRecordSve starts an upload, its result comes back here.
        ChatUpLoadControl.setUpStutaListener(
                new ChatUpLoadControl.UpStutaListener() {
                    @Override
                    public void uploadProgress(int progress) {
                    }

                    @Override
                    public void uploadSuccess(String url, MessageInfo message, int fileType) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        if (mGreetingBiz != null) {
                            // A non-empty voiceId edits that greeting; otherwise a new one is
                            // created. The duration is sent as whole seconds, so mVoiceTime 12345
                            // becomes "12".
                            if (!TextUtils.isEmpty(getArguments().getString("voiceId"))) {
                                mGreetingBiz.editGreetingContent(getArguments().getString("voiceId"), url, "voice", "" + mVoiceTime / 1000);
                            } else {
                                mGreetingBiz.uploadGreetingText(url, "voice", "" + mVoiceTime / 1000);
                            }
                        } else {
                            mActivity.done();
                        }
                    }

                    @Override
                    public void uploadError(int code, String msg, MessageInfo message) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // done() dismisses the progress indicator shown by the save tap; the
                        // dialog stays open so the user can try again.
                        mActivity.done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
        // Gravity 17 is Gravity.CENTER. The width is 80% of the screen width, so a 1080-pixel
        // screen gives 864.
        Dialog dialog = new Dialog(this.mActivity, R.style.PXCenterDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(17);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (this.mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8d);
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    /**
     * true shows the finished panel with save and marks the take unsaved; false returns to the
     * record panel and clears that mark. Delete is hidden for a new take because it removes the
     * greeting stored on the server.
     */
    private void setRecordState(boolean currSuccessRecord) {
        if (currSuccessRecord) {
            this.mRlRecordContent.setVisibility(View.GONE);
            this.mRlRecordFinishContent.setVisibility(View.VISIBLE);
            this.mRlRecordDelete.setVisibility(View.GONE);
            this.mRlRecordSave.setVisibility(View.VISIBLE);
            this.mPortraitAnimator.forceStop();
            this.hasUnSaveRecord = true;
            return;
        }
        this.mRlRecordContent.setVisibility(View.VISIBLE);
        this.mRlRecordFinishContent.setVisibility(View.GONE);
        this.hasUnSaveRecord = false;
    }

    /**
     * Handles every button in one switch. Most branches return early when the current state
     * forbids the action.
     */
    @OnClick({R.id.mIvDialogClose, R.id.mIvRecord, R.id.mIvRecordDelete, R.id.mIvRecordAgain, R.id.mIvRecordSve, R.id.mIvRecordListen, R.id.mTvGreetingVoiceNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvDialogClose:
                // Taps on close are ignored while recording. An unsaved take first asks for
                // confirmation; leftClick leaves, and rightClick keeps editing.
                if (!this.mRecording) {
                    if (this.hasUnSaveRecord) {
                        CommDialog.newInstance(this.mActivity).setClickTwoListener(new CommDialog.TwoSelDialog() {
                            @Override
                            public void leftClick() {
                                TxGreetingVoiceDialog.this.dismissAllowingStateLoss();
                            }

                            @Override
                            public void rightClick() {
                            }
                        }).setContent(R.string.greeting_voice_leave_hint).setLeftText(R.string.greeting_surely_leave).setRightText(R.string.greeting_continue_edit).showDialog();
                        return;
                    } else {
                        dismissAllowingStateLoss();
                        return;
                    }
                } else {
                    return;
                }
            case R.id.mTvGreetingVoiceNext:
                if (this.mRecording) {
                    return;
                }
                // Steps through the prompt texts loaded by requestSuccess and wraps to the start.
                // With 3 items, position 2 becomes 3 and then resets to 0. An empty list does
                // nothing.
                if (this.mData.size() > 0) {
                    this.mVcoiceMessagePosition++;
                    if (this.mVcoiceMessagePosition >= this.mData.size()) {
                        this.mVcoiceMessagePosition = 0;
                    }
                    this.mTvGreetingVoiceContent.setText(this.mData.get(this.mVcoiceMessagePosition).getSay_hi_content());
                    return;
                }
                return;
            case R.id.mIvRecord:
                //正在视频或语音通话中
                if (Hawk.contains("call_user_in_video_or_voice")
                        && Hawk.get("call_user_in_video_or_voice", false)) {
                    TxToastUtils.showCenterToast(R.string.now_in_call_user);
                    return;
                }
                //正在匹配中
                if (Hawk.contains("call_user_in_matching")
                        && Hawk.get("call_user_in_matching", false)) {
                    TxToastUtils.showCenterToast(R.string.now_in_call_user_matching);
                    return;
                }
                PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                    @Override
                    public void rationale(boolean isRationale) {

                    }

                    @Override
                    public void onGranted() {
                        // The permission result can arrive after the views are unbound, so a null
                        // bound view stops it here. Otherwise the same button starts recording or
                        // stops it by hand, and a manual stop still goes through the onStop length
                        // check.
                        if (mGreetingRecordText == null) {
                            return;
                        }
                        if (mRecording) {
                            mRecording = false;
                            mAudioRecoderUtils.stopRecord();
                            mPortraitAnimator.forceStop();
                            mGreetingRecordText.setText(R.string.greeting_voice_record);
                        } else {
                            mRecording = true;
                            mAudioRecoderUtils.startRecord(mActivity);
                            mPortraitAnimator.startAnimation();
                            mGreetingRecordText.setText(R.string.greeting_voice_recording);
                        }
                    }

                    @Override
                    public void onDenied(String msg) {
                        if (mActivity == null || mActivity.isFinishing() || mVoiceRecordTime == null) {
                            return;
                        }
                        PermissionRequestUtil.getInstance().showToSettingDialog(mActivity, msg);
                    }
                }).checkPermission(mActivity, Permission.Group.MICROPHONE);
                break;
            case R.id.mIvRecordAgain:
                // Re-recording is blocked while the greeting is in review. Otherwise it resets the
                // panel and flags, and it stops and releases any playback so the old audio doesn't
                // keep playing.
                if (this.mIsApplying) {
                    TxToastUtils.showCenterToast(R.string.please_wait_audit_in_auditing);
                    return;
                }
                setRecordState(false);
                // Clearing the edit path makes later playback use the new recording instead of the
                // original greeting.
                this.mEditVoicePath = "";
                this.mRecording = false;
                this.mPortraitAnimator.forceStop();
                this.mPlaying = false;
                this.mIvRecordListen.setImageResource(R.drawable.tx_icon_greeting_pause);
                this.mTvRecordListen.setText(R.string.greeting_voice_listen);
                MediaManager.pause();
                MediaManager.release();
                return;
            case R.id.mIvRecordSve:
                // Does nothing until an accepted take exists. The progress indicator stays up
                // until uploadSuccess, uploadError or a TxGreetingBiz result calls done().
                if (TextUtils.isEmpty(this.mVoicePath)) {
                    return;
                }
                this.mActivity.showDoing("", true, null);
                ChatUpLoadControl.getTenSign(this.mVoicePath, 3, null);
                return;
            case R.id.mIvRecordDelete:
                // After confirmation the dialog closes and TxGreetingBiz deletes the greeting with
                // the voiceId argument; requestSuccess then shows the delete toast.
                CommDialog.newInstance(this.mActivity).setClickTwoListener(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {
                        TxGreetingVoiceDialog.this.dismissAllowingStateLoss();
                        TxGreetingVoiceDialog.this.mGreetingBiz.DeleteGreetingContent(TxGreetingVoiceDialog.this.getArguments().getString("voiceId"));
                    }

                    @Override
                    public void rightClick() {
                    }
                }).setContent(R.string.greeting_edit_delete).setLeftText("确定").setRightText("取消").showDialog();
                return;
            case R.id.mIvRecordListen:
                // Acts as a toggle: a second tap pauses and releases the player, and the first tap
                // starts playback and sets the playing icon.
                if (this.mPlaying) {
                    this.mPlaying = !this.mPlaying;
                    this.mIvRecordListen.setImageResource(R.drawable.tx_icon_greeting_pause);
                    this.mTvRecordListen.setText(R.string.greeting_voice_listen);
                    MediaManager.pause();
                    MediaManager.release();
                    return;
                }
                this.mPlaying = !this.mPlaying;
                this.mIvRecordListen.setImageResource(R.drawable.tx_icon_greeting_playing);
                this.mTvRecordListen.setText(R.string.greeting_voice_listen_ing);
                // An existing greeting's path replaces mVoicePath before playing, so its original
                // audio plays until re-record clears the edit path.
                if (!TextUtils.isEmpty(this.mEditVoicePath)) {
                    this.mVoicePath = this.mEditVoicePath;
                }
                MediaManager.playSound(this.mVoicePath, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When playback ends on its own, the flag flips back and the icon and
                        // label return to the listen state.
                        TxGreetingVoiceDialog.this.mPlaying = !TxGreetingVoiceDialog.this.mPlaying;
                        TxGreetingVoiceDialog.this.mIvRecordListen.setImageResource(R.drawable.tx_icon_greeting_pause);
                        TxGreetingVoiceDialog.this.mTvRecordListen.setText(R.string.greeting_voice_listen);
                    }
                });
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.mUnbinder != null) {
            this.mUnbinder.unbind();
        }
        ChatUpLoadControl.setUpStutaListener(null);
        if (dialog == this) {
            dialog = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        MediaManager.release();
        if (this.mAudioRecoderUtils != null) {
            this.mAudioRecoderUtils.stopRecord();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mPlaying = false;
        if (this.mIvRecordListen != null) {
            this.mIvRecordListen.setImageResource(R.drawable.tx_icon_greeting_pause);
        }
        if (this.mTvRecordListen != null) {
            this.mTvRecordListen.setText(R.string.greeting_voice_listen);
        }
        MediaManager.pause();
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String method, String message, Object data) {
        if (this.mActivity == null && this.mGreetingBiz == null) {
            return;
        }
        if (listener != null) listener.updateGreetingVoice();
        // Creating or editing closes the progress indicator and the dialog, then confirms with a
        // toast.
        if ("UploadGreetingContent".equals(method)) {
            this.mActivity.done();
            dismissAllowingStateLoss();
            TxToastUtils.showCenterToast(R.string.greeting_content_save_success);

        } else if ("EditGreetingContent".equals(method)) {
            this.mActivity.done();
            dismissAllowingStateLoss();
            TxToastUtils.showCenterToast(R.string.greeting_content_edit_success);

        } else if ("DeleteGreetingContent".equals(method)) {
            TxToastUtils.showCenterToast(R.string.greeting_content_delete_success);

        } else if ("GetGreetingVoiceContent".equals(method)) {
            // Replaces the prompts only when the list is non-empty and shows the first one.
            // mVcoiceMessagePosition is not reset, and an empty list keeps the old prompts.
            TxGreetingVoiceMessageModel model = (TxGreetingVoiceMessageModel) data;
            if (model.getD() != null && model.getD().getList().size() > 0) {
                this.mData.clear();
                this.mData.addAll(model.getD().getList());
                if (this.mTvGreetingVoiceContent != null) {
                    this.mTvGreetingVoiceContent.setText(model.getD().getList().get(0).getSay_hi_content());
                }
            }
        }
    }

    @Override
    public void requestFail(String method, int code, String message) {
        if (this.mActivity == null && this.mGreetingBiz == null) {
            return;
        }
        if ("UploadGreetingContent".equals(method)) {
            this.mActivity.done();
            TxToastUtils.showCenterToast(message);

        } else if ("EditGreetingContent".equals(method)) {
            this.mActivity.done();
            TxToastUtils.showCenterToast(message);

        } else if ("DeleteGreetingContent".equals(method)) {
            TxToastUtils.showCenterToast(message);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this).commitAllowingStateLoss();
            super.show(manager, "greetingVoice");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * The host implements this to refresh its greeting display after a successful TxGreetingBiz
     * request.
     */
    public interface GreetingVoiceChangeListener {

        void updateGreetingVoice();
    }

    private GreetingVoiceChangeListener listener;

    /**
     * Returns this instance, so the chained show() shows the dialog that holds the listener.
     */
    public TxGreetingVoiceDialog setGreetingListener(GreetingVoiceChangeListener listener) {
        this.listener = listener;
        return this;
    }
}
