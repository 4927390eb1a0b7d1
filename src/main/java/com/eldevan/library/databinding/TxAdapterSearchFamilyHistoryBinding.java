/*
 * Binds the single TxRoundButton of the tx_adapter_search_family_history layout, whose root is a
 * ConstraintLayout. inflate builds the tree without attaching through the inflater, optionally
 * adds it to parent, and hands the root to bind. bind either returns a filled binding or throws
 * naming the absent view.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.view.text.TxRoundButton;

public final class TxAdapterSearchFamilyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TxRoundButton mTvHistory;

  private TxAdapterSearchFamilyHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static TxAdapterSearchFamilyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSearchFamilyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. When attachToParent is true the
    // root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_search_family_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSearchFamilyHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvHistory;
      TxRoundButton mTvHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistory == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new TxAdapterSearchFamilyHistoryBinding((ConstraintLayout) rootView, mTvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
