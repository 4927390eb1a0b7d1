/*
 * Binds the tx_activity_message_public_chat_people layout to final typed fields: a LinearLayout
 * root with a SlidingTabLayout, a ViewPager, a LinearLayout and two TextViews. The inflate
 * overloads inflate the layout and hand its root to bind. bind finds the five children in order
 * and, at the first one missing, throws an exception naming its id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public final class TxActivityMessagePublicChatPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final TextView mTvCancelSelect;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final ViewPager mViewPager;

  private TxActivityMessagePublicChatPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLLBottom, @NonNull SlidingTabLayout mSlidTab,
      @NonNull TextView mTvCancelSelect, @NonNull TextView mTvSure, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mLLBottom = mLLBottom;
    this.mSlidTab = mSlidTab;
    this.mTvCancelSelect = mTvCancelSelect;
    this.mTvSure = mTvSure;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityMessagePublicChatPeopleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches getRoot() and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityMessagePublicChatPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without the inflater
    // returning the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_message_public_chat_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityMessagePublicChatPeopleBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each id is recorded before its lookup, so a null lookup breaks out with the missing id. With
    // five children, a missing mTvSure means mViewPager is never searched.
    missingId: {
      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvCancelSelect;
      TextView mTvCancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelSelect == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TxActivityMessagePublicChatPeopleBinding((LinearLayout) rootView, mLLBottom,
          mSlidTab, mTvCancelSelect, mTvSure, mViewPager);
    }
    // Turns the id that caused the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
