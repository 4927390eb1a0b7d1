/*
 * Binds the rule dialog's RecyclerView and routes clicks on the confirm button to onViewClicked
 * through a debouncing listener. unbind clears both bindings and may run only once.
 */
package cn.yb.main.dialog.invite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxInviteRuleDialog_ViewBinding implements Unbinder {
  private TxInviteRuleDialog target;

  /**
   * Keeps the confirm button view so that unbind can detach its listener.
   */
  private View view7f0905d5;

  @UiThread
  public TxInviteRuleDialog_ViewBinding(final TxInviteRuleDialog target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.mTvKnow, "method 'onViewClicked'");
    view7f0905d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TxInviteRuleDialog target = this.target;
    // A second unbind call throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    view7f0905d5.setOnClickListener(null);
    view7f0905d5 = null;
  }
}
