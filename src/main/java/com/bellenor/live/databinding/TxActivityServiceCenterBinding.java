/*
 * Binds the tx_activity_service_center layout, whose root is a TxLoadingLayout holding a
 * RecyclerView, a SlidingTabLayout and a ViewPager. bind takes mLoading straight from the root. It
 * then resolves the three child IDs in order and either builds a complete instance or throws for
 * the first absent one.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public final class TxActivityServiceCenterBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * 加载布局
   */
  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  /**
   * 滑动切换布局
   */
  @NonNull
  public final ViewPager mViewPager;

  /**
   * Private, so every instance comes from bind with all fields non-null.
   */
  private TxActivityServiceCenterBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mLoading, @NonNull RecyclerView mRecycler,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mLoading = mLoading;
    this.mRecycler = mRecycler;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityServiceCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any ID is assigned, because the root is not among the views the lookup
      // searches. A wrong root type surfaces as ClassCastException rather than through the
      // missing-view path, which is why id need not be set yet.
      TxLoadingLayout mLoading = (TxLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      // Last check: if only mViewPager is absent, the two earlier lookups succeeded but their
      // results are discarded by the throw.
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new TxActivityServiceCenterBinding((TxLoadingLayout) rootView, mLoading, mRecycler,
          mSlidTab, mViewPager);
    }
    // id is always assigned by this point, since every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
