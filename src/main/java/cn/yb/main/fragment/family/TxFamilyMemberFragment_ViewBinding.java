/*
 * Binds the three views of TxFamilyMemberFragment by id when its layout is created and clears them
 * again on unbind.
 */
package cn.yb.main.fragment.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxFamilyMemberFragment_ViewBinding implements Unbinder {
  private TxFamilyMemberFragment target;

  /**
   * Each lookup throws with a message naming the field when no view has that id or the view is of
   * another type.
   */
  public TxFamilyMemberFragment_ViewBinding(TxFamilyMemberFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TxFamilyMemberFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so that this binder no longer holds the fragment.
    this.target = null;

    target.mLoadLayout = null;
    target.mRefresh = null;
    target.mRecycler = null;
  }
}
