/*
 * Binds the tx_fragment_main_first layout to typed fields: a RelativeLayout root holding a top
 * RelativeLayout, a SlidingTabLayout, two TextViews and a ViewPager. inflate builds the tree and
 * delegates to bind. bind looks up all five children and constructs the binding only if every one
 * is found; otherwise it throws with the resource name of the first missing ID. Callers read the
 * public final fields directly after either entry point.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public final class TxFragmentMainFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final TextView mTvJoin;

  @NonNull
  public final TextView mTvSendCallHint;

  @NonNull
  public final ViewPager mViewPager;

  private TxFragmentMainFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRlTop, @NonNull SlidingTabLayout mSlidTab,
      @NonNull TextView mTvJoin, @NonNull TextView mTvSendCallHint,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mRlTop = mRlTop;
    this.mSlidTab = mSlidTab;
    this.mTvJoin = mTvJoin;
    this.mTvSendCallHint = mTvSendCallHint;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMainFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMainFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_fragment_main_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMainFirstBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the view just tried,
    // and the code after the block turns it into a readable name. For example, if mRlTop is found
    // but mSlidTab is not, the message names mSlidTab and the remaining three views are never
    // searched.
    missingId: {
      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvJoin;
      TextView mTvJoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoin == null) {
        break missingId;
      }

      id = R.id.mTvSendCallHint;
      TextView mTvSendCallHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendCallHint == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new TxFragmentMainFirstBinding((RelativeLayout) rootView, mRlTop, mSlidTab, mTvJoin,
          mTvSendCallHint, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
