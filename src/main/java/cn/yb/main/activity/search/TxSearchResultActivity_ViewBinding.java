/*
 * Binds TxSearchResultActivity's edit box, tab strip and pager from the layout, and routes taps on
 * the cancel view to the no-argument onViewClicked. unbind clears those references once and throws
 * if it is called again.
 */
package cn.yb.main.activity.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.text.TxEditText;
import com.sjkj.kl.R;

public class TxSearchResultActivity_ViewBinding implements Unbinder {
  private TxSearchResultActivity target;

  private View viewTvCancel;

  public TxSearchResultActivity_ViewBinding(TxSearchResultActivity target) {
    // Uses the decor view as the root, so it can only run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TxSearchResultActivity_ViewBinding(final TxSearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", TxEditText.class);
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument because cancel is the only view bound to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TxSearchResultActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mSlidTab = null;
    target.mViewPager = null;

    // Removing the listener keeps the cancel view from holding the activity after unbind.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
