/*
 * Binds the tx_activity_rule_center layout, whose root is a TxLoadingLayout holding one
 * RecyclerView; bind reuses the root as mLoading and looks up only mRecycler, throwing if it is
 * absent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

public final class TxActivityRuleCenterBinding implements ViewBinding {
  /**
   * Same object as mLoading.
   */
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final RecyclerView mRecycler;

  private TxActivityRuleCenterBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mLoading, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mLoading = mLoading;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityRuleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityRuleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens via addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_rule_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityRuleCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so the only way out of this block is a missing
      // mRecycler; a root of another type throws ClassCastException here.
      TxLoadingLayout mLoading = (TxLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      return new TxActivityRuleCenterBinding((TxLoadingLayout) rootView, mLoading, mRecycler);
    }
    // id is always R.id.mRecycler here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
