/*
 * Butter Knife binding for TxFamilyInviteActivity. It finds the sliding tab strip and the
 * ViewPager by id in the decor view, or in a given view, and stores them in the activity's fields.
 * A missing or wrongly typed view fails when binding. unbind nulls both fields and throws if
 * called twice.
 */
package cn.yb.main.activity.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.tab.SlidingTabLayout;
import com.sjkj.kl.R;

public class TxFamilyInviteActivity_ViewBinding implements Unbinder {
  private TxFamilyInviteActivity target;

  @UiThread
  public TxFamilyInviteActivity_ViewBinding(TxFamilyInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxFamilyInviteActivity_ViewBinding(TxFamilyInviteActivity target, View source) {
    this.target = target;

    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxFamilyInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call reaches the exception above.
    this.target = null;

    target.mSlidTab = null;
    target.mViewPager = null;
  }
}
