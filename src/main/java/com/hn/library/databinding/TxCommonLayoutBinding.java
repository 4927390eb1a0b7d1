/*
 * Wraps the tx_common_layout layout, whose root is a TxLoadingLayout containing a
 * PtrClassicFrameLayout and a RecyclerView. bind casts the root to serve as the loading field,
 * then looks up the refresh layout and the list by ID. The binding is built only when both are
 * found.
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

public final class TxCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * Same instance as rootView; the loading layout is the root rather than a child.
   */
  @NonNull
  public final TxLoadingLayout loading;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private TxCommonLayoutBinding(@NonNull TxLoadingLayout rootView, @NonNull TxLoadingLayout loading,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxCommonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This runs before id is assigned, which Java's definite-assignment rules accept because no
      // break comes before the first assignment. A root of another class fails here with
      // ClassCastException.
      TxLoadingLayout loading = (TxLoadingLayout) rootView;

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      // Checked after ptr_refresh, so if both are absent the message names ptr_refresh.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new TxCommonLayoutBinding((TxLoadingLayout) rootView, loading, ptrRefresh,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
