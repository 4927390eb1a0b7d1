/*
 * Wraps the comm_list layout, whose root is a TxLoadingLayout holding a RecyclerView and a
 * PtrClassicFrameLayout, and exposes those views as final fields. Callers either inflate the
 * layout, which then hands the new root to bind, or call bind on a view already inflated from it.
 * bind resolves every child once and throws if any is absent, so a returned binding always holds
 * non-null views.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class CommListBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both arguments; the loading
   * layout is the root itself, not a child.
   */
  @NonNull
  public final TxLoadingLayout mHnLoadingLayout;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  private CommListBinding(@NonNull TxLoadingLayout rootView,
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
  public static CommListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    TxLoadingLayout mHnLoadingLayout = (TxLoadingLayout) rootView;

    int id;
    // Lookups run in field order and the first absent id breaks out, so only that id is reported
    // even when later ones are also missing.
    missingId: {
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

      return new CommListBinding((TxLoadingLayout) rootView, mHnLoadingLayout, mRecycler, mRefresh);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
