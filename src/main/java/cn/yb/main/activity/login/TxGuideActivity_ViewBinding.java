/*
 * Binds TxGuideActivity's pager from the view tree, searching the window's decor view by default,
 * and throws at bind time if guide_pager is missing. unbind() clears the field and throws on a
 * second call.
 */
package cn.yb.main.activity.login;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxGuideActivity_ViewBinding implements Unbinder {
  private TxGuideActivity target;

  public TxGuideActivity_ViewBinding(TxGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxGuideActivity_ViewBinding(TxGuideActivity target, View source) {
    this.target = target;

    target.mGuidePager = Utils.findRequiredViewAsType(source, R.id.guide_pager, "field 'mGuidePager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TxGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuidePager = null;
  }
}
