/*
 * View binding for the family contribution-ranking screen: inflate builds the layout and bind
 * finds its background image, sliding tab strip, view pager and top view. Lookups run in a fixed
 * order inside a labeled block, and the first missing id stops binding with a NullPointerException
 * that names it.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.library.R;
import com.hn.library.tab.SlidingTabLayout;

/**
 * Every field is set once by bind and is non-null afterwards.
 */
public final class TxActivityFamilyContributeRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final View mViewTop;

  private TxActivityFamilyContributeRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvBg, @NonNull SlidingTabLayout mSlidTab,
      @NonNull ViewPager mViewPager, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityFamilyContributeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityFamilyContributeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.tx_activity_family_contribute_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityFamilyContributeRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any lookup skips the constructor and goes to the shared error path.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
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

      // Typed as a plain View, so any view class with this id passes the lookup.
      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new TxActivityFamilyContributeRankBinding((RelativeLayout) rootView, mIvBg, mSlidTab,
          mViewPager, mViewTop);
    }
    // getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
