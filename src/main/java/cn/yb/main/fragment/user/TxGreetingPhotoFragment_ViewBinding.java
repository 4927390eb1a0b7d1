/*
 * Connects TxGreetingPhotoFragment to its inflated layout: it fills the fragment's three view
 * fields and routes clicks on the add button to onViewClicked. unbind reverses all of this and may
 * run only once per binding.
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

public class TxGreetingPhotoFragment_ViewBinding implements Unbinder {
  private TxGreetingPhotoFragment target;

  /**
   * The add button is kept here because the fragment has no field for it, and unbind needs it to
   * detach the listener.
   */
  private View mTvGreetingAddView;

  public TxGreetingPhotoFragment_ViewBinding(final TxGreetingPhotoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing from the layout or the view has a
    // different type.
    target.mTvGreetingContent = Utils.findRequiredViewAsType(source, R.id.mTvGreetingContent, "field 'mTvGreetingContent'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRlGreetingAdd = Utils.findRequiredViewAsType(source, R.id.mRlGreetingAdd, "field 'mRlGreetingAdd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvGreetingAdd, "method 'onViewClicked'");
    mTvGreetingAddView = view;
    // The debouncing listener drops rapid repeat taps, so one burst opens one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TxGreetingPhotoFragment target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGreetingContent = null;
    target.mRecycler = null;
    target.mRlGreetingAdd = null;

    mTvGreetingAddView.setOnClickListener(null);
    mTvGreetingAddView = null;
  }
}
