/*
 * Binds layout tx_fragment_rank_child, whose TxLoadingLayout root holds a PtrClassicFrameLayout
 * and a RecyclerView. inflate creates the tree and passes it to bind. bind casts the root, then
 * finds mRecycler and mRefresh, throwing a NullPointerException that names the first one missing.
 * mHnLoadingLayout and getRoot() return the same root view.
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
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public final class TxFragmentRankChildBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final TxLoadingLayout mHnLoadingLayout;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  private TxFragmentRankChildBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mHnLoadingLayout, @NonNull RecyclerView mRecycler,
      @NonNull PtrClassicFrameLayout mRefresh) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created without attaching, so bind sees the layout root. Attaching follows only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tx_fragment_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentRankChildBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below.
    int id;
    // id is updated before each lookup, so after a break it holds the missing child's id. With
    // mRecycler present but mRefresh absent, the message names mRefresh.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if both children exist.
      TxLoadingLayout mHnLoadingLayout = (TxLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      // The same root reference goes into both rootView and mHnLoadingLayout.
      return new TxFragmentRankChildBinding((TxLoadingLayout) rootView, mHnLoadingLayout, mRecycler,
          mRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
