/*
 * Binds the tx_layout_match_rob layout: a LinearLayout root with a RecyclerView and a
 * SuperTextView. inflate builds the views and delegates to bind, which fills both fields or
 * throws. Callers can therefore use mRecycler and mTvMore without null checks. This class never
 * sets an adapter or layout manager on mRecycler.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxLayoutMatchRobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SuperTextView mTvMore;

  private TxLayoutMatchRobBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull SuperTextView mTvMore) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvMore = mTvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLayoutMatchRobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutMatchRobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. Attaching is done below only on
    // request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_layout_match_rob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutMatchRobBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // mRecycler is checked before mTvMore, so if both are missing the exception names mRecycler's
    // resource.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvMore;
      SuperTextView mTvMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvMore == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout, or this cast
      // throws.
      return new TxLayoutMatchRobBinding((LinearLayout) rootView, mRecycler, mTvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
