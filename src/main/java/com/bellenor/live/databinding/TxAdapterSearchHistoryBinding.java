/*
 * Wraps the inflated search-history row, a ConstraintLayout root holding one TxRoundButton, so
 * callers reach the button through a field instead of findViewById. Both inflate overloads end in
 * bind, which resolves the child once and throws if the layout lacks it.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.text.TxRoundButton;
import com.bellenor.live.R;

public final class TxAdapterSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TxRoundButton mTvHistory;

  private TxAdapterSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TxRoundButton mTvHistory) {
    this.rootView = rootView;
    this.mTvHistory = mTvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done by
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view for the error message.
    missingId: {
      id = R.id.mTvHistory;
      TxRoundButton mTvHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistory == null) {
        break missingId;
      }

      return new TxAdapterSearchHistoryBinding((ConstraintLayout) rootView, mTvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
