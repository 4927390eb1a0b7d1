/*
 * Binds the recycler, refresh container and loading layout of TxMineGuardFragment by id, each
 * required and of a fixed type. unbind nulls those fields and the target, and throws if it is
 * called a second time.
 */
package cn.yb.main.fragment.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxMineGuardFragment_ViewBinding implements Unbinder {
  private TxMineGuardFragment target;

  public TxMineGuardFragment_ViewBinding(TxMineGuardFragment target, View source) {
    this.target = target;

    // All three ids must exist in the inflated layout with these types, or the lookup throws.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
  }

  @Override
  public void unbind() {
    TxMineGuardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
