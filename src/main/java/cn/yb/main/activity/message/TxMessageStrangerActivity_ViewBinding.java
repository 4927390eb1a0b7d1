/*
 * Finds the stranger-message screen's loading, refresh, list, empty-state and button views inside
 * a root view and stores them in the activity's fields, then routes clicks on the button to the
 * activity's viewClick. The unbind method undoes both steps: it nulls every field and detaches the
 * click listener, and it may run only once.
 */
package cn.yb.main.activity.message;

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

public class TxMessageStrangerActivity_ViewBinding implements Unbinder {
  private TxMessageStrangerActivity target;

  /**
   * Kept separately from the activity field so unbind can still reach the button and remove its
   * listener after the target has been cleared.
   */
  private View goGoView;

  public TxMessageStrangerActivity_ViewBinding(TxMessageStrangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxMessageStrangerActivity_ViewBinding(final TxMessageStrangerActivity target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.mRlEmpty, "field 'mRlEmpty'", LinearLayout.class);
    // The error text names both the field and the click method, because this one view is needed
    // for both.
    View view = Utils.findRequiredView(source, R.id.mTvGoGo, "field 'mTvGoGo' and method 'viewClick'");
    target.mTvGoGo = Utils.castView(view, R.id.mTvGoGo, "field 'mTvGoGo'", TextView.class);
    goGoView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TxMessageStrangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mRefresh = null;
    target.mRecycler = null;
    target.mRlEmpty = null;
    target.mTvGoGo = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous listener.
    goGoView.setOnClickListener(null);
    goGoView = null;
  }
}
