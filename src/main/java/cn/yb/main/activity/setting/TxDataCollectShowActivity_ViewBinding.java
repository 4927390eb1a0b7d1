/*
 * Butter Knife binding that, on construction, finds the show screen's list, loading layout and
 * content text by id under the given root, which defaults to the window's decor view. It assigns
 * them to the activity's fields, and unbind() clears them once.
 */
package cn.yb.main.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.sjkj.kl.R;

public class TxDataCollectShowActivity_ViewBinding implements Unbinder {
  private TxDataCollectShowActivity target;

  public TxDataCollectShowActivity_ViewBinding(TxDataCollectShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxDataCollectShowActivity_ViewBinding(TxDataCollectShowActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", TxLoadingLayout.class);
    // mTvContent must exist as a TextView in the layout, because onCreateNew writes to it for
    // every type.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TxDataCollectShowActivity target = this.target;
    // After the first unbind the stored target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLoading = null;
    target.mTvContent = null;
  }
}
