/*
 * Connects TxIntimacyUpGradleDialog to its inflated layout by assigning its header TextView and
 * rule RecyclerView, and unbind sets both to null again.
 */
package cn.yb.main.dialog.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxIntimacyUpGradleDialog_ViewBinding implements Unbinder {
  private TxIntimacyUpGradleDialog target;

  @UiThread
  public TxIntimacyUpGradleDialog_ViewBinding(TxIntimacyUpGradleDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks either id, so the layout must contain mTvContent and mRecycler.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxIntimacyUpGradleDialog target = this.target;
    // The binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mRecycler = null;
  }
}
