/*
 * Connects the three @BindView fields of TxFamilyAirDropActivity to views found by id under a
 * source view; by default that source is the window's decor view. unbind clears those fields and
 * drops the target. Calling it a second time throws, because target is already null.
 */
package cn.yb.main.activity.familly;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxFamilyAirDropActivity_ViewBinding implements Unbinder {
  private TxFamilyAirDropActivity target;

  public TxFamilyAirDropActivity_ViewBinding(TxFamilyAirDropActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TxFamilyAirDropActivity_ViewBinding(TxFamilyAirDropActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TxFamilyAirDropActivity target = this.target;
    // The target is nulled on the first call, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mRefresh = null;
    target.mRecycler = null;
  }
}
