/*
 * Binds the layout tx_empty_data_layout_location, whose root is a TxLoadingLayout, to two linear
 * layouts and three text views. The mLoading field is the root itself rather than a child found by
 * id. bind resolves mLlOpenLocation, mLlOpenNear, mTvHint, mTvOpen and mTvSet in that order,
 * throwing NullPointerException with the resource name of the first absent one. The inflate
 * methods inflate without attaching, attach by hand when asked, and hand the root to bind.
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

import com.bellenor.live.R;

public final class TxEmptyDataLayoutLocationBinding implements ViewBinding {
  @NonNull
  private final com.hn.library.loadstate.TxLoadingLayout rootView;

  @NonNull
  public final LinearLayout mLlOpenLocation;

  @NonNull
  public final LinearLayout mLlOpenNear;

  /**
   * Refers to the same object as rootView and getRoot(); it is never a separate child.
   */
  @NonNull
  public final com.hn.library.loadstate.TxLoadingLayout mLoading;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvOpen;

  @NonNull
  public final TextView mTvSet;

  private TxEmptyDataLayoutLocationBinding(
      @NonNull com.hn.library.loadstate.TxLoadingLayout rootView,
      @NonNull LinearLayout mLlOpenLocation, @NonNull LinearLayout mLlOpenNear,
      @NonNull com.hn.library.loadstate.TxLoadingLayout mLoading, @NonNull TextView mTvHint,
      @NonNull TextView mTvOpen, @NonNull TextView mTvSet) {
    this.rootView = rootView;
    this.mLlOpenLocation = mLlOpenLocation;
    this.mLlOpenNear = mLlOpenNear;
    this.mLoading = mLoading;
    this.mTvHint = mTvHint;
    this.mTvOpen = mTvOpen;
    this.mTvSet = mTvSet;
  }

  @Override
  @NonNull
  public com.hn.library.loadstate.TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxEmptyDataLayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxEmptyDataLayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.tx_empty_data_layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxEmptyDataLayoutLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLlOpenLocation;
      LinearLayout mLlOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLlOpenLocation == null) {
        break missingId;
      }

      id = R.id.mLlOpenNear;
      LinearLayout mLlOpenNear = ViewBindings.findChildViewById(rootView, id);
      if (mLlOpenNear == null) {
        break missingId;
      }

      // The cast comes after the two linear-layout lookups. A wrong-typed root lacking those
      // children throws the missing-view exception first; otherwise a wrong type throws
      // ClassCastException here.
      com.hn.library.loadstate.TxLoadingLayout mLoading = (com.hn.library.loadstate.TxLoadingLayout) rootView;

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvOpen;
      TextView mTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpen == null) {
        break missingId;
      }

      // For example, if only mTvSet is absent, the four earlier lookups and the cast succeed and
      // the message names mTvSet.
      id = R.id.mTvSet;
      TextView mTvSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvSet == null) {
        break missingId;
      }

      return new TxEmptyDataLayoutLocationBinding((com.hn.library.loadstate.TxLoadingLayout) rootView,
          mLlOpenLocation, mLlOpenNear, mLoading, mTvHint, mTvOpen, mTvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
