/*
 * Binds the tx_adapter_online_user layout, a LinearLayout root with a required RecyclerView and
 * TextView. inflate creates the tree and hands it to bind, which returns an instance only when
 * both children are found, or else throws naming the missing one.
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

public final class TxAdapterOnlineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvTime;

  private TxAdapterOnlineUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this new root, not the parent. attachToParent set with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.tx_adapter_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterOnlineUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order. If mRecycler is missing, mTvTime is never searched and the message
    // names mRecycler.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new TxAdapterOnlineUserBinding((LinearLayout) rootView, mRecycler, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
