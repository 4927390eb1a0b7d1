/*
 * Binds TxHomeVideoFragment's annotated view fields from the inflated layout and wires the apply
 * button's click to onViewClicked through a debouncing listener. The clickable view is kept so
 * unbind can remove its listener, and unbind then clears every bound field.
 */
package cn.yb.main.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxHomeVideoFragment_ViewBinding implements Unbinder {
  private TxHomeVideoFragment target;

  /**
   * Holds the apply button so its click listener can be detached in unbind.
   */
  private View view7f0904ce;

  public TxHomeVideoFragment_ViewBinding(final TxHomeVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mRlApplyJoin = Utils.findRequiredViewAsType(source, R.id.mRlApplyJoin, "field 'mRlApplyJoin'", LinearLayout.class);
    // Each required lookup fails with the quoted field description if the layout lacks that id.
    view = Utils.findRequiredView(source, R.id.mTvApplyJoin, "field 'mTvApplyJoin' and method 'onViewClicked'");
    target.mTvApplyJoin = Utils.castView(view, R.id.mTvApplyJoin, "field 'mTvApplyJoin'", TextView.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxHomeVideoFragment target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mRlApplyJoin = null;
    target.mTvApplyJoin = null;

    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
  }
}
