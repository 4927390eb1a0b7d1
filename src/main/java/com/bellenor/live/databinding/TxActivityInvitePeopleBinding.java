/*
 * Binds the invite-people layout, a LinearLayout root holding a sliding tab strip and a view
 * pager, so callers can pair the two without their own lookups. inflate builds the tree and passes
 * it to bind. bind looks up the tab strip, then the pager, and throws with the name of the first
 * one that is absent.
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

import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public final class TxActivityInvitePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  private TxActivityInvitePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ViewPager mViewPager) {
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
  public static TxActivityInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root picks up layout params from parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_activity_invite_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityInvitePeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // If mSlidTab is found but mViewPager is not, the break leaves id set to R.id.mViewPager, and
    // the message then names that view.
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

      return new TxActivityInvitePeopleBinding((LinearLayout) rootView, mSlidTab, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
