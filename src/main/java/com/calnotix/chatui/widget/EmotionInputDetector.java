/*
 * Runs a chat input bar: which of the soft keyboard, the bottom panel (a ViewPager whose page 0 is
 * the emotion panel and page 1 the function panel) and the hold-to-talk voice button is showing.
 * The chat screen hands it its views with the bind.. and set.. calls, then build() wires them:
 * - the emoji / add buttons open the panel on page 0 / 1, switch pages, or close it back to the
 *   keyboard; the panel opens as tall as the keyboard was (setSoftInputHeight), and the chat
 *   content's height is held while the keyboard and the panel swap so the list does not jump;
 * - typing shows the send button instead of the add button and reports each change; send hands the
 *   text to OnSendTextMsgListener and clears the input;
 * - the voice button swaps the input for the hold-to-talk text: holding it records (with a
 *   microphone popup), sliding up cancels, letting go sends the clip (1 to 60 seconds) to
 *   OnSendVoiceMsgListener.
 */
package com.calnotix.chatui.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnotix.chatui.databinding.LayoutMicrophoneBinding;
import com.calnotix.chatui.ui.OnInputTextChangeListener;
import com.calnotix.chatui.ui.OnSendTextMsgListener;
import com.calnotix.chatui.ui.OnSendVoiceMsgListener;
import com.calnotix.chatui.util.AudioRecoderUtils;
import com.calnotix.chatui.util.MediaManager;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxToastUtils;
import com.orhanobut.hawk.Hawk;

import java.io.File;

/**
 * Holds the views, listeners and recording state of one chat screen's input bar; each instance
 * comes from with() and stays inert until build() wires the bound views.
 */
public class EmotionInputDetector {

    /**
     * Hawk key for the measured keyboard height, so a later process can size the panel before the
     * keyboard has been measured again.
     */
    private static final String SOFT_INPUT_HEIGHT = "Soft_Input_Height";
    private static final int PAGE_EMOTION = 0;
    private static final int PAGE_FUNCTION = 1;
    /**
     * Clips under 1000 ms are deleted in onStop instead of being sent.
     */
    private static final long MIN_VOICE_TIME = 1000;
    /**
     * onUpdate stops and sends the clip as soon as its reported time reaches 60000 ms.
     */
    private static final long MAX_VOICE_TIME = 60 * 1000;
    /**
     * Static, so one measured keyboard height serves every input bar in the process; 0 means
     * unknown until setSoftInputHeight or getPanelHeight fills it.
     */
    private static int sSoftInputHeight;

    private final Activity mActivity;
    private final InputMethodManager mInputManager;

    private View mEmotionLayout;
    private ViewPager mViewPager;
    private View mContentView;
    private RecyclerView mListView;
    private EditText mEditText;
    private View mInputView;
    private View mMoreCoinTimeView;
    private View mEmotionButton;
    private View mAddButton;
    private View mSendButton;
    private View mVoiceButton;
    private TextView mVoiceText;
    private View mLlSendContent;

    private OnSendTextMsgListener mOnSendTextMsgListener;
    private OnSendVoiceMsgListener mOnSendVoiceMsgListener;
    private OnInputTextChangeListener mOnInputTextChangeListener;

    private boolean mReplyRedpacketState;
    private AudioRecoderUtils mRecorder;
    private PopupWindow mRecordPop;
    private LayoutMicrophoneBinding mMicBinding;
    private boolean mRecordCancel;

    /**
     * Private, so instances come only from with().
     */
    private EmotionInputDetector(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity) {
        return new EmotionInputDetector(activity);
    }

    /** Remembers the keyboard's height in pixels (reported by screens with an input). */
    public static void setSoftInputHeight(int height) {
        // Zero or negative measurements are dropped, so a bad reading never replaces a good stored
        // height.
        if (height <= 0) {
            return;
        }
        sSoftInputHeight = height;
        // The static field is set before the write, so a failing Hawk still leaves the height
        // usable for this process.
        try {
            Hawk.put(SOFT_INPUT_HEIGHT, height);
        } catch (Exception e) {
            // storage not ready: the value still lives for this process
        }
    }

