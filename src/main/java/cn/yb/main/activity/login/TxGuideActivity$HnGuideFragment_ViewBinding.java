/*
 * Binds a guide page fragment's banner image. The constructor finds the required view under the
 * given root, stores it in the fragment, and forwards debounced taps to the no-argument
 * onViewClicked(). unbind() may run once: it nulls the fragment's field, detaches the listener,
 * and throws if called again.
 */
package cn.yb.main.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.sjkj.kl.R;

public class TxGuideActivity$HnGuideFragment_ViewBinding implements Unbinder {
  private TxGuideActivity.HnGuideFragment target;

  private View mIvBannerImgView;

  public TxGuideActivity$HnGuideFragment_ViewBinding(final TxGuideActivity.HnGuideFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mIvBannerImg, "field 'mIvBannerImg' and method 'onViewClicked'");
    target.mIvBannerImg = Utils.castView(view, R.id.mIvBannerImg, "field 'mIvBannerImg'", FrescoImageView.class);
    // Kept so unbind can still remove the listener after the fragment's field has been cleared.
    mIvBannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TxGuideActivity.HnGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBannerImg = null;

    mIvBannerImgView.setOnClickListener(null);
    mIvBannerImgView = null;
  }
}
