/*
 * Binds the tab layout and the ViewPager of TxMessageAddressBookFragment by id. The constructor
 * assigns both required views to the fragment's fields and throws if either is missing or has
 * another type. unbind nulls them and clears target.
 */
package cn.yb.main.fragment.message;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.angcyo.tablayout.DslTabLayout;
import com.sjkj.kl.R;

public class TxMessageAddressBookFragment_ViewBinding implements Unbinder {
  private TxMessageAddressBookFragment target;

  public TxMessageAddressBookFragment_ViewBinding(TxMessageAddressBookFragment target,
                                                  View source) {
    this.target = target;

    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", DslTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TxMessageAddressBookFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidTab = null;
    target.mViewPager = null;
  }
}
