/*
 * Binds the share dialog's ViewPager, its content layout and its indicator layout. It routes
 * clicks on six buttons to onViewClicked, passing the clicked view so the dialog can switch on its
 * id. Each button view is kept in its own field so that unbind can detach its listener.
 */
package cn.yb.main.dialog.invite;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxInviteShareImageDialog_ViewBinding implements Unbinder {
  private TxInviteShareImageDialog target;

  /**
   * Each of these fields holds one button view, kept only so that unbind can clear its listener.
   */
  private View view7f090509;

  private View view7f09070e;

  private View view7f090658;

  private View view7f09070f;

  private View view7f09069c;

  private View view7f090685;

  @UiThread
  public TxInviteShareImageDialog_ViewBinding(final TxInviteShareImageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not of the expected type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mLlContent, "field 'mLlContent'", LinearLayout.class);
    target.mLlIndicator = Utils.findRequiredViewAsType(source, R.id.mLlIndicator, "field 'mLlIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvClose, "method 'onViewClicked'");
    view7f090509 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap cannot run a share
    // twice. All six buttons pass the clicked view on to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWx, "method 'onViewClicked'");
    view7f09070e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvQQ, "method 'onViewClicked'");
    view7f090658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWxCri, "method 'onViewClicked'");
    view7f09070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSina, "method 'onViewClicked'");
    view7f09069c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSave, "method 'onViewClicked'");
    view7f090685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TxInviteShareImageDialog target = this.target;
    // A second unbind call throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields and each listener stops the views from calling back into a
    // destroyed dialog.
    target.mViewPager = null;
    target.mLlContent = null;
    target.mLlIndicator = null;

    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f09070e.setOnClickListener(null);
    view7f09070e = null;
    view7f090658.setOnClickListener(null);
    view7f090658 = null;
    view7f09070f.setOnClickListener(null);
    view7f09070f = null;
    view7f09069c.setOnClickListener(null);
    view7f09069c = null;
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
  }
}
