/*
 * Gives typed access to the views of the tx_adapter_system_message_cover layout: a root
 * LinearLayout holding a TxMeaRecyclerView and a time TextView. Both inflate overloads build the
 * tree and hand it to bind. bind looks up each child in a fixed order and either returns a fully
 * filled instance or throws, naming the first missing id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxAdapterSystemMessageCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxMeaRecyclerView mRecycler;

  @NonNull
  public final TextView mTvTime;

  private TxAdapterSystemMessageCoverBinding(@NonNull LinearLayout rootView,
      @NonNull TxMeaRecyclerView mRecycler, @NonNull TextView mTvTime) {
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
  public static TxAdapterSystemMessageCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSystemMessageCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params suited to the
    // parent, while attaching is done separately below.
    View root = inflater.inflate(R.layout.tx_adapter_system_message_cover, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSystemMessageCoverBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.mRecycler;
      TxMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new TxAdapterSystemMessageCoverBinding((LinearLayout) rootView, mRecycler, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
