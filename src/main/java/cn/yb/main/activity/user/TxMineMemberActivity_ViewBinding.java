/*
 * Connects TxMineMemberActivity's annotated view fields and its onViewClicked handler to views
 * found under a root view. The one-argument constructor uses the activity window's decor view as
 * that root. Each lookup fails with an error naming the field or method if the id is missing or
 * the view has the wrong type. All three clickable views get debouncing listeners that forward to
 * the same onViewClicked, which tells them apart by view id.
 */
package cn.yb.main.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxMineMemberActivity_ViewBinding implements Unbinder {
  private TxMineMemberActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners it set.
   */
  private View mTvButtonView;

  private View mTvQuesionView;

  private View mTvRuleView;

  @UiThread
  public TxMineMemberActivity_ViewBinding(TxMineMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxMineMemberActivity_ViewBinding(final TxMineMemberActivity target, View source) {
    this.target = target;

    View view;
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mIvStateBig = Utils.findRequiredViewAsType(source, R.id.mIvStateBig, "field 'mIvStateBig'", ImageView.class);
    target.mIvStateSmall = Utils.findRequiredViewAsType(source, R.id.mIvStateSmall, "field 'mIvStateSmall'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // mTvButton both fills a field and takes clicks, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mTvButton, "field 'mTvButton' and method 'onViewClicked'");
    target.mTvButton = Utils.castView(view, R.id.mTvButton, "field 'mTvButton'", TextView.class);
    mTvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.mTvEmpty, "field 'mTvEmpty'", TextView.class);
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.mCbRule, "field 'mCbRule'", CheckBox.class);
    // mTvQuesion and mTvRule have no field on the activity; they are looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.mTvQuesion, "method 'onViewClicked'");
    mTvQuesionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRule, "method 'onViewClicked'");
    mTvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TxMineMemberActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mIvStateBig = null;
    target.mIvStateSmall = null;
    target.mRecycler = null;
    target.mTvButton = null;
    target.mTvEmpty = null;
    target.mCbRule = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // target.
    mTvButtonView.setOnClickListener(null);
    mTvButtonView = null;
    mTvQuesionView.setOnClickListener(null);
    mTvQuesionView = null;
    mTvRuleView.setOnClickListener(null);
    mTvRuleView = null;
  }
}
