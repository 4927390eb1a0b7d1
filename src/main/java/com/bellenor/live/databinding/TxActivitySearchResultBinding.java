/*
 * Binds the views of the tx_activity_search_result layout (an edit field, a text view, a
 * SlidingTabLayout and a ViewPager) to typed final fields. Both inflate overloads end in bind.
 * bind resolves the four child IDs in order and either returns a complete instance or throws,
 * naming the first absent ID.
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
import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxEditText mEtSearch;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TxActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TxEditText mEtSearch, @NonNull SlidingTabLayout mSlidTab,
      @NonNull TextView mTvCancel, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mSlidTab = mSlidTab;
    this.mTvCancel = mTvCancel;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up the parent's layout params,
    // while the addView step below decides attachment.
    View root = inflater.inflate(R.layout.tx_activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it holds the ID that was not found.
    missingId: {
      id = R.id.mEtSearch;
      TxEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new TxActivitySearchResultBinding((LinearLayout) rootView, mEtSearch, mSlidTab,
          mTvCancel, mViewPager);
    }
    // getResourceName turns that numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
