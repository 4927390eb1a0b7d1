/*
 * Binds the tx_activity_real_name layout, a RelativeLayout root with a SlidingTabLayout and a
 * ViewPager. inflate builds the tree and defers to bind. bind finds mSlidTab and then mViewPager
 * and constructs the binding only if both are present. The two views are returned separately and
 * are not linked here.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public final class TxActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  private TxActivityRealNameBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The attach below throws if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.tx_activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityRealNameBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the exception after the labeled block names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found. A wrong root type
      // therefore surfaces as ClassCastException here rather than as the missing-view message.
      return new TxActivityRealNameBinding((RelativeLayout) rootView, mSlidTab, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
