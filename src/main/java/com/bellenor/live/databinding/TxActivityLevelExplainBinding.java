/*
 * Binds the level-explain layout: a LinearLayout root with a RecyclerView and two TextViews,
 * exposed as final fields. bind checks for mRecycler, then mTvContent, then mTvTitle1. It stops at
 * the first one not found beneath the root and turns that id into a resource name for the
 * exception.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityLevelExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle1;

  private TxActivityLevelExplainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvContent, @NonNull TextView mTvTitle1) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvContent = mTvContent;
    this.mTvTitle1 = mTvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityLevelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityLevelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_level_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityLevelExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The lookup order fixes which id an error reports. A layout missing both text views reports
    // mTvContent, because the search stops there before reaching mTvTitle1.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle1 == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new TxActivityLevelExplainBinding((LinearLayout) rootView, mRecycler, mTvContent,
          mTvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
