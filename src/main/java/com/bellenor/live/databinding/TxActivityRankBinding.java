/*
 * Binds the tx_activity_rank layout to seven children under a RelativeLayout root: two ImageViews,
 * a RelativeLayout, a SlidingTabLayout, a ViewPager, a plain View and a Space. inflate builds the
 * tree and calls bind. bind finds the seven children in field order and creates the binding only
 * when all exist; otherwise it throws naming the first missing id. This class hands out the tab
 * layout and the pager separately and does not link them to each other.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public final class TxActivityRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvToPrivate;

  @NonNull
  public final RelativeLayout mRlBottom;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Typed as a plain View, so callers get only the View API for it.
   */
  @NonNull
  public final View mViewTop;

  @NonNull
  public final Space space;

  private TxActivityRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBg,
      @NonNull ImageView mIvToPrivate, @NonNull RelativeLayout mRlBottom,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ViewPager mViewPager, @NonNull View mViewTop,
      @NonNull Space space) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mIvToPrivate = mIvToPrivate;
    this.mRlBottom = mRlBottom;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
    this.mViewTop = mViewTop;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so the parent only lends layout parameters. Attaching
    // is done next and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.tx_activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityRankBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvToPrivate;
      ImageView mIvToPrivate = ViewBindings.findChildViewById(rootView, id);
      if (mIvToPrivate == null) {
        break missingId;
      }

      id = R.id.mRlBottom;
      RelativeLayout mRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRlBottom == null) {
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

      id = R.id.mViewTop;
      // Looked up as a plain View, so any view type with this id satisfies it.
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      id = R.id.space;
      // Example: if mViewTop is found but space is not, id is R.id.space at the break and the
      // message gives that resource name. A view with this id that is not a Space throws
      // ClassCastException here instead.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new TxActivityRankBinding((RelativeLayout) rootView, mIvBg, mIvToPrivate, mRlBottom,
          mSlidTab, mViewPager, mViewTop, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
