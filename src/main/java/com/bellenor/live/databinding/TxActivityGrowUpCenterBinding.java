/*
 * Binds the tx_activity_grow_up_center layout, whose root is a TxLoadingLayout that also serves as
 * the mLoading field. bind finds the two RecyclerViews and four TextViews among the root's
 * children and takes mLoading straight from the root. It builds the binding only when every lookup
 * succeeds; a missing id makes it throw with that id's name.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

public final class TxActivityGrowUpCenterBinding implements ViewBinding {
  /**
   * Same object as mLoading; getRoot() and mLoading differ only in name.
   */
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final TextView mLastWeek;

  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView mRecycler2;

  @NonNull
  public final TextView mThisWeek;

  @NonNull
  public final TextView mTvGroupTitle;

  @NonNull
  public final TextView mTvUserType;

  private TxActivityGrowUpCenterBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TextView mLastWeek, @NonNull TxLoadingLayout mLoading,
      @NonNull RecyclerView mRecycler, @NonNull RecyclerView mRecycler2,
      @NonNull TextView mThisWeek, @NonNull TextView mTvGroupTitle,
      @NonNull TextView mTvUserType) {
    this.rootView = rootView;
    this.mLastWeek = mLastWeek;
    this.mLoading = mLoading;
    this.mRecycler = mRecycler;
    this.mRecycler2 = mRecycler2;
    this.mThisWeek = mThisWeek;
    this.mTvGroupTitle = mTvGroupTitle;
    this.mTvUserType = mTvUserType;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityGrowUpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityGrowUpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_activity_grow_up_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityGrowUpCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mLastWeek;
      TextView mLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (mLastWeek == null) {
        break missingId;
      }

      // mLoading is the root view itself, so it comes from a cast rather than a lookup, since
      // findChildViewById searches only the root's children. No null check is needed. If the root
      // is not a TxLoadingLayout, this cast throws a ClassCastException before the remaining
      // lookups run.
      TxLoadingLayout mLoading = (TxLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRecycler2;
      RecyclerView mRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler2 == null) {
        break missingId;
      }

      id = R.id.mThisWeek;
      TextView mThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (mThisWeek == null) {
        break missingId;
      }

      id = R.id.mTvGroupTitle;
      TextView mTvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupTitle == null) {
        break missingId;
      }

      id = R.id.mTvUserType;
      TextView mTvUserType = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserType == null) {
        break missingId;
      }

      return new TxActivityGrowUpCenterBinding((TxLoadingLayout) rootView, mLastWeek, mLoading,
          mRecycler, mRecycler2, mThisWeek, mTvGroupTitle, mTvUserType);
    }
    // For example, if mRecycler2 is missing, id is R.id.mRecycler2 here, since mLastWeek and
    // mRecycler were found and mLoading needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
