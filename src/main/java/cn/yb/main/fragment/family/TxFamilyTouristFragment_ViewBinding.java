/*
 * Looks up the loading layout, pull-to-refresh frame and recycler list in an inflated view and
 * stores them in the fragment's fields, then clears them again on unbind. No click listeners are
 * set, so unbind only needs to null the three fields.
 */
package cn.yb.main.fragment.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxFamilyTouristFragment_ViewBinding implements Unbinder {
  private TxFamilyTouristFragment target;

  public TxFamilyTouristFragment_ViewBinding(TxFamilyTouristFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TxFamilyTouristFragment target = this.target;
    // A second unbind call throws here instead of silently passing, so unbind must run exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mRefresh = null;
    target.mRecycler = null;
  }
}
