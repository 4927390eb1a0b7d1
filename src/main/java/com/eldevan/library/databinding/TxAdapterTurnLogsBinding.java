/*
 * Binds the tx_adapter_turn_logs layout: a LinearLayout root holding a TxMeaRecyclerView and two
 * TextViews. inflate builds the tree and hands its root to bind, which resolves each child by id
 * and throws on the first absent one. The binding only exposes the recycler and sets no adapter or
 * data on it.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.recycler.TxMeaRecyclerView;

public final class TxAdapterTurnLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxMeaRecyclerView mRecycler;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTime;

  private TxAdapterTurnLogsBinding(@NonNull LinearLayout rootView,
      @NonNull TxMeaRecyclerView mRecycler, @NonNull TextView mTvNum, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvNum = mTvNum;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterTurnLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterTurnLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root only when not attaching, which bind requires. A non-null
    // parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adapter_turn_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterTurnLogsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, which reports whichever id was assigned last. So
    // the first absent view in this order is the one named.
    missingId: {
      id = R.id.mRecycler;
      TxMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      return new TxAdapterTurnLogsBinding((LinearLayout) rootView, mRecycler, mTvNum, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
