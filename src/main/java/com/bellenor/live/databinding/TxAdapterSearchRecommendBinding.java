/*
 * Binds the search-recommend item layout, whose root is a TxSquareLayout, to its FrescoImageView
 * and SuperTextView children. Callers use inflate to create the views or bind to wrap views
 * already inflated; either way the returned object holds final references resolved once.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxSquareLayout;
import com.bellenor.live.R;

public final class TxAdapterSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final TxSquareLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final SuperTextView mTvName;

  private TxAdapterSearchRecommendBinding(@NonNull TxSquareLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull SuperTextView mTvName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public TxSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSearchRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, mIvImg then mTvName; the first one not found ends the block with
    // id still set to its resource ID.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      SuperTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a TxSquareLayout; a different root type throws
      // ClassCastException here.
      return new TxAdapterSearchRecommendBinding((TxSquareLayout) rootView, mIvImg, mTvName);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
