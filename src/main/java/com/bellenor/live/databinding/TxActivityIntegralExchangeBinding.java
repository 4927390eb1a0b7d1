/*
 * Binds the three required children of R.layout.tx_activity_integral_exchange, a RecyclerView and
 * two TextViews, under a LinearLayout root. inflate ends in bind, which checks each id in turn and
 * throws on the first absent one; otherwise it builds a holder of final references.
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

public final class TxActivityIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTvIntegral;

  /**
   * Private, and only bind calls it after every reference has been checked as non-null.
   */
  private TxActivityIntegralExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTv1, @NonNull TextView mTvIntegral) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTv1 = mTv1;
    this.mTvIntegral = mTvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout's own LinearLayout. Attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_integral_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityIntegralExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown after
      // all lookups succeed.
      return new TxActivityIntegralExchangeBinding((LinearLayout) rootView, mRecycler, mTv1,
          mTvIntegral);
    }
    // If mRecycler is absent, id still holds R.id.mRecycler and the message names that entry, even
    // when mTv1 is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
