/*
 * Butter Knife binding for TxCallVideoActivity (written by hand, as the build runs no annotation
 * processor): finds the cover video, the fragment frame, the two video containers, the keyboard
 * layout and the container that holds them. Every lookup is required. unbind clears the fields and
 * may run once.
 */
package cn.yb.main.callUser.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.group.TxKeyboardLayout;
import com.sjkj.kl.R;

public class TxCallVideoActivity_ViewBinding implements Unbinder {
    private TxCallVideoActivity target;

    public TxCallVideoActivity_ViewBinding(TxCallVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TxCallVideoActivity_ViewBinding(TxCallVideoActivity target, View source) {
        this.target = target;
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", JzvdStd.class);
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
        target.mRlOther = Utils.findRequiredViewAsType(source, R.id.mRlOther, "field 'mRlOther'", RelativeLayout.class);
        target.mRlMine = Utils.findRequiredViewAsType(source, R.id.mRlMine, "field 'mRlMine'", RelativeLayout.class);
        target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.mKeyboardLayout, "field 'mKeyboardLayout'", TxKeyboardLayout.class);
        target.mRlManager = Utils.findRequiredViewAsType(source, R.id.mRlManager, "field 'mRlManager'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TxCallVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mFrame = null;
        target.mRlOther = null;
        target.mRlMine = null;
        target.mKeyboardLayout = null;
        target.mRlManager = null;
    }
}
