/*
 * Connects TxInviteSkillDialog to its inflated layout: it assigns the two RecyclerView fields and
 * routes mTvKnow clicks to onViewClicked, and unbind undoes both.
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

public class TxInviteSkillDialog_ViewBinding implements Unbinder {
  private TxInviteSkillDialog target;

  private View mTvKnowView;

  @UiThread
  public TxInviteSkillDialog_ViewBinding(final TxInviteSkillDialog target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRecycler2 = Utils.findRequiredViewAsType(source, R.id.mRecycler2, "field 'mRecycler2'", RecyclerView.class);
    // Throws if the layout has no view with this id, so the layout must contain mTvKnow.
    view = Utils.findRequiredView(source, R.id.mTvKnow, "method 'onViewClicked'");
    mTvKnowView = view;
    // The debouncing listener forwards the click to the dialog's handler.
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
    TxInviteSkillDialog target = this.target;
    // The binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRecycler2 = null;

    mTvKnowView.setOnClickListener(null);
    mTvKnowView = null;
  }
}
