/*
 * Binds the recycler, refresh layout and loading layout of TxHomeRecommendFragment by id from the
 * inflated view; findRequiredViewAsType fails when one is missing or of the wrong type.
 */
package cn.yb.main.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxHomeRecommendFragment_ViewBinding implements Unbinder {
  private TxHomeRecommendFragment target;

  public TxHomeRecommendFragment_ViewBinding(TxHomeRecommendFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
  }

  @Override
  public void unbind() {
    TxHomeRecommendFragment target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind throw this exception
    // rather than touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
