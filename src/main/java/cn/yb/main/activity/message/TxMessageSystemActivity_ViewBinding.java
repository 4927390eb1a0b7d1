/*
 * Looks up the system-notification screen's list, refresh and loading views in a root view and
 * assigns them to the activity's fields, which unbind clears again.
 */
package cn.yb.main.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxMessageSystemActivity_ViewBinding implements Unbinder {
  private TxMessageSystemActivity target;

  public TxMessageSystemActivity_ViewBinding(TxMessageSystemActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TxMessageSystemActivity_ViewBinding(TxMessageSystemActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
  }

  @Override
  public void unbind() {
    TxMessageSystemActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
