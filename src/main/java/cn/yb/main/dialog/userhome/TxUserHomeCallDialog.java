/*
 * Shows a bottom sheet from which the user picks a video or voice call to the profile owner,
 * driven by a parcelable bean of call settings and counters. onCreateDialog binds views through
 * ButterKnife and chooses which rows to show from the local user's gender and the "only"/isVideo
 * arguments. It then paints the lock state, prices and free-call count from the bean.
 * onViewClicked turns a tap into one OnItemClickListener.sureClick call, or opens
 * TxInviteCallHintDialog as a child dialog first. The bindings are released in onDestroyView.
 */
package cn.yb.main.dialog.userhome;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.model.call.TxCallUserMessageModel;
import com.sjkj.kl.R;

public class TxUserHomeCallDialog extends AppCompatDialogFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateDialog and set back to null when
     * onDestroyView unbinds, so they are only usable between those two calls.
     */
    @BindView(R.id.mTvVoice)
    TxSkinTextView mTvVoice;
    @BindView(R.id.mTvVideoHint)
    TextView mTvVideoHint;
    @BindView(R.id.mTvVoiceHint)
    TextView mTvVoiceHint;
    @BindView(R.id.mTvCallHint)
    SuperTextView mTvCallHint;
    @BindView(R.id.mTvVideo)
    TxSkinTextView mTvVideo;
    @BindView(R.id.mLlInviteUserCall)
    LinearLayout mLlInviteUserCall;
    @BindView(R.id.mTvInviteCallNum)
    TextView mTvInviteCallNum;
    @BindView(R.id.mTvBoyFreeVideo)
    TextView mTvBoyFreeVideo;
    @BindView(R.id.mLlInviteUserVoice)
    LinearLayout mLlInviteUserVoice;
    @BindView(R.id.mTvInviteVoiceNum)
    TextView mTvInviteVoiceNum;
    @BindView(R.id.mLlVideo)
    RelativeLayout mLlVideo;
    @BindView(R.id.mLlVoice)
    LinearLayout mLlVoice;
    /**
     * Not assigned; newInstance returns a new instance and setOnItemClickListener returns the
     * receiver.
     */
    private static TxUserHomeCallDialog dialog;
    private BaseActivity mActivity;
    private OnItemClickListener listener;
    /**
     * Set from the "bean" argument in onCreateDialog; the click handlers read it afterwards.
     */
    private TxCallUserMessageModel.DBean mBean;
    private Unbinder mUnbinder;
    /**
     * Passed as the third argument of sureClick to mark an invite request rather than a direct
     * call.
     */
    public static final String INVITE_CALL_GIRL = "INVITE_CALL_GIRL";
    public static final String INVITE_VOICE_GIRL = "INVITE_VOICE_GIRL";

    /**
     * isShowCallItem is stored under the key "only". When it is true, a single row is shown, the
     * video row if isVideo is set and the voice row otherwise. When it is false, both rows of the
     * chosen kind appear.
     */
    public static TxUserHomeCallDialog newInstance(TxCallUserMessageModel.DBean bean, boolean isShowCallItem, boolean isVideo) {

        TxUserHomeCallDialog dialog = new TxUserHomeCallDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("isVideo", isVideo);
        bundle.putBoolean("only", isShowCallItem);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) mUnbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBean = getArguments().getParcelable("bean");
        boolean isVideo = getArguments().getBoolean("isVideo", false);
        boolean only = getArguments().getBoolean("only", false);
        View view = View.inflate(mActivity, R.layout.tx_dialog_user_home_call, null);
        // The returned Unbinder is kept so onDestroyView can clear the views and click listeners
        // bound here.
        mUnbinder = ButterKnife.bind(this, view);
        // A "female" local user sees only the two invite rows, with their used/limit counters.
        // Every other gender value, including null, sees only the direct video and voice rows.
        if ("female".equals(TxUserControl.getInstance().getUserGender())) {
            // The invite_user_call format receives the used count first and the limit second; for
            // example, 2 and 5 fill its two placeholders in that order.
            mTvInviteCallNum.setText(String.format(TxUiUtils.getString(R.string.invite_user_call), mBean.getInvite_called_count(), mBean.getInvite_call_frequency()));
            mTvInviteVoiceNum.setText(String.format(TxUiUtils.getString(R.string.invite_user_call), mBean.getInvite_voice_called_count(), mBean.getInvite_voice_call_frequency()));
            if (only) {
                if (isVideo) {
                    mLlInviteUserCall.setVisibility(View.VISIBLE);
                    mLlInviteUserVoice.setVisibility(View.GONE);
                } else {
                    mLlInviteUserCall.setVisibility(View.GONE);
                    mLlInviteUserVoice.setVisibility(View.VISIBLE);
                }
            } else {
                mLlInviteUserCall.setVisibility(View.VISIBLE);
                mLlInviteUserVoice.setVisibility(View.VISIBLE);
            }
            mLlVideo.setVisibility(View.GONE);
            mLlVoice.setVisibility(View.GONE);
        } else {
            mLlInviteUserVoice.setVisibility(View.GONE);
            mLlInviteUserCall.setVisibility(View.GONE);
            if (only) {
                if (isVideo) {
                    mLlVideo.setVisibility(View.VISIBLE);
                    mLlVoice.setVisibility(View.GONE);
                } else {
                    mLlVideo.setVisibility(View.GONE);
                    mLlVoice.setVisibility(View.VISIBLE);
                }
            } else {
                mLlVideo.setVisibility(View.VISIBLE);
                mLlVoice.setVisibility(View.VISIBLE);
            }
        }
        // An intimacy flag of "Y" unlocks both calls, switching to the unlock icons and showing
        // each call's open state or per-minute price. Any other value shows the lock icons and the
        // no-lock hint on both rows.
        if ("Y".equals(mBean.getIntimacy_flg())) {
            mTvVideo.setLeftDrawable(R.drawable.tx_icon_video_unlock);
            mTvVoice.setLeftDrawable(R.drawable.tx_icon_voice_unlock);
            // The call hint is visible in both branches; only a non-male user also gets its text
            // replaced with click_me_have_no_price.
            if ("male".equals(TxUserControl.getInstance().getUserGender())) {
                mTvCallHint.setVisibility(View.VISIBLE);
            } else {
                mTvCallHint.setVisibility(View.VISIBLE);
                mTvCallHint.setText(R.string.click_me_have_no_price);
            }
            if (!"Y".equals(mBean.getUser_open_video())) {
                mTvVideoHint.setText(R.string.video_call_close);
            } else {
                // An empty price or "0" reads as free; any other value is shown as is with the
                // coin name, so "20" becomes "(20" + coin name + "/分钟)".
                if (TextUtils.isEmpty(mBean.getUser_video_price()) || "0".equals(mBean.getUser_video_price())) {
                    mTvVideoHint.setText("(" + TxUiUtils.getString(R.string.free) + ")");
                } else {
                    mTvVideoHint.setText("(" + mBean.getUser_video_price() + TxAppConfigUtil.getInstance().getCoinName() + "/分钟)");
                }
            }
            if (!"Y".equals(mBean.getUser_open_voice())) {
                mTvVoiceHint.setText(R.string.voice_call_close);
            } else {
                if (TextUtils.isEmpty(mBean.getUser_voice_price()) || "0".equals(mBean.getUser_voice_price())) {
                    mTvVoiceHint.setText("(" + TxUiUtils.getString(R.string.free) + ")");
                } else {
                    mTvVoiceHint.setText("(" + mBean.getUser_voice_price() + TxAppConfigUtil.getInstance().getCoinName() + "/分钟)");
                }
            }
        } else {
            mTvCallHint.setVisibility(View.GONE);
            mTvVideo.setLeftDrawable(R.drawable.tx_icon_video_lock);
            mTvVoice.setLeftDrawable(R.drawable.tx_icon_voice_lock);
            mTvVoice.setTextColor(ContextCompat.getColor(getActivity(), R.color.comm_text_color_black_s));
            mTvVideo.setTextColor(ContextCompat.getColor(getActivity(), R.color.comm_text_color_black_s));
            mTvVideoHint.setText(R.string.video_call_no_lock);
            mTvVoiceHint.setText(R.string.video_call_no_lock);
            mTvVideoHint.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_color_hint_one));
            mTvVoiceHint.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_color_hint_one));

        }
        // The free-video count text appears only when the count is above zero and the local user
        // is "male"; in every other case the row is hidden.
        if (mBean.getUser_free_private_video_reel_number() > 0) {
            if ("male".equals(TxUserControl.getInstance().getUserGender())) {
                mTvBoyFreeVideo.setVisibility(View.VISIBLE);
                mTvBoyFreeVideo.setText(String.format(TxUiUtils.getString(R.string.free_chat_times), mBean.getUser_free_private_video_reel_number()));
            } else {
                mTvBoyFreeVideo.setVisibility(View.GONE);
            }
        } else {
            mTvBoyFreeVideo.setVisibility(View.GONE);
        }
        // Anchored to the bottom and stretched to the full display width, unlike the 78%-wide
        // centred style used for the block dialog.
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams p = window.getAttributes();
        p.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(p);
        return dialog;
    }

    public TxUserHomeCallDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick({R.id.mLlInviteUserCall, R.id.mLlInviteUserVoice, R.id.mLlVideo, R.id.mLlVoice, R.id.mTvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlInviteUserCall:
                if (listener != null) {
                    if (mBean != null) {
                        // The invite is refused once the used count reaches the limit. For
                        // example, with 3 used and a limit of 3, 3 >= 3 shows the toast, and the
                        // early return keeps this dialog open.
                        if (mBean.getInvite_called_count() >= mBean.getInvite_call_frequency()) {
                            TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.invite_video_no));
                            return;
                        }
                        listener.sureClick(true, "Y".equals(mBean.getUser_open_video()), INVITE_CALL_GIRL);
                    }
                }
                break;
            case R.id.mLlInviteUserVoice:
                if (listener != null) {
                    if (mBean != null) {
                        if (mBean.getInvite_voice_called_count() >= mBean.getInvite_voice_call_frequency()) {
                            TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.invite_video_no));
                            return;
                        }
                        listener.sureClick(false, "Y".equals(mBean.getUser_open_voice()), INVITE_VOICE_GIRL);
                    }
                }
                break;
            case R.id.mLlVideo:
                // A female user with the call unlocked and invites left is shown
                // TxInviteCallHintDialog in this fragment's child manager. The return skips the
                // final dismiss, so this sheet stays open until one of the hint's callbacks
                // dismisses it.
                if (mBean.getInvite_called_count() < mBean.getInvite_call_frequency() && "Y".equals(mBean.getIntimacy_flg()) && "female".equals(TxUserControl.getInstance().getUserGender())) {
                    TxInviteCallHintDialog.newInstance(String.format(TxUiUtils.getString(R.string.invite_video_call_time), mBean.getInvite_called_count(), mBean.getInvite_call_frequency())).setOnItemClickListener(new TxInviteCallHintDialog.OnItemClickListener() {
                        @Override
                        public void call() {
                            if (listener != null) {
                                if ("Y".equals(mBean.getIntimacy_flg())) {
                                    listener.sureClick(true, "Y".equals(mBean.getUser_open_video()), null);
                                } else {
                                    listener.sureClick(true, false, null);
                                }
                            }
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void inviteCall() {
                            listener.sureClick(true, "Y".equals(mBean.getUser_open_video()), INVITE_CALL_GIRL);
                            dismissAllowingStateLoss();
                        }
                    }).show(getChildFragmentManager(), "");
                    return;
                }
                // A male user with free private video reels gets the "private" marker. Otherwise,
                // an unlocked call passes the owner's open flag, and a locked call always sends
                // isOpen as false.
                if (listener != null) {
                    if ("Y".equals(mBean.getIntimacy_flg())) {
                        if ("male".equals(TxUserControl.getInstance().getUserGender()) && mBean.getUser_free_private_video_reel_number() > 0) {
                            listener.sureClick(true, "Y".equals(mBean.getUser_open_video()), "private");
                        } else {
                            listener.sureClick(true, "Y".equals(mBean.getUser_open_video()), null);
                        }
                    } else {
                        listener.sureClick(true, false, null);
                    }
                }
                break;
            case R.id.mLlVoice:
                if (mBean.getInvite_called_count() < mBean.getInvite_call_frequency() && "Y".equals(mBean.getIntimacy_flg()) && "female".equals(TxUserControl.getInstance().getUserGender())) {
                    TxInviteCallHintDialog.newInstance(String.format(TxUiUtils.getString(R.string.invite_video_call_time), mBean.getInvite_called_count(), mBean.getInvite_call_frequency())).setOnItemClickListener(new TxInviteCallHintDialog.OnItemClickListener() {
                        @Override
                        public void call() {
                            if (listener != null) {
                                if ("Y".equals(mBean.getIntimacy_flg())) {
                                    listener.sureClick(false, "Y".equals(mBean.getUser_open_voice()), null);
                                } else {
                                    listener.sureClick(false, false, null);
                                }
                            }
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void inviteCall() {
                            listener.sureClick(true, "Y".equals(mBean.getUser_open_video()), INVITE_CALL_GIRL);
                            dismissAllowingStateLoss();
                        }
                    }).show(getChildFragmentManager(), "");
                    return;
                }
                if (listener != null) {
                    if ("Y".equals(mBean.getIntimacy_flg())) {
                        listener.sureClick(false, "Y".equals(mBean.getUser_open_voice()), null);
                    } else {
                        listener.sureClick(false, false, null);
                    }
                }

                break;
        }
        // Reached by every case that breaks, including mTvCancel, which has no case of its own, so
        // a cancel tap only closes the sheet.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "userHomeCall");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the caller. The dialog calls it at most once per chosen action and always on
     * the main thread, because it is triggered from view clicks.
     */
    public interface OnItemClickListener {
        /**
         * @param isVideo   true 为视频, false 为语音
         * @param isOpen    对方是否开启该通话
         * @param isPrivate "private" 为私密免费通话, 邀请时为 INVITE_CALL_GIRL / INVITE_VOICE_GIRL, 否则为 null
         */
        void sureClick(boolean isVideo, boolean isOpen, String isPrivate);
    }
}
