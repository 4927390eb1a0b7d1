/*
 * Copies four views out of the activity's layout into its fields and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. Since unbind nulls target and
 * throws when it is already null, it can run only once per binding.
 */
package cn.yb.main.activity.community;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxCommunityMessageActivity_ViewBinding implements Unbinder {
  private TxCommunityMessageActivity target;

  public TxCommunityMessageActivity_ViewBinding(TxCommunityMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxCommunityMessageActivity_ViewBinding(TxCommunityMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    TxCommunityMessageActivity target = this.target;
    // A second unbind lands here, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mTvHint = null;
  }
}
