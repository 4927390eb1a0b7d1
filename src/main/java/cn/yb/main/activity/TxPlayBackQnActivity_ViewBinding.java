/*
 * Binds TxPlayBackQnActivity to its layout for ButterKnife. The constructor finds the player and
 * progress circle, stores them in the target's fields, and routes taps on mIvClose and mIvDown to
 * target.onClick. unbind clears the fields and listeners.
 */
package cn.yb.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.video.jzvd.JzvdStd;
import com.sjkj.kl.R;

public class TxPlayBackQnActivity_ViewBinding implements Unbinder {
    private TxPlayBackQnActivity target;

    private View mIvCloseView;
    private View mIvDownView;

    public TxPlayBackQnActivity_ViewBinding(TxPlayBackQnActivity target) {
        // Uses the window's decor view, so it must run after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public TxPlayBackQnActivity_ViewBinding(TxPlayBackQnActivity target, View source) {
        this.target = target;

        // A missing view or one of the wrong type makes the lookup fail, and the quoted text names
        // the field in the error.
        target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.mJzvdStd, "field 'mJzvdStd'", JzvdStd.class);
        target.mProgressCircle = Utils.findRequiredViewAsType(source, R.id.mProgressCircle, "field 'mProgressCircle'", MagicProgressCircle.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onClick'");
        mIvCloseView = view;
        // The debouncing listener drops rapid repeat taps, so the close and download actions fire
        // once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvDown, "method 'onClick'");
        mIvDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TxPlayBackQnActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mJzvdStd = null;
        target.mProgressCircle = null;

        mIvCloseView.setOnClickListener(null);
        mIvCloseView = null;
        mIvDownView.setOnClickListener(null);
        mIvDownView = null;
    }
}