    /** The bottom panel (rl_bottom_container). */
    public EmotionInputDetector setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    /** The pager inside the panel: page 0 emotions, page 1 functions. */
    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        return this;
    }

    /** The area above the input bar whose height is held while keyboard and panel swap. */
    public EmotionInputDetector bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    public EmotionInputDetector bindToListView(RecyclerView listView) {
        mListView = listView;
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        mEditText = editText;
        return this;
    }

    /** The input bar; the microphone popup is shown over it. */
    public EmotionInputDetector bindToInputView(View inputView) {
        mInputView = inputView;
        return this;
    }

    /** The more-coin countdown bar, shown while the input box waits behind the more-coin hint. */
    public EmotionInputDetector bindMoreCoinTimeView(View moreCoinTimeView) {
        mMoreCoinTimeView = moreCoinTimeView;
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        mEmotionButton = emotionButton;
        return this;
    }

    public EmotionInputDetector bindToAddButton(View addButton) {
        mAddButton = addButton;
        return this;
    }

    public EmotionInputDetector bindToSendButton(View sendButton) {
        mSendButton = sendButton;
        return this;
    }

    public EmotionInputDetector bindToVoiceButton(View voiceButton) {
        mVoiceButton = voiceButton;
        return this;
    }

    /** The hold-to-talk text that replaces the input in voice mode. */
    public EmotionInputDetector bindToVoiceText(TextView voiceText) {
        mVoiceText = voiceText;
        return this;
    }

    /** The input box (text input or hold-to-talk). */
    public EmotionInputDetector bindLlSendContent(View llSendContent) {
        mLlSendContent = llSendContent;
        return this;
    }

    public EmotionInputDetector setOnSendTextMsgListener(OnSendTextMsgListener listener) {
        mOnSendTextMsgListener = listener;
        return this;
    }

    public EmotionInputDetector setOnSendVoiceMsgListener(OnSendVoiceMsgListener listener) {
        mOnSendVoiceMsgListener = listener;
        return this;
    }

    public EmotionInputDetector setOnInputTextChangeListener(OnInputTextChangeListener listener) {
        mOnInputTextChangeListener = listener;
        return this;
    }

    /**
     * Only views bound before this call get listeners; listener fields are read when each event
     * fires, so set..Listener calls also work after build().
     */
    @SuppressLint("ClickableViewAccessibility")
    public EmotionInputDetector build() {
        // The window resizes for the keyboard; the panel takes the keyboard's place instead.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The panel starts closed with no keyboard, so the first emoji or add press takes the
        // no-keyboard branch of togglePanel.
        hideSoftInput();
        if (mEmotionLayout != null) {
            mEmotionLayout.setVisibility(View.GONE);
        }
        if (mEditText != null) {
            mEditText.setOnTouchListener((v, event) -> {
                // Tapping the text box while the panel is open swaps the panel for the keyboard
                // with the content height held, so the list does not jump.
                if (event.getAction() == MotionEvent.ACTION_UP && isEmotionShown()) {
                    lockContentHeight();
                    hideEmotionLayout(true);
                    unlockContentHeightDelayed();
                }
                // Returning false lets the EditText still handle the touch itself (focus, cursor
                // placement).
                return false;
            });
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    showSendButton(!TextUtils.isEmpty(s));
                    if (mOnInputTextChangeListener != null) {
                        // The listener gets whether the text holds any digit; (?s) lets the dot
                        // cross line breaks, so "hi\n7" gives true as well as "call 5".
                        mOnInputTextChangeListener.onSendTextMsg(s.toString().matches("(?s).*\\d.*"));
                    }
                }
            });
            // Sets the send/add buttons for text already in the box when build() runs.
            showSendButton(!TextUtils.isEmpty(mEditText.getText()));
        }
        if (mEmotionButton != null) {
            mEmotionButton.setOnClickListener(v -> togglePanel(PAGE_EMOTION));
        }
        if (mAddButton != null) {
            mAddButton.setOnClickListener(v -> togglePanel(PAGE_FUNCTION));
        }
        if (mSendButton != null) {
            mSendButton.setOnClickListener(v -> sendText());
        }
        if (mVoiceButton != null) {
            mVoiceButton.setOnClickListener(v -> toggleVoiceMode());
        }
        if (mVoiceText != null) {
            mVoiceText.setVisibility(View.GONE);
            // The idle label depends on mReplyRedpacketState, so it reflects a mode set before
            // build().
            mVoiceText.setText(voiceIdleText());
            mVoiceText.setOnTouchListener((v, event) -> onVoiceTouch(event));
        }
        return this;
    }

    /** Closes the panel first when back is pressed; true when it did. */
    public boolean interceptBackPress() {
        // The caller should skip its own back handling when this returns true; the keyboard is not
        // brought back.
        if (isEmotionShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    /**
     * The emotion button is unselected even when the panel was already hidden, keeping the
     * button's state in step.
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        if (mEmotionLayout != null && mEmotionLayout.getVisibility() == View.VISIBLE) {
            mEmotionLayout.setVisibility(View.GONE);
        }
        if (mEmotionButton != null) {
            mEmotionButton.setSelected(false);
        }
        if (showSoftInput) {
            showSoftInput();
        }
    }

    public void showSoftInput() {
        if (mEditText == null) {
            return;
        }
        // An invisible EditText means voice mode; leaving it first makes the text box visible to
        // take focus.
        if (mEditText.getVisibility() != View.VISIBLE) {
            setVoiceMode(false);
        }
        mEditText.requestFocus();
        // Posted so the request runs on a later main-loop pass, after the visibility change above.
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    public void hideSoftInput() {
        // Without a bound EditText the decor view's window token is used, so hiding works before
        // any text box is bound.
        View token = mEditText != null ? mEditText : mActivity.getWindow().getDecorView();
        mInputManager.hideSoftInputFromWindow(token.getWindowToken(), 0);
    }

    /** Stops a recording in progress without sending it (the screen is leaving). */
    public void showStopRecord() {
        // The clip is discarded, not sent; the popup and label are reset even when nothing was
        // recording.
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.cancelRecord();
        }
        dismissRecordPop();
        if (mVoiceText != null) {
            mVoiceText.setPressed(false);
            mVoiceText.setText(voiceIdleText());
        }
    }

    /** In reply-reward mode the hold-to-talk text says that a reply earns a red packet. */
    public void showReplyMsgHaveRedpacketState(boolean replyMsgHaveRedpacketState) {
        mReplyRedpacketState = replyMsgHaveRedpacketState;
        // While recording, the release-to-send label is left alone; the new idle text appears when
        // finishRecord resets the label.
        if (mVoiceText != null && (mRecorder == null || !mRecorder.isRecording())) {
            mVoiceText.setText(voiceIdleText());
        }
    }

    // ---------------------------------------------------------------- panel

    private boolean isEmotionShown() {
        return mEmotionLayout != null && mEmotionLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Four cases: panel open on the same page (or no pager) returns to the keyboard; open on the
     * other page switches pages without animation; closed with the keyboard up swaps with the
     * height held; closed without a keyboard opens directly.
     */
    private void togglePanel(int page) {
        // A tap on emoji or add also brings back an input box hidden behind the more-coin hint.
        revealSendContent();
        if (isEmotionShown()) {
            if (mViewPager == null || mViewPager.getCurrentItem() == page) {
                // Same page again: back to the keyboard.
                lockContentHeight();
                hideEmotionLayout(true);
                unlockContentHeightDelayed();
            } else {
                mViewPager.setCurrentItem(page, false);
                if (mEmotionButton != null) {
                    mEmotionButton.setSelected(page == PAGE_EMOTION);
                }
            }
            return;
        }
        // isSoftInputShown also records the keyboard's height, and it runs before
        // showEmotionLayout hides the keyboard, so the panel opens at the height just measured.
        if (isSoftInputShown()) {
            lockContentHeight();
            showEmotionLayout(page);
            unlockContentHeightDelayed();
        } else {
            showEmotionLayout(page);
        }
    }

    private void showEmotionLayout(int page) {
        if (mEmotionLayout == null) {
            return;
        }
        // Only the emotion page leaves voice mode; opening the function page keeps the
        // hold-to-talk text.
        if (page == PAGE_EMOTION) {
            setVoiceMode(false);
        }
        hideSoftInput();
        ViewGroup.LayoutParams params = mEmotionLayout.getLayoutParams();
        if (params != null) {
            // Height comes from getPanelHeight: the remembered keyboard height, or 260dp when none
            // is known.
            params.height = getPanelHeight();
            mEmotionLayout.setLayoutParams(params);
        }
        mEmotionLayout.setVisibility(View.VISIBLE);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(page, false);
        }
        if (mEmotionButton != null) {
            mEmotionButton.setSelected(page == PAGE_EMOTION);
        }
        // Keeps the newest message in view now that the panel takes space at the bottom.
        scrollListToBottom();
    }

    private int getPanelHeight() {
        // The stored value is read only while the static height is unknown; after one read, or one
        // measurement, the field is used directly.
        if (sSoftInputHeight <= 0) {
            try {
                Integer saved = Hawk.get(SOFT_INPUT_HEIGHT);
                if (saved != null) {
                    sSoftInputHeight = saved;
                }
            } catch (Exception e) {
                // not stored yet
            }
        }
        // With no height known, the panel is 260dp, for example 780px at a density of 3.
        return sSoftInputHeight > 0 ? sSoftInputHeight : TxDimenUtil.dp2px(mActivity, 260);
    }

    /** The keyboard is up when the window's visible frame is clearly shorter than the screen; its height is remembered. */
    private boolean isSoftInputShown() {
        View decor = mActivity.getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decor.getRootView().getHeight();
        // Example: root height 2400 and visible bottom 1500 give 900, above 2400 / 5 = 480, so the
        // keyboard counts as shown and 900 is stored; a 130px strip stays under 480 and does not.
        int softInputHeight = screenHeight - rect.bottom;
        if (screenHeight > 0 && softInputHeight > screenHeight / 5) {
            setSoftInputHeight(softInputHeight);
            return true;
        }
        return false;
    }

    /**
     * Lock state: the content's own height and weight, saved so unlocking restores them exactly.
     */
    private int mLockedHeight;
    private float mLockedWeight;
    private boolean mLocked;

    private void lockContentHeight() {
        // Only LinearLayout params carry a weight to pin; a second lock while locked is ignored so
        // the saved originals are not overwritten with the pinned values.
        if (mContentView == null || mLocked || !(mContentView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        mLockedHeight = params.height;
        mLockedWeight = params.weight;
        // Fixed at its current pixel height with weight 0, so the content does not resize while
        // the keyboard leaves or returns.
        params.height = mContentView.getHeight();
        params.weight = 0f;
        mContentView.setLayoutParams(params);
        mLocked = true;
    }

    private void unlockContentHeightDelayed() {
        if (mContentView == null || !mLocked) {
            return;
        }
        // The 200 ms delay lets the keyboard and panel finish swapping before the content takes
        // back its weighted height.
        mContentView.postDelayed(() -> {
            // A second queued unlock finds mLocked false and does nothing, so the originals are
            // restored only once per lock.
            if (!mLocked) {
                return;
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
            params.height = mLockedHeight;
            params.weight = mLockedWeight;
            mContentView.setLayoutParams(params);
            mLocked = false;
        }, 200L);
    }

    private void scrollListToBottom() {
        if (mListView != null && mListView.getAdapter() != null && mListView.getAdapter().getItemCount() > 0) {
            // Posted so the scroll runs after the layout change that opened the panel.
            mListView.post(() -> mListView.scrollToPosition(mListView.getAdapter().getItemCount() - 1));
        }
    }

    /** The more-coin hint hides the input box while its countdown bar shows; choosing to type or talk brings the box back. */
    private void revealSendContent() {
        // Acts only while the box is hidden and the more-coin countdown bar shows; other hidden
        // states are left as they are.
        if (mLlSendContent != null && mLlSendContent.getVisibility() != View.VISIBLE
                && mMoreCoinTimeView != null && mMoreCoinTimeView.getVisibility() == View.VISIBLE) {
            mLlSendContent.setVisibility(View.VISIBLE);
        }
    }

    // ---------------------------------------------------------------- text

    private void showSendButton(boolean hasText) {
        if (mSendButton != null) {
            // Send and add are shown one at a time: send with text, add without.
            mSendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
        if (mAddButton != null) {
            mAddButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
        }
    }

    private void sendText() {
        if (mEditText == null) {
            return;
        }
        Editable text = mEditText.getText();
        // Whitespace-only text is refused with a toast and left in the box.
        if (TextUtils.isEmpty(text.toString().trim())) {
            TxToastUtils.showCenterToast("不能发送空白消息");
            return;
        }
        if (mOnSendTextMsgListener != null) {
            mOnSendTextMsgListener.onSendTextMsg(text);
        }
        // Clearing fires afterTextChanged, which swaps the send button back to add.
        mEditText.setText("");
    }

    // ---------------------------------------------------------------- voice

    private void toggleVoiceMode() {
        revealSendContent();
        // Pressing voice in voice mode returns to typing with the keyboard.
        if (mVoiceText != null && mVoiceText.getVisibility() == View.VISIBLE) {
            setVoiceMode(false);
            showSoftInput();
            return;
        }
        // Without the microphone permission, voice mode waits for the request; onGranted then runs
        // the same three steps as below.
        if (!hasRecordPermission()) {
            requestRecordPermission();
            return;
        }
        hideEmotionLayout(false);
        hideSoftInput();
        setVoiceMode(true);
    }

    private void setVoiceMode(boolean voice) {
        // Needs both the hold-to-talk text and the EditText; with either missing the mode does not
        // change.
        if (mVoiceText == null || mEditText == null) {
            return;
        }
        mVoiceText.setVisibility(voice ? View.VISIBLE : View.GONE);
        mEditText.setVisibility(voice ? View.GONE : View.VISIBLE);
        if (mVoiceButton != null) {
            mVoiceButton.setSelected(voice);
        }
        // In voice mode add shows even if the hidden box holds text; that text stays and its send
        // button returns on leaving voice mode.
        showSendButton(!voice && !TextUtils.isEmpty(mEditText.getText()));
    }

    private boolean hasRecordPermission() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestRecordPermission() {
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                // Skips the UI change when the permission answer arrives after the screen started
                // finishing.
                if (mActivity.isFinishing()) {
                    return;
                }
                hideEmotionLayout(false);
                hideSoftInput();
                setVoiceMode(true);
            }

            @Override
            public void onDenied(String message) {
                // On denial a dialog leads to the app's settings page.
                PermissionRequestUtil.getInstance().showToSettingDialog(mActivity, message);
            }

            @Override
            public void rationale(boolean shouldRequest) {
            }
        }).checkPermission(mActivity, Permission.Group.MICROPHONE);
    }

    private String voiceIdleText() {
        return mReplyRedpacketState ? "按住 说话（回复有红包奖励）" : "按住 说话";
    }

    private boolean onVoiceTouch(MotionEvent event) {
        // Every case returns true so the hold-to-talk view keeps receiving the rest of the
        // gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!hasRecordPermission()) {
                    requestRecordPermission();
                    return true;
                }
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRecorder != null && mRecorder.isRecording()) {
                    // Sliding more than 50dp above the button means cancel.
                    setRecordCancel(event.getY() < -TxDimenUtil.dp2px(mActivity, 50));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Letting go sends or discards according to the last slide state; ACTION_CANCEL
                // below always discards.
                finishRecord(mRecordCancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishRecord(true);
                return true;
            default:
                return true;
        }
    }

    private void startRecord() {
        // The recorder and its listener are made once and reused for every later clip.
        if (mRecorder == null) {
            mRecorder = new AudioRecoderUtils();
            mRecorder.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
                @Override
                public void onUpdate(double db, long time) {
                    if (mMicBinding != null) {
                        // Seconds shown are truncated, 2900 ms shows 2"; the icon level is db ×
                        // 100 capped at 10000, so 42.5 gives 4250 and 150 gives 10000.
                        mMicBinding.tvRecordingTime.setText(time / 1000 + "\"");
                        mMicBinding.ivRecordingIcon.setImageLevel((int) Math.min(db * 100, 10000));
                    }
                    // Stopping here means the later ACTION_UP finds nothing recording and only
                    // resets the label and popup.
                    if (time >= MAX_VOICE_TIME) {
                        // The longest clip is sent as soon as it is reached.
                        finishRecord(false);
                    }
                }

                @Override
                public void onStop(long time, String filePath) {
                    // Example: 800 ms is deleted with a too-short toast; 1400 ms is sent as 1
                    // second, 1500 ms as 2 and 2400 ms as 2.
                    if (time < MIN_VOICE_TIME) {
                        new File(filePath).delete();
                        TxToastUtils.showCenterToast("说话时间太短");
                        return;
                    }
                    if (mOnSendVoiceMsgListener != null) {
                        mOnSendVoiceMsgListener.onSendVoiceMsg(Math.max(1, Math.round(time / 1000.0)), filePath);
                    }
                }

                @Override
                public void onError() {
                    // A recorder error also closes the microphone popup.
                    dismissRecordPop();
                    TxToastUtils.showCenterToast("录音失败，请检查麦克风权限");
                }
            });
        }
        // Voice playback stops while recording.
        MediaManager.pause();
        // Each new hold starts in the send state, whatever the last gesture ended in.
        mRecordCancel = false;
        showRecordPop();
        mRecorder.startRecord(mActivity);
        // The release-to-send label is set only when the recorder actually started.
        if (mRecorder.isRecording() && mVoiceText != null) {
            mVoiceText.setPressed(true);
            mVoiceText.setText("松开 发送");
        }
    }

    private void setRecordCancel(boolean cancel) {
        // No change means no relabelling, so every move event does not rewrite the views.
        if (cancel == mRecordCancel) {
            return;
        }
        mRecordCancel = cancel;
        if (mMicBinding != null) {
            mMicBinding.mLLVoice.setVisibility(cancel ? View.GONE : View.VISIBLE);
            mMicBinding.mIvRevocation.setVisibility(cancel ? View.VISIBLE : View.GONE);
            mMicBinding.tvRecordingText.setText(cancel ? "松开手指，取消发送" : "手指上滑，取消发送");
        }
        if (mVoiceText != null) {
            mVoiceText.setText(cancel ? "松开手指，取消发送" : "松开 发送");
        }
    }

    private void finishRecord(boolean cancel) {
        // With nothing recording, as after the 60 s auto-send, the controls below still reset.
        if (mRecorder != null && mRecorder.isRecording()) {
            if (cancel) {
                mRecorder.cancelRecord();
            } else {
                mRecorder.stopRecord();
            }
        }
        // Cleared so the next hold does not inherit a cancel state.
        mRecordCancel = false;
        dismissRecordPop();
        if (mVoiceText != null) {
            mVoiceText.setPressed(false);
            mVoiceText.setText(voiceIdleText());
        }
    }

    private void showRecordPop() {
        // The binding and popup are created once and reused; their views are reset to the send
        // state on each show.
        if (mMicBinding == null) {
            mMicBinding = LayoutMicrophoneBinding.inflate(mActivity.getLayoutInflater());
        }
        mMicBinding.mLLVoice.setVisibility(View.VISIBLE);
        mMicBinding.mIvRevocation.setVisibility(View.GONE);
        mMicBinding.tvRecordingText.setText("手指上滑，取消发送");
        mMicBinding.tvRecordingTime.setText("0\"");
        if (mRecordPop == null) {
            // Not focusable, so the window keeps input focus while the popup shows.
            mRecordPop = new PopupWindow(mMicBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        View anchor = mInputView != null ? mInputView : mActivity.getWindow().getDecorView();
        // Shown only when the anchor is attached to a window (has a token) and the popup is not
        // already up.
        if (!mRecordPop.isShowing() && anchor.getWindowToken() != null) {
            try {
                mRecordPop.showAtLocation(anchor, Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                // window gone: record without the popup
            }
        }
    }

    private void dismissRecordPop() {
        // Guarded and wrapped so closing is harmless when the popup is absent, already closed or
        // its window is gone.
        if (mRecordPop != null && mRecordPop.isShowing()) {
            try {
                mRecordPop.dismiss();
            } catch (Exception e) {
                // window already gone
            }
        }
    }
}
