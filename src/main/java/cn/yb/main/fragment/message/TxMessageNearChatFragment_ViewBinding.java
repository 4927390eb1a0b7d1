/*
 * Connects the three view fields of TxMessageNearChatFragment to views found by id in the inflated
 * layout, then clears them again on unbind.
 */
package cn.yb.main.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxMessageNearChatFragment_ViewBinding implements Unbinder {
  private TxMessageNearChatFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type. A layout
   * without any one of the three ids therefore fails at bind time.
   */
  public TxMessageNearChatFragment_ViewBinding(TxMessageNearChatFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
  }

  @Override
  public void unbind() {
    TxMessageNearChatFragment target = this.target;
    // unbind may run only once per binding. A second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
