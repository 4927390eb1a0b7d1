/*
 * Looks up the three views TxOnlineNoticeActivity uses, the loading layout, the refresh frame and
 * the recycler, from the decor view or a given root. Any lookup fails with an error naming the
 * field if the view is missing or has the wrong type. There are no click handlers, so unbind only
 * clears the fields.
 */
package cn.yb.main.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxOnlineNoticeActivity_ViewBinding implements Unbinder {
  private TxOnlineNoticeActivity target;

  @UiThread
  public TxOnlineNoticeActivity_ViewBinding(TxOnlineNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxOnlineNoticeActivity_ViewBinding(TxOnlineNoticeActivity target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxOnlineNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of clearing the fields again.
    this.target = null;

    target.mLoadLayout = null;
    target.mRefresh = null;
    target.mRecycler = null;
  }
}
