/*
 * Butter Knife binding for TxMatchPushActivity (written by hand, as the build runs no annotation
 * processor): finds the background, own head, speaking halo, bottom bar, texts, camera buttons,
 * local video view and the receive/matching panels, and sends taps on refuse, answer, hang-up,
 * camera switch and camera flip to onViewClicked. Every lookup is required. unbind undoes it all
 * and may run once.
 */
package cn.yb.main.callUser.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sjkj.kl.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The five clickable views are kept as fields of the binding because unbind must still reach them
 * after the activity's own fields are cleared; refuse, answer and hang-up are held only here and
 * never set on the activity.
 */
public class TxMatchPushActivity_ViewBinding implements Unbinder {
    private TxMatchPushActivity target;
    private View viewRefuse, viewAnswer, viewHangup, viewCloseCamera, viewSwitchCamera;

    public TxMatchPushActivity_ViewBinding(TxMatchPushActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or every required lookup below throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public TxMatchPushActivity_ViewBinding(final TxMatchPushActivity target, View source) {
        this.target = target;
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        target.mIvMyHead = Utils.findRequiredViewAsType(source, R.id.mIvMyHead, "field 'mIvMyHead'", FrescoImageView.class);
        target.mSVGASpeak = Utils.findRequiredViewAsType(source, R.id.mSVGASpeak, "field 'mSVGASpeak'", SVGAImageView.class);
        target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.mLLBottom, "field 'mLLBottom'", LinearLayout.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
        // The close-camera and switch-camera views are looked up once as plain Views and then
        // cast, because each is both a field and a click target; the description names both roles
        // so a missing id reports both.
        viewCloseCamera = Utils.findRequiredView(source, R.id.mTvCloseCamera, "field 'mTvCloseCamera' and method 'onViewClicked'");
        // castView throws IllegalStateException when the view is not a TxSkinTextView, so the
        // layout's element type must match the field type.
        target.mTvCloseCamera = Utils.castView(viewCloseCamera, R.id.mTvCloseCamera, "field 'mTvCloseCamera'", TxSkinTextView.class);
        viewSwitchCamera = Utils.findRequiredView(source, R.id.mTvSwitchCamera, "field 'mTvSwitchCamera' and method 'onViewClicked'");
        target.mTvSwitchCamera = Utils.castView(viewSwitchCamera, R.id.mTvSwitchCamera, "field 'mTvSwitchCamera'", TextView.class);
        target.mTxCloudVideoView = Utils.findRequiredViewAsType(source, R.id.mTxCloudVideoView, "field 'mTxCloudVideoView'", TXCloudVideoView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TxSkinTextView.class);
        target.mRlReceive = Utils.findRequiredViewAsType(source, R.id.mRlReceive, "field 'mRlReceive'", RelativeLayout.class);
        target.mRlMatching = Utils.findRequiredViewAsType(source, R.id.mRlMatching, "field 'mRlMatching'", RelativeLayout.class);
        // These three views are found only to take clicks, so their descriptions name just the
        // method.
        viewRefuse = Utils.findRequiredView(source, R.id.mTvRefuse, "method 'onViewClicked'");
        viewAnswer = Utils.findRequiredView(source, R.id.mTvAnswer, "method 'onViewClicked'");
        viewHangup = Utils.findRequiredView(source, R.id.mTvHangup, "method 'onViewClicked'");

        // A single shared DebouncingOnClickListener serves all five buttons, so a second tap
        // arriving before Butter Knife re-enables clicks is dropped even when it lands on a
        // different button, e.g. answer followed at once by hang-up.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked gets the tapped view and must tell the five buttons apart by its
                // id.
                target.onViewClicked(v);
            }
        };
        viewRefuse.setOnClickListener(click);
        viewAnswer.setOnClickListener(click);
        viewHangup.setOnClickListener(click);
        viewCloseCamera.setOnClickListener(click);
        viewSwitchCamera.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        TxMatchPushActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mIvMyHead = null;
        target.mSVGASpeak = null;
        target.mLLBottom = null;
        target.mTvContent = null;
        target.mTvCloseCamera = null;
        target.mTvSwitchCamera = null;
        target.mTxCloudVideoView = null;
        target.mTvTitle = null;
        target.mTvCoin = null;
        target.mRlReceive = null;
        target.mRlMatching = null;

        // Listeners are detached before the view fields are cleared, since the listener captures
        // the activity and would otherwise keep it reachable through the views.
        viewRefuse.setOnClickListener(null);
        viewAnswer.setOnClickListener(null);
        viewHangup.setOnClickListener(null);
        viewCloseCamera.setOnClickListener(null);
        viewSwitchCamera.setOnClickListener(null);
        viewRefuse = viewAnswer = viewHangup = viewCloseCamera = viewSwitchCamera = null;
    }
}
