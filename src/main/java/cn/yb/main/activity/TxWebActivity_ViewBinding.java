/*
 * Binds the activity's seven annotated view fields to views found by id, either in the window's
 * decor view or in a given root view, and clears them again on unbind.
 */
package cn.yb.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.TxLoadingLayout;
import com.sjkj.kl.R;

public class TxWebActivity_ViewBinding implements Unbinder {
  private TxWebActivity target;

  @UiThread
  public TxWebActivity_ViewBinding(TxWebActivity target) {
    // Searches the whole window, so it must run after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxWebActivity_ViewBinding(TxWebActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the layout must contain all seven ids with matching view types.
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
    target.mTxLoadingLayout = Utils.findRequiredViewAsType(source, R.id.activity_hn_web_page, "field 'mTxLoadingLayout'", TxLoadingLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", AppCompatImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.bar_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvBackClose = Utils.findRequiredViewAsType(source, R.id.mIvBackClose, "field 'mIvBackClose'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxWebActivity target = this.target;
    // A second unbind throws instead of clearing again; target is nulled first so the binding
    // stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
    target.mTxLoadingLayout = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mIvBackClose = null;
    target.mTitleBar = null;
  }
}
