/*
 * Butter Knife binding for TxCallVoiceActivity (written by hand, as the build runs no annotation
 * processor): finds the status-bar spacer, the fragment frame, the blurred background, the balance
 * and recharge texts and the keyboard layout. Every lookup is required. unbind clears the fields
 * and may run once.
 */
package cn.yb.main.callUser.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxKeyboardLayout;
import com.sjkj.kl.R;

public class TxCallVoiceActivity_ViewBinding implements Unbinder {
    private TxCallVoiceActivity target;

    public TxCallVoiceActivity_ViewBinding(TxCallVoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TxCallVoiceActivity_ViewBinding(TxCallVoiceActivity target, View source) {
        this.target = target;
        target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
        target.mIvImgBg = Utils.findRequiredViewAsType(source, R.id.mIvImgBg, "field 'mIvImgBg'", FrescoImageView.class);
        target.mTvCoinNum = Utils.findRequiredViewAsType(source, R.id.mTvCoinNun, "field 'mTvCoinNum'", TextView.class);
        target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.mTvRecharge, "field 'mTvRecharge'", TextView.class);
        target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.mKeyboardLayout, "field 'mKeyboardLayout'", TxKeyboardLayout.class);
    }

    @Override
    public void unbind() {
        TxCallVoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTop = null;
        target.mFrame = null;
        target.mIvImgBg = null;
        target.mTvCoinNum = null;
        target.mTvRecharge = null;
        target.mKeyboardLayout = null;
    }
}
