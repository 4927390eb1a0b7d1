/*
 * Holds typed references to the views of the tx_fragment_love_rank layout: a LinearLayout root
 * with a SegmentTabLayout and a ViewPager below it. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each required child and calls the private constructor only when
 * both are present. A missing child ends in a NullPointerException that names its resource ID. The
 * fields are final and set once, so a binding always refers to the tree it was bound to.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SegmentTabLayout;
import com.bellenor.live.R;

public final class TxFragmentLoveRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  private TxFragmentLoveRankBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout mSlidTab, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentLoveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentLoveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and only uses parent for layout params. Attaching
    // is done by addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.tx_fragment_love_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentLoveRankBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mSlidTab;
      SegmentTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new TxFragmentLoveRankBinding((LinearLayout) rootView, mSlidTab, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
