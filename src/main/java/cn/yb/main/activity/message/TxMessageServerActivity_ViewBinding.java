/*
 * Fills the recycler, refresh and loading view fields of a TxMessageServerActivity from a root
 * view, and nulls them again in unbind.
 */
package cn.yb.main.activity.message;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.sjkj.kl.R;

public class TxMessageServerActivity_ViewBinding implements Unbinder {
  private TxMessageServerActivity target;

  public TxMessageServerActivity_ViewBinding(TxMessageServerActivity target) {
    // The root is the window's decor view, so this constructor only finds the views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TxMessageServerActivity_ViewBinding(TxMessageServerActivity target, View source) {
    this.target = target;

    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
    target.mTxLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mTxLoadingLayout, "field 'mTxLoadingLayout'", TxLoadingLayout.class);
  }

  @Override
  public void unbind() {
    TxMessageServerActivity target = this.target;
    // A binding can be cleared only once; a second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
    target.mTxLoadingLayout = null;
  }
}
