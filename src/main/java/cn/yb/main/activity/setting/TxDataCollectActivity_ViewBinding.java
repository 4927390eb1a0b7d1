/*
 * Butter Knife binding that, on construction, finds the RecyclerView and TxLoadingLayout by id
 * under the given root (by default the window's decor view) and assigns them to the activity's
 * fields. unbind() clears both fields and drops the activity reference, so it can run only once.
 */
package cn.yb.main.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.sjkj.kl.R;

public class TxDataCollectActivity_ViewBinding implements Unbinder {
  private TxDataCollectActivity target;

  public TxDataCollectActivity_ViewBinding(TxDataCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxDataCollectActivity_ViewBinding(TxDataCollectActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", TxLoadingLayout.class);
  }

  @Override
  public void unbind() {
    TxDataCollectActivity target = this.target;
    // Because target is nulled below, a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLoading = null;
  }
}
