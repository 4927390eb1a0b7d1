/*
 * Second step of the profile editor: the photo wall and the voice introduction, with the
 * completion percent and the reward lines of both tasks. The photo grid starts with an "add" cell;
 * any cell opens the album manager, and the grid is reloaded from /user/profile/editInfoNew when
 * the album reports a change (Sure_Edit_Message). The voice row records a new introduction
 * (microphone permission; tap to start and to stop, 3 to 60 seconds), uploads it and saves it
 * with /user/profile/editInfo; the saved voice goes to review (flag C). With a voice present,
 * its row plays or stops it. Previous and next switch the host to the basic or the third section.
 */
package cn.yb.main.fragment.message;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.userhome.TxUserHomeAlbumActivity;
import cn.yb.main.adapter.userhome.TxUserHomeAlbumAdapter;
import cn.yb.main.biz.TxEditBiz;

import com.calnotix.chatui.util.AudioRecoderUtils;
import com.calnotix.chatui.util.MediaManager;
import com.coorchice.library.SuperTextView;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxUserHomeModel;
import com.seldarel.model.user.TxEditUserMessageNewModel;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 用户信息 第二页
 */
public class TxUserMessageSecondFragment extends BaseFragment implements BaseRequestStateListener {

    /** Shortest and longest voice introduction, in milliseconds. */
    private static final long VOICE_MIN = 3000;
    /**
     * Only onUpdate enforces this ceiling. A recording therefore stops at the first progress
     * callback at or past 60000 ms, so the real length can run slightly over.
     */
    private static final long VOICE_MAX = 60000;

    /**
     * These fields are filled by the view binding. The asynchronous callbacks below treat a null
     * view (mTvNoVoice, mRlProgress) as a sign the views are gone and return without touching the
     * UI.
     */
    @BindView(R.id.mTvPreButton)
    TextView mTvPreButton;
    @BindView(R.id.mRlNextButton)
    RelativeLayout mRlNextButton;
    @BindView(R.id.mTvHint)
    TextView mTvHint;
    @BindView(R.id.mRecyclerAlbum)
    RecyclerView mRecyclerAlbum;
    @BindView(R.id.mProgressCircle)
    MagicProgressBar mProgressCircle;
    @BindView(R.id.mTvPercent)
    TextView mTvPercent;
    @BindView(R.id.mRlProgress)
    RelativeLayout mRlProgress;
    @BindView(R.id.mViewAnchor)
    RelativeLayout mViewAnchor;
    @BindView(R.id.mTvTaskPhoto)
    SuperTextView mTvTaskPhoto;
    @BindView(R.id.mTvTaskVoice)
    SuperTextView mTvTaskVoice;
    @BindView(R.id.mTvNoVoice)
    TextView mTvNoVoice;
    @BindView(R.id.mRlHaveVoice)
    RelativeLayout mRlHaveVoice;
    @BindView(R.id.mIvVoiceAnim)
    ImageView mIvVoiceAnim;
    @BindView(R.id.mTvVoiceState)
    TextView mTvVoiceState;
    @BindView(R.id.mTvVoiceTime)
    TextView mTvVoiceTime;
    @BindView(R.id.mTvNextButton)
    TextView mTvNextButton;
    @BindView(R.id.mRlVoice)
    RelativeLayout mRlVoice;

