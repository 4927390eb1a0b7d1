/*
 * Connects the activity's fields to the views in its layout and wires the add button's click to
 * onViewClicked. unbind undoes both.
 */
package cn.yb.main.activity.userhome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.text.TxSkinCenterTextView;
import com.sjkj.kl.R;

public class TxUserHomeAlbumActivity_ViewBinding implements Unbinder {
  private TxUserHomeAlbumActivity target;

  private View mTvAddView;

  @UiThread
  public TxUserHomeAlbumActivity_ViewBinding(TxUserHomeAlbumActivity target) {
    // With no root given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxUserHomeAlbumActivity_ViewBinding(final TxUserHomeAlbumActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvAdd, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.mTvAdd, "field 'mTvAdd'", TextView.class);
    mTvAddView = view;
    // The debouncing listener drops rapid repeated taps, so the add flow is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.mTvDelete, "field 'mTvDelete'", TxSkinCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxUserHomeAlbumActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTvAdd = null;
    target.mTvDelete = null;

    // The listener is removed so the view no longer refers back to the activity.
    mTvAddView.setOnClickListener(null);
    mTvAddView = null;
  }
}
