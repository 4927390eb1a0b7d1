/*
 * ButterKnife binder that looks up the two required views by id, assigns them to the activity's
 * fields, and clears them again on unbind.
 */
package cn.yb.main.activity.edit;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.sjkj.kl.R;

public class TxUserMessageActivity_ViewBinding implements Unbinder {
  private TxUserMessageActivity target;

  public TxUserMessageActivity_ViewBinding(TxUserMessageActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TxUserMessageActivity_ViewBinding(TxUserMessageActivity target, View source) {
    this.target = target;

    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
  }

  @Override
  public void unbind() {
    TxUserMessageActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
    target.mLoadLayout = null;
  }
}
