/*
 * Connects TxMessageChatSettingActivity to its layout by looking up each view by id under a source
 * view and assigning the annotated fields. Clicks on six views are routed into the single
 * onViewClicked method. The clickable views are kept in the private View fields so that unbind can
 * later remove their listeners. The name view and the loading layout get no listener and are not
 * kept. unbind releases everything once and must not be called twice.
 */
package cn.yb.main.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.sjkj.kl.R;

public class TxMessageChatSettingActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what makes a second unbind fail.
     */
    private TxMessageChatSettingActivity target;

    private View view7f09028b;
    private View view7f090316;
    private View view7f09056d;
    private View view7f0904de;
    private View view7f090274;
    private View view7f090505;

    public TxMessageChatSettingActivity_ViewBinding(TxMessageChatSettingActivity target) {
        // With only an activity, lookups start from the window's decor view, so the content view
        // must already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public TxMessageChatSettingActivity_ViewBinding(final TxMessageChatSettingActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with this description when the id is missing from the layout. The
        // description names both the field and the handler that depend on that view.
        view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
        target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        view7f09028b = view;
        // Clicks are debounced before reaching onViewClicked, so rapid repeated taps do not each
        // fire.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only. It has no click handler, so no reference is kept for unbind.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mIvTopSet, "field 'mIvTopSet' and method 'onViewClicked'");
        target.mIvTopSet = Utils.castView(view, R.id.mIvTopSet, "field 'mIvTopSet'", ImageView.class);
        view7f090316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvFollow, "field 'mTvFollow' and method 'onViewClicked'");
        target.mTvFollow = Utils.castView(view, R.id.mTvFollow, "field 'mTvFollow'", TextView.class);
        view7f09056d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvBlackSet, "field 'mTvBlackSet' and method 'onViewClicked'");
        target.mTvBlackSet = Utils.castView(view, R.id.mTvBlackSet, "field 'mTvBlackSet'", TextView.class);
        view7f0904de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mLoadingLayout'", TxLoadingLayout.class);
        // mIvGo and mTvClearSet have no fields in the activity. They are looked up here only to
        // forward their clicks, and onViewClicked tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.mIvGo, "method 'onViewClicked'");
        view7f090274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvClearSet, "method 'onViewClicked'");
        view7f090505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TxMessageChatSettingActivity target = this.target;
        // Throws on a second call instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding drops its hold on the activity.
        this.target = null;

        target.mIvImg = null;
        target.mTvName = null;
        target.mIvTopSet = null;
        target.mTvFollow = null;
        target.mTvBlackSet = null;
        target.mLoadingLayout = null;

        // Detaching each listener drops the anonymous class's hold on target, and then the stored
        // view is released.
        view7f09028b.setOnClickListener(null);
        view7f09028b = null;
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
        view7f09056d.setOnClickListener(null);
        view7f09056d = null;
        view7f0904de.setOnClickListener(null);
        view7f0904de = null;
        view7f090274.setOnClickListener(null);
        view7f090274 = null;
        view7f090505.setOnClickListener(null);
        view7f090505 = null;
    }
}
