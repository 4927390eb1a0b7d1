/*
 * Connects TxGreetingTextFragment to the shared greeting layout: it assigns the add bar, the title
 * and the list, and sends add-button clicks to onViewClicked. unbind clears those fields and the
 * button's listener, and calling it twice throws.
 */
package cn.yb.main.fragment.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxGreetingTextFragment_ViewBinding implements Unbinder {
  private TxGreetingTextFragment target;

  /**
   * This binding keeps the only reference to the add button, so unbind can detach the click
   * listener it set.
   */
  private View mTvGreetingAddView;

  public TxGreetingTextFragment_ViewBinding(final TxGreetingTextFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the layout lacks the id or the view has a
    // different type.
    target.mRlGreetingAdd = Utils.findRequiredViewAsType(source, R.id.mRlGreetingAdd, "field 'mRlGreetingAdd'", RelativeLayout.class);
    target.mTvGreetingContent = Utils.findRequiredViewAsType(source, R.id.mTvGreetingContent, "field 'mTvGreetingContent'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvGreetingAdd, "method 'onViewClicked'");
    mTvGreetingAddView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap opens one "save" dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TxGreetingTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the guard above catches any second unbind.
    this.target = null;

    target.mRlGreetingAdd = null;
    target.mTvGreetingContent = null;
    target.mRecycler = null;

    mTvGreetingAddView.setOnClickListener(null);
    mTvGreetingAddView = null;
  }
}
