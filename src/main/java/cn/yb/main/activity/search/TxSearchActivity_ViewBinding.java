/*
 * Connects TxSearchActivity to its layout. The constructor looks up five required views by id and
 * stores them in the activity's fields. It also wires the cancel and delete views to the one
 * onViewClicked handler, passing the clicked view so the handler can switch on its id. unbind
 * undoes this once by clearing the fields and listeners; a second call throws.
 */
package cn.yb.main.activity.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.text.TxEditText;
import com.sjkj.kl.R;

public class TxSearchActivity_ViewBinding implements Unbinder {
  private TxSearchActivity target;

  private View viewTvCancel;

  private View viewIvDelete;

  public TxSearchActivity_ViewBinding(TxSearchActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public TxSearchActivity_ViewBinding(final TxSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", TxEditText.class);
    target.mFlowTag = Utils.findRequiredViewAsType(source, R.id.mFlowTag, "field 'mFlowTag'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.mTvFind, "field 'mTvFind'", TextView.class);
    target.mRlHistory = Utils.findRequiredViewAsType(source, R.id.mRlHistory, "field 'mRlHistory'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on cancel or
    // delete runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvDelete, "method 'onViewClicked'");
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxSearchActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mFlowTag = null;
    target.mRecycler = null;
    target.mTvFind = null;
    target.mRlHistory = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
