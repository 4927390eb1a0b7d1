/*
 * Binds the tx_activity_mall_mine layout, whose root view is itself the loading layout, to typed
 * fields. bind uses that root for both rootView and mLoadingLayout and looks up only the tab strip
 * and the ViewPager among its descendants. As in the other bindings, the first missing ID ends in
 * an exception.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.library.R;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;

public final class TxActivityMallMineBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * The same object as rootView, exposed publicly under its own field.
   */
  @NonNull
  public final TxLoadingLayout mLoadingLayout;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  private TxActivityMallMineBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mLoadingLayout, @NonNull SlidingTabLayout mSlidTab,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mLoadingLayout = mLoadingLayout;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityMallMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityMallMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_mall_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityMallMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than looked up, because the child lookup does not match the root
      // itself; a root of any other type throws ClassCastException here.
      TxLoadingLayout mLoadingLayout = (TxLoadingLayout) rootView;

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

      return new TxActivityMallMineBinding((TxLoadingLayout) rootView, mLoadingLayout, mSlidTab,
          mViewPager);
    }
    // Only mSlidTab or mViewPager can be reported here, since they are the only IDs that bind
    // looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
