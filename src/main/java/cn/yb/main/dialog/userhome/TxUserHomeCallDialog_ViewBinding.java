/*
 * Wires TxUserHomeCallDialog's annotated fields and its onViewClicked handler to views found in an
 * inflated layout, and undoes that wiring on unbind. The constructor looks up each required view,
 * casts it to the field's type, stores it on the target, and routes clicks from the five clickable
 * views to onViewClicked. unbind nulls those fields, detaches the listeners it set, and can
 * succeed only once per binding.
 */
package cn.yb.main.dialog.userhome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.sjkj.kl.R;

public class TxUserHomeCallDialog_ViewBinding implements Unbinder {

    /**
     * Becomes null after the first unbind; that null value is what makes a second unbind throw.
     */
    private TxUserHomeCallDialog target;
    /**
     * References kept separately from the target's fields so that unbind can still detach the
     * listeners. mTvCancel has no target field and exists only here.
     */
    private View inviteUserCallView;
    private View inviteUserVoiceView;
    private View videoView;
    private View voiceView;
    private View cancelView;

    public TxUserHomeCallDialog_ViewBinding(TxUserHomeCallDialog target, View source) {
        this.target = target;

        // Throws if the view is missing from the layout or has the wrong type. The quoted
        // description names the field in that error message.
        target.mTvVoice = Utils.findRequiredViewAsType(source, R.id.mTvVoice, "field 'mTvVoice'", TxSkinTextView.class);
        target.mTvVideoHint = Utils.findRequiredViewAsType(source, R.id.mTvVideoHint, "field 'mTvVideoHint'", TextView.class);
        target.mTvVoiceHint = Utils.findRequiredViewAsType(source, R.id.mTvVoiceHint, "field 'mTvVoiceHint'", TextView.class);
        target.mTvCallHint = Utils.findRequiredViewAsType(source, R.id.mTvCallHint, "field 'mTvCallHint'", SuperTextView.class);
        target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.mTvVideo, "field 'mTvVideo'", TxSkinTextView.class);
        View view;
        // The description also names onViewClicked because this view is both stored in a field and
        // given a click handler.
        view = Utils.findRequiredView(source, R.id.mLlInviteUserCall, "field 'mLlInviteUserCall' and method 'onViewClicked'");
        target.mLlInviteUserCall = Utils.castView(view, R.id.mLlInviteUserCall, "field 'mLlInviteUserCall'", LinearLayout.class);
        inviteUserCallView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvInviteCallNum = Utils.findRequiredViewAsType(source, R.id.mTvInviteCallNum, "field 'mTvInviteCallNum'", TextView.class);
        target.mTvBoyFreeVideo = Utils.findRequiredViewAsType(source, R.id.mTvBoyFreeVideo, "field 'mTvBoyFreeVideo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlInviteUserVoice, "field 'mLlInviteUserVoice' and method 'onViewClicked'");
        target.mLlInviteUserVoice = Utils.castView(view, R.id.mLlInviteUserVoice, "field 'mLlInviteUserVoice'", LinearLayout.class);
        inviteUserVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvInviteVoiceNum = Utils.findRequiredViewAsType(source, R.id.mTvInviteVoiceNum, "field 'mTvInviteVoiceNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlVideo, "field 'mLlVideo' and method 'onViewClicked'");
        target.mLlVideo = Utils.castView(view, R.id.mLlVideo, "field 'mLlVideo'", RelativeLayout.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlVoice, "field 'mLlVoice' and method 'onViewClicked'");
        target.mLlVoice = Utils.castView(view, R.id.mLlVoice, "field 'mLlVoice'", LinearLayout.class);
        voiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a listener is attached here; no field is assigned.
        view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call fails fast with IllegalStateException instead of nulling fields twice.
        TxUserHomeCallDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvVoice = null;
        target.mTvVideoHint = null;
        target.mTvVoiceHint = null;
        target.mTvCallHint = null;
        target.mTvVideo = null;
        target.mLlInviteUserCall = null;
        target.mTvInviteCallNum = null;
        target.mTvBoyFreeVideo = null;
        target.mLlInviteUserVoice = null;
        target.mTvInviteVoiceNum = null;
        target.mLlVideo = null;
        target.mLlVoice = null;

        // Each listener is cleared before its reference is dropped, so the views no longer call
        // into the dialog after unbind.
        inviteUserCallView.setOnClickListener(null);
        inviteUserCallView = null;
        inviteUserVoiceView.setOnClickListener(null);
        inviteUserVoiceView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
