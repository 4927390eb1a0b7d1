/*
 * Connects the activity's annotated fields to views in its layout and sends taps on the back
 * button, music subtitle and coin text to onViewClicked; unbind undoes both. Every lookup is
 * required, so the layout must already be set and must contain each id when the constructor runs.
 * The three clickable views are kept in fields only so that unbind can remove their listeners.
 */
package cn.yb.main.callUser.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.banner.mzbanner.MZBannerScaleInView;
import com.hn.library.view.text.TxSkinTextView;
import com.sjkj.kl.R;

public class TxMatchClickActivity_ViewBinding implements Unbinder {
  private TxMatchClickActivity target;

  private View viewToolbarSubtitle;

  private View viewCoin;

  private View viewToolbarBack;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public TxMatchClickActivity_ViewBinding(TxMatchClickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxMatchClickActivity_ViewBinding(final TxMatchClickActivity target, View source) {
    this.target = target;

    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.mTvToolbarTitle, "field 'mTvToolbarTitle'", AppCompatTextView.class);
    // The view is looked up once, then cast for the field and reused to attach the click listener.
    viewToolbarSubtitle = Utils.findRequiredView(source, R.id.mTvToolbarSubtitle, "field 'mTvToolbarSubtitle' and method 'onViewClicked'");
    target.mTvToolbarSubtitle = Utils.castView(viewToolbarSubtitle, R.id.mTvToolbarSubtitle, "field 'mTvToolbarSubtitle'", AppCompatTextView.class);
    // A DebouncingOnClickListener filters rapid repeated taps before forwarding to onViewClicked.
    viewToolbarSubtitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvFree = Utils.findRequiredViewAsType(source, R.id.mIvFree, "field 'mIvFree'", ImageView.class);
    target.mViewClick = Utils.findRequiredView(source, R.id.mViewClick, "field 'mViewClick'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", MZBannerScaleInView.class);
    target.mTvMatchNum = Utils.findRequiredViewAsType(source, R.id.mTvMatchNum, "field 'mTvMatchNum'", TextView.class);
    viewCoin = Utils.findRequiredView(source, R.id.mTvCoin, "field 'mTvCoin' and method 'onViewClicked'");
    target.mTvCoin = Utils.castView(viewCoin, R.id.mTvCoin, "field 'mTvCoin'", TxSkinTextView.class);
    viewCoin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMatchTime = Utils.findRequiredViewAsType(source, R.id.mTvMatchTime, "field 'mTvMatchTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The back button has no field in the activity; only its click listener is wired.
    viewToolbarBack = Utils.findRequiredView(source, R.id.mIvToolbarBack, "method 'onViewClicked'");
    viewToolbarBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TxMatchClickActivity target = this.target;
    // A second call throws; the target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTop = null;
    target.mTvToolbarTitle = null;
    target.mTvToolbarSubtitle = null;
    target.mIvFree = null;
    target.mViewClick = null;
    target.mBanner = null;
    target.mTvMatchNum = null;
    target.mTvCoin = null;
    target.mTvMatchTime = null;
    target.mTvTitle = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    viewToolbarSubtitle.setOnClickListener(null);
    viewToolbarSubtitle = null;
    viewCoin.setOnClickListener(null);
    viewCoin = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