    /**
     * Completion percent in the range 0 to 100 from the arguments. It is shown as text and divided
     * by 100 for the bar.
     */
    private int mPercent = 0;
    /**
     * The host's profile bean (the same object the host updates after its own edits).
     */
    private TxEditUserMessageNewModel.DBean mBean;
    /**
     * This object reports back through this fragment's BaseRequestStateListener methods. It is
     * used only to fetch the profile again after an album change.
     */
    private TxEditBiz mEditBiz;
    private TxUserHomeAlbumAdapter mAlbumAdapter;
    /**
     * This is the same list the adapter was built with. setAlbum clears and refills it in place
     * and then notifies, so the reference must never be replaced.
     */
    private final ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean> mAlbumData = new ArrayList<>();
    /**
     * mRecording is true from onGranted until stopRecord, stopRecordAndPlay or onError clears it.
     * It blocks a second start and turns a tap on the voice row into a stop. mPlaying tells
     * stopPlay whether MediaManager holds this fragment's clip.
     */
    private AudioRecoderUtils mRecorder;
    private boolean mRecording;
    private boolean mPlaying;
    /** Set by Sure_Edit_Message; the photo wall is fetched again on the next onResume. */
    private boolean mAlbumChanged;

    /**
     * initData reads both values back. Without them the page shows only the default progress and
     * ignores most taps.
     */
    public static TxUserMessageSecondFragment newInstance(TxEditUserMessageNewModel.DBean bean, int percent) {
        TxUserMessageSecondFragment fragment = new TxUserMessageSecondFragment();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        args.putInt("percent", percent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_message_second;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a BaseActivity, or this cast throws.
        mEditBiz = new TxEditBiz((BaseActivity) getActivity());
        mEditBiz.setListener(this);
        // EventBus throws if the same subscriber is registered twice, so a repeated initView must
        // not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The hint names the opposite gender, as on the other two sections.
        mTvHint.setText(String.format(TxUiUtils.getString(R.string.edit_msg_get_love),
                "male".equals(TxUserControl.getInstance().getUserGender()) ? "女生" : "男生"));

        mAlbumAdapter = new TxUserHomeAlbumAdapter(R.layout.tx_adapter_user_home_album, mAlbumData);
        // Four columns with vertical scrolling turned off. setAlbum never supplies more than four
        // cells, so the grid is a single row.
        mRecyclerAlbum.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerAlbum.setAdapter(mAlbumAdapter);
        // Every cell, the add cell included, opens the album manager with the photos (no add cell).
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mBean == null) {
                return;
            }
            // Passes the bean's full photo wall, not the trimmed mAlbumData. A null wall becomes
            // an empty list.
            TxUserHomeAlbumActivity.luncher(getActivity(),
                    mBean.getUser_photo_wall() == null ? new ArrayList<>() : mBean.getUser_photo_wall());
        });

        mRecorder = new AudioRecoderUtils();
        mRecorder.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                if (mTvNoVoice == null) {
                    return;
                }
                // time is in milliseconds and integer division truncates it. For example, 12500 ms
                // shows as 12''.
                mTvNoVoice.setText("录音中 " + time / 1000 + "''，点击结束");
                if (time >= VOICE_MAX) {
                    stopRecord();
                }
            }

            @Override
            public void onStop(long time, String filePath) {
                if (mTvNoVoice == null) {
                    return;
                }
                // A clip shorter than VOICE_MIN is never uploaded. For example, at 2400 ms the
                // toast shows and setVoice restores the row from the unchanged bean.
                if (time < VOICE_MIN) {
                    TxToastUtils.showCenterToast(R.string.greeting_voice_least);
                    setVoice();
                    return;
                }
                // The length is stored in whole seconds, truncated. For example, 7800 ms is saved
                // as 7.
                uploadVoice(filePath, time / 1000);
            }

            @Override
            public void onError() {
                // The flag is cleared even when the views are gone, so a later tap can start a new
                // recording.
                mRecording = false;
                if (mTvNoVoice != null) {
                    TxToastUtils.showCenterToast("录音失败，请重试");
                    setVoice();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // With no arguments, mBean stays null. Only the previous and next buttons then do
        // anything.
        if (getArguments() == null) {
            return;
        }
        mBean = getArguments().getParcelable("bean");
        mPercent = getArguments().getInt("percent");
        // For example, a percent of 65 sets the bar to 0.65 and the label to 65%.
        mProgressCircle.setPercent(mPercent / 100f);
        mTvPercent.setText(mPercent + "%");
        // The anchor (percent label) is moved along the bar once the bar has its width.
        mRlProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mRlProgress == null) {
                    return;
                }
                // The listener removes itself on the first layout that has sizes, so the anchor is
                // placed only once.
                mRlProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mViewAnchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewAnchor.getLayoutParams();
                    // The margin is the bar width times the bar fraction. For example, a width of
                    // 600 px at 0.65 gives a leftMargin of 390.
                    params.leftMargin = (int) (mRlProgress.getWidth() * mProgressCircle.getPercent());
                    mViewAnchor.setLayoutParams(params);
                }
            }
        });
        // Without a bean, the page stops here after the progress is set. Tasks, album and voice
        // keep their layout defaults.
        if (mBean == null) {
            return;
        }
        // If task is null, neither line is touched and both keep what the layout shows.
        if (mBean.getTask() != null) {
            setTaskText(mTvTaskPhoto, "上传照片", mBean.getTask().getPhoto_wall());
            setTaskText(mTvTaskVoice, "录制语音", mBean.getTask().getVoice());
        }
        // The next button carries the red-packet icon while the third section is unfinished.
        if ("Y".equals(mBean.getMore())) {
            mTvNextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            mTvNextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tx_icon_red_packet_data, 0);
        }
        // The album and the voice row are both built from mBean, so they must run after mBean is
        // assigned above.
        setAlbum();
        setVoice();
    }

    /**
     * e.g. "上传照片完成后获得0.5元", or "上传照片已获得0.5元" once done.
     */
    private void setTaskText(TextView view, String name, TxEditUserMessageNewModel.DBean.TaskBean.TaskItemBean task) {
        // A missing task hides its line instead of printing a null amount.
        if (task == null) {
            view.setVisibility(View.GONE);
            return;
        }
        // Any status other than "Y", null included, gives the "after completion" wording.
        view.setText(name + ("Y".equals(task.getStatus()) ? "已" : "完成后") + "获得" + task.getRmb() + "元");
    }

    /**
     * The add cell followed by at most three photos, filling one row of four.
     */
    private void setAlbum() {
        mAlbumData.clear();
        // The add cell always sits at position 0, ahead of the photos.
        mAlbumData.add(new TxUserHomeModel.DBean.UserPhotoWallBean("add"));
        if (mBean != null && mBean.getUser_photo_wall() != null) {
            ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean> photos = mBean.getUser_photo_wall();
            // For example, five photos give the add cell plus the first three, four cells in all.
            // Two photos give three cells.
            mAlbumData.addAll(photos.size() > 3 ? photos.subList(0, 3) : photos);
        }
        mAlbumAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the voice row from the bean: the record prompt without a voice, otherwise the
     * player with its length and review state. The host calls it after a voice change too.
     */
    public void setVoice() {
        // Returns when the views are gone or there is no bean. Callers may invoke it from late
        // callbacks.
        if (mTvNoVoice == null || mBean == null) {
            return;
        }
        // Playback is stopped first, so a row rebuilt after a change never keeps playing the old
        // clip.
        stopPlay();
        if (TextUtils.isEmpty(mBean.getUser_voice_intro())) {
            mRlHaveVoice.setVisibility(View.GONE);
            mTvNoVoice.setVisibility(View.VISIBLE);
            mTvNoVoice.setText("点击录制语音介绍");
            mTvVoiceState.setText("");
        } else {
            mRlHaveVoice.setVisibility(View.VISIBLE);
            mTvNoVoice.setVisibility(View.VISIBLE);
            mTvNoVoice.setText("点击重新录制");
            // The server duration string is shown as is, with empty treated as 0. For example,
            // "15" shows as 15''.
            mTvVoiceTime.setText((TextUtils.isEmpty(mBean.getUser_voice_intro_duration()) ? "0" : mBean.getUser_voice_intro_duration()) + "''");
            // Flag C shows under review, R shows not passed, and any other value clears the state
            // text.
            if ("C".equals(mBean.getUser_voice_check_flg())) {
                mTvVoiceState.setText(R.string.under_review);
            } else if ("R".equals(mBean.getUser_voice_check_flg())) {
                mTvVoiceState.setText(R.string.no_pass);
            } else {
                mTvVoiceState.setText("");
            }
        }
    }

    @OnClick({R.id.mTvPreButton, R.id.mRlNextButton, R.id.mRlHaveVoice, R.id.mRlVoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvPreButton:
                // Leaving the section cancels an active recording, so the clip is dropped without
                // upload. The host must be a TxUserMessageActivity for this cast.
                stopRecordAndPlay();
                ((TxUserMessageActivity) getActivity()).changeFragment(TxUserMessageActivity.CHANGED_FRAGMENT_BASIC);
                break;
            case R.id.mRlNextButton:
                stopRecordAndPlay();
                ((TxUserMessageActivity) getActivity()).changeFragment(TxUserMessageActivity.CHANGED_FRAGMENT_THIRD);
                break;
            case R.id.mRlHaveVoice:
                // Playback is refused while recording or when no voice is stored.
                if (mRecording || mBean == null || TextUtils.isEmpty(mBean.getUser_voice_intro())) {
                    return;
                }
                if (mPlaying) {
                    stopPlay();
                } else {
                    startPlay();
                }
                break;
            case R.id.mRlVoice:
                // A tap during recording stops it. The recorder's onStop then decides between a
                // too-short toast and an upload.
                if (mRecording) {
                    stopRecord();
                    return;
                }
                if (mBean == null) {
                    return;
                }
                // Re-recording is blocked only while a stored voice is under review. Flag C with
                // an empty voice does not block.
                if ("C".equals(mBean.getUser_voice_check_flg()) && !TextUtils.isEmpty(mBean.getUser_voice_intro())) {
                    TxToastUtils.showCenterToast(R.string.please_wait_audit_in_auditing);
                    return;
                }
                if (TextUtils.isEmpty(mBean.getUser_voice_intro())) {
                    checkRecordPermission();
                } else {
                    // When a voice exists, recording starts only after the right-hand choice. The
                    // left choice does nothing.
                    CommDialog.newInstance(getActivity())
                            .setClickListen(new CommDialog.TwoSelDialog() {
                                @Override
                                public void leftClick() {
                                }

                                @Override
                                public void rightClick() {
                                    checkRecordPermission();
                                }
                            })
                            .setContent("重新录制语音介绍？")
                            .showDialog();
                }
                break;
        }
    }

    private void checkRecordPermission() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                // mRecording is set before startRecord, so a tap during start-up stops the
                // recording instead of starting a second one.
                if (mTvNoVoice == null || mRecording) {
                    return;
                }
                // Playback is stopped so the stored clip does not play while the microphone
                // records.
                stopPlay();
                mRecording = true;
                mTvNoVoice.setVisibility(View.VISIBLE);
                mTvNoVoice.setText("录音中 0''，点击结束");
                mRecorder.startRecord(getActivity());
            }

            @Override
            public void onDenied(String message) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A denial passes the permission message to the utility's settings dialog. Nothing
                // is recorded.
                PermissionRequestUtil.getInstance().showToSettingDialog(getActivity(), message);
            }

            @Override
            public void rationale(boolean shouldRequest) {
            }
        }).checkPermission(getActivity(), Permission.Group.MICROPHONE);
    }

    private void stopRecord() {
        // This is a no-op when not recording. It matters because onUpdate may call it again after
        // the maximum is reached.
        if (!mRecording) {
            return;
        }
        mRecording = false;
        mRecorder.stopRecord();
    }

    private void stopRecordAndPlay() {
        if (mRecording) {
            mRecording = false;
            // cancelRecord is used rather than stopRecord, and setVoice puts back the row text
            // that recording replaced.
            mRecorder.cancelRecord();
            setVoice();
        }
        stopPlay();
    }

    /**
     * Uploads the clip, then saves its address and length (seconds) as the voice introduction.
     */
    private void uploadVoice(String path, final long seconds) {
        if (mActivity != null) {
            // The progress dialog stays up through both the upload and the save. It is closed in
            // uploadError, or later by saveVoice.
            mActivity.showDoing("", true, null);
        }
        TxUpLoadPhotoControl.getTenSign(path, 3, "voice", new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String url, Object info, int type) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // The length travels as a string of whole seconds, matching how the bean stores
                // it.
                saveVoice(url, String.valueOf(seconds));
            }

            @Override
            public void uploadError(int code, String msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                mActivity.done();
                TxToastUtils.showCenterToast(msg);
                setVoice();
            }

            @Override
            public void uploadProgress(int progress) {
            }
        });
    }

    private void saveVoice(final String url, final String seconds) {
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_EDITINFO))
                .params("user_voice_intro", url)
                .params("user_voice_intro_duration", seconds)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        mActivity.done();
                        // The shared bean is updated locally, with flag C, so setVoice can show
                        // the new voice as under review without fetching again.
                        if (mBean != null) {
                            mBean.setUser_voice_intro(url);
                            mBean.setUser_voice_intro_duration(seconds);
                            mBean.setUser_voice_check_flg("C");
                        }
                        // This fragment also receives its own event through onEditEvent. That sets
                        // mAlbumChanged, so the next onResume fetches the profile again.
                        EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Sure_Edit_Message, ""));
                        setVoice();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // On failure the bean is left unchanged, and setVoice restores the row to
                        // the previously stored voice.
                        mActivity.done();
                        TxToastUtils.showCenterToast(msg);
                        setVoice();
                    }
                });
    }

    private void startPlay() {
        mPlaying = true;
        mIvVoiceAnim.setImageResource(R.drawable.tx_anim_voice_wave);
        if (mIvVoiceAnim.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mIvVoiceAnim.getDrawable()).start();
        }
        // Only reached with a non-empty voice. The completion callback calls stopPlay, which
        // resets the animation and the flag.
        MediaManager.playSound(mBean.getUser_voice_intro(), mp -> stopPlay());
    }

    private void stopPlay() {
        // MediaManager is released only if this fragment started playback. Calling stopPlay when
        // idle resets just the icon.
        if (mPlaying) {
            MediaManager.release();
        }
        mPlaying = false;
        if (mIvVoiceAnim != null) {
            if (mIvVoiceAnim.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mIvVoiceAnim.getDrawable()).stop();
            }
            // Puts back the static frame in place of the animated wave.
            mIvVoiceAnim.setImageResource(R.drawable.tx_anim_frame_3);
        }
    }

    /**
     * The album manager announces itself with Sure_Edit_Message; the photos are fetched again
     * when this section is back in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditEvent(TxEventBusBean bean) {
        // This reacts to every Sure_Edit_Message, including the one this fragment posts after
        // saving a voice.
        if (bean != null && TxConstants.EventBus.Sure_Edit_Message.equals(bean.getType())) {
            mAlbumChanged = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the fetch, so a second onResume does not fetch again.
        // requestSuccess applies a result tagged EditUserMessage.
        if (mAlbumChanged && mEditBiz != null) {
            mAlbumChanged = false;
            mEditBiz.getEditUserMessage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels any active recording without upload and stops playback.
        stopRecordAndPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until onDestroy, so events that arrive while the fragment is paused
        // still set mAlbumChanged.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Only the photo wall is copied from the response. Other fields of the shared bean, the
        // voice included, are left untouched.
        if ("EditUserMessage".equals(tag)) {
            TxEditUserMessageNewModel model = (TxEditUserMessageNewModel) data;
            if (model.getD() != null && mBean != null) {
                mBean.setUser_photo_wall(model.getD().getUser_photo_wall());
                setAlbum();
            }
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
    }
}
