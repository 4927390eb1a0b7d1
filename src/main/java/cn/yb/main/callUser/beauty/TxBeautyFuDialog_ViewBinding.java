/*
 * Butter Knife binding for TxBeautyFuDialog. The constructor finds the required mRlContent view in
 * the source view, casts it to RelativeLayout and stores it on the dialog. It also attaches a
 * debouncing click listener that calls the dialog's onViewClicked. unbind undoes both steps.
 */
package cn.yb.main.callUser.beauty;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxBeautyFuDialog_ViewBinding implements Unbinder {
  private TxBeautyFuDialog target;

  private View mRlContentView;

  public TxBeautyFuDialog_ViewBinding(final TxBeautyFuDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mRlContent, "field 'mRlContent' and method 'onViewClicked'");
    target.mRlContent = Utils.castView(view, R.id.mRlContent, "field 'mRlContent'", RelativeLayout.class);
    mRlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TxBeautyFuDialog target = this.target;
    // A second unbind call throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;

    mRlContentView.setOnClickListener(null);
    mRlContentView = null;
  }
}
