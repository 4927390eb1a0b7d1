/*
 * Gives typed access to the views of the tx_dialog_gift_select_user layout, whose root is a
 * LinearLayout. inflate runs the inflater with attaching deferred, optionally adds the root to
 * parent, and then calls bind. bind looks up the eight required children in a fixed order and
 * throws NullPointerException naming the first missing id. All fields are final and set once in
 * the private constructor.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxDialogGiftSelectUserBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to LinearLayout, so a root of another type fails
   * with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxEditText mEtSearch;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final LinearLayout mLlSelect;

  @NonNull
  public final RecyclerView mRecyclerSelect;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Called only from bind, once all eight lookups have returned non-null views.
   */
  private TxDialogGiftSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull TxEditText mEtSearch, @NonNull ImageView mIvDelete, @NonNull LinearLayout mLlSelect,
      @NonNull RecyclerView mRecyclerSelect, @NonNull SlidingTabLayout mSlidTab,
      @NonNull TextView mTvAdd, @NonNull TextView mTvAll, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mIvDelete = mIvDelete;
    this.mLlSelect = mLlSelect;
    this.mRecyclerSelect = mRecyclerSelect;
    this.mSlidTab = mSlidTab;
    this.mTvAdd = mTvAdd;
    this.mTvAll = mTvAll;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root and not parent. Attaching,
    // if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.tx_dialog_gift_select_user, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogGiftSelectUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.mEtSearch;
      TxEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mLlSelect;
      LinearLayout mLlSelect = ViewBindings.findChildViewById(rootView, id);
      if (mLlSelect == null) {
        break missingId;
      }

      id = R.id.mRecyclerSelect;
      RecyclerView mRecyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSelect == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      TextView mTvAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Only reached when none of the eight lookups broke out of the block.
      return new TxDialogGiftSelectUserBinding((LinearLayout) rootView, mEtSearch, mIvDelete,
          mLlSelect, mRecyclerSelect, mSlidTab, mTvAdd, mTvAll, mViewPager);
    }
    // Converts the failing id to its resource name, giving the exception a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
