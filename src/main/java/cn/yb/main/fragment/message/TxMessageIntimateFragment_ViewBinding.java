/*
 * Butter Knife binding for TxMessageIntimateFragment (written by hand, as the build runs no
 * annotation processor): finds its 3 view fields by id. Every lookup is required. unbind clears the
 * fields and may run once.
 */
package cn.yb.main.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxMessageIntimateFragment_ViewBinding implements Unbinder {
  private TxMessageIntimateFragment target;

  public TxMessageIntimateFragment_ViewBinding(TxMessageIntimateFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
  }

  @Override
  public void unbind() {
    TxMessageIntimateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
