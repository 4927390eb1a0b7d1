/*
 * Connects the privacy screen's fields to the views in its layout and wires the five switch icons
 * to onViewClicked. The one-argument constructor uses the window's decor view as the search root.
 * Each clickable view is found, cast, kept in its own field and given a listener that forwards to
 * the activity. Plain views are assigned with findRequiredViewAsType. unbind clears both the
 * activity's fields and the listeners, and may run only once.
 */
package cn.yb.main.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.sjkj.kl.R;

public class TxPrivateSettingActivity_ViewBinding implements Unbinder {
  private TxPrivateSettingActivity target;

  /**
   * These keep the clickable views, so unbind can detach their listeners after the activity's own
   * fields have been cleared.
   */
  private View view2131296893;
  private View view2131296882;
  private View view2131296930;
  private View view2131296984;
  private View view2131296957;

  public TxPrivateSettingActivity_ViewBinding(TxPrivateSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxPrivateSettingActivity_ViewBinding(final TxPrivateSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. castView throws if the view is
    // not an ImageView. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mIvGuardSet, "field 'mIvGuardSet' and method 'onViewClicked'");
    target.mIvGuardSet = Utils.castView(view, R.id.mIvGuardSet, "field 'mIvGuardSet'", ImageView.class);
    view2131296893 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the next frame, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvGiftSet, "field 'mIvGiftSet' and method 'onViewClicked'");
    target.mIvGiftSet = Utils.castView(view, R.id.mIvGiftSet, "field 'mIvGiftSet'", ImageView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvLevelSet, "field 'mIvLevelSet' and method 'onViewClicked'");
    target.mIvLevelSet = Utils.castView(view, R.id.mIvLevelSet, "field 'mIvLevelSet'", ImageView.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRankSet, "field 'mIvRankSet' and method 'onViewClicked'");
    target.mIvRankSet = Utils.castView(view, R.id.mIvRankSet, "field 'mIvRankSet'", ImageView.class);
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views have no click handler, so no reference is kept for unbind.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mLoadingLayout'", TxLoadingLayout.class);
    target.mTvHideRank = Utils.findRequiredViewAsType(source, R.id.mTvHideRank, "field 'mTvHideRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvNearSet, "field 'mIvNearSet' and method 'onViewClicked'");
    target.mIvNearSet = Utils.castView(view, R.id.mIvNearSet, "field 'mIvNearSet'", ImageView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlLeavl = Utils.findRequiredViewAsType(source, R.id.mRlLeavl, "field 'mRlLeavl'", RelativeLayout.class);
    target.mRlGuard = Utils.findRequiredViewAsType(source, R.id.mRlGuard, "field 'mRlGuard'", RelativeLayout.class);
    target.mRlHindInRank = Utils.findRequiredViewAsType(source, R.id.mRlHindInRank, "field 'mRlHindInRank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TxPrivateSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGuardSet = null;
    target.mIvGiftSet = null;
    target.mIvLevelSet = null;
    target.mIvRankSet = null;
    target.mLoadingLayout = null;
    target.mTvHideRank = null;
    target.mIvNearSet = null;
    target.mRlLeavl = null;
    target.mRlGuard = null;
    target.mRlHindInRank = null;

    // Removing the listeners drops their reference to the activity. Without it the kept views
    // would still call onViewClicked on a screen whose fields are null.
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
  }
}
