/*
 * Binds the R.layout.tx_family_contribute_rank_list layout, a LinearLayout root holding a
 * SegmentTabLayout and a ViewPager. bind() checks both IDs in order and either returns a binding
 * with both views non-null or throws for the first missing one.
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
import com.hn.library.tab.SegmentTabLayout;

public final class TxFamilyContributeRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both view fields are final and non-null, because bind() constructs the binding only after both
   * lookups succeed. The view under R.id.mSlidTab must be a SegmentTabLayout, or the assignment in
   * bind() throws a ClassCastException.
   */
  @NonNull
  public final SegmentTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  private TxFamilyContributeRankListBinding(@NonNull LinearLayout rootView,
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
  public static TxFamilyContributeRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFamilyContributeRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is always false here. Attaching
    // happens below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.tx_family_contribute_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFamilyContributeRankListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If mSlidTab is
    // absent, mViewPager is never searched.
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

      // Reached only when both views exist. The root must be a LinearLayout for the cast.
      return new TxFamilyContributeRankListBinding((LinearLayout) rootView, mSlidTab, mViewPager);
    }
    // Turns the ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
