/*
 * Binds the activity's mRecycler field to the RecyclerView in its layout and clears it again on
 * unbind. The one-argument constructor searches from the window's decor view.
 */
package cn.yb.main.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxPermissionSetActivity_ViewBinding implements Unbinder {
  private TxPermissionSetActivity target;

  public TxPermissionSetActivity_ViewBinding(TxPermissionSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxPermissionSetActivity_ViewBinding(TxPermissionSetActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TxPermissionSetActivity target = this.target;
    // A second unbind fails fast here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
