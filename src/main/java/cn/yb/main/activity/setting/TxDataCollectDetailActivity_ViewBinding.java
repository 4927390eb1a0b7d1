/*
 * Butter Knife binding that, on construction, finds the detail screen's list, loading layout, time
 * picker row and time label by id under the given root, which by default is the window's decor
 * view. It assigns them to the activity's package-visible fields. unbind() nulls those fields and
 * the stored activity, so it can be called only once; the activity must not touch the views
 * afterwards.
 */
package cn.yb.main.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.sjkj.kl.R;

public class TxDataCollectDetailActivity_ViewBinding implements Unbinder {
  private TxDataCollectDetailActivity target;

  public TxDataCollectDetailActivity_ViewBinding(TxDataCollectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxDataCollectDetailActivity_ViewBinding(TxDataCollectDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under that id with the given class, and the quoted
    // field name is the label used for this field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", TxLoadingLayout.class);
    target.mLlTimeChoose = Utils.findRequiredViewAsType(source, R.id.mLlTimeChoose, "field 'mLlTimeChoose'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TxDataCollectDetailActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLoading = null;
    target.mLlTimeChoose = null;
    target.mTvTime = null;
  }
}
