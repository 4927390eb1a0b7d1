/*
 * Binds the tx_activity_mall layout, a LinearLayout root holding a banner, a loading layout, a tab
 * strip and a ViewPager, to typed fields. inflate creates the tree and passes it to bind. bind
 * checks the five IDs in order and either returns a fully populated binding or throws an exception
 * naming the first missing ID.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.library.R;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.group.TxRelativeLayout;

public final class TxActivityMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView mBanner;

  @NonNull
  public final TxLoadingLayout mLoadingLayout;

  @NonNull
  public final TxRelativeLayout mRlBanner;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private TxActivityMallBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView mBanner,
      @NonNull TxLoadingLayout mLoadingLayout, @NonNull TxRelativeLayout mRlBanner,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mLoadingLayout = mLoadingLayout;
    this.mRlBanner = mRlBanner;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.tx_activity_mall, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityMallBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view, control jumps past the return to the exception below, with id still set
    // to that view's ID.
    missingId: {
      id = R.id.mBanner;
      MZBannerView mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      TxLoadingLayout mLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mRlBanner;
      TxRelativeLayout mRlBanner = ViewBindings.findChildViewById(rootView, id);
      if (mRlBanner == null) {
        break missingId;
      }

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

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new TxActivityMallBinding((LinearLayout) rootView, mBanner, mLoadingLayout, mRlBanner,
          mSlidTab, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
