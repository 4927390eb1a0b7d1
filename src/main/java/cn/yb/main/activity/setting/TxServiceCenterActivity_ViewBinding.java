/*
 * Connects TxServiceCenterActivity's four view fields to their ids within a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. unbind can succeed only once, because it nulls target.
 */
package cn.yb.main.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.sjkj.kl.R;

public class TxServiceCenterActivity_ViewBinding implements Unbinder {
  private TxServiceCenterActivity target;

  public TxServiceCenterActivity_ViewBinding(TxServiceCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxServiceCenterActivity_ViewBinding(TxServiceCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is of another type, and the
    // quoted string names the field in that error.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", TxLoadingLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TxServiceCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail the check above instead of
    // running twice.
    this.target = null;

    target.mLoading = null;
    target.mRecycler = null;
    target.mSlidTab = null;
    target.mViewPager = null;
  }
}
