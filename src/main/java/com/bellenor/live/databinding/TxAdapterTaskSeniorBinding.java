/*
 * Binds the tx_adapter_task_senior layout: a RelativeLayout root holding a RecyclerView, a
 * TxSkinTextView for a coin value and a plain View used as a line. bind looks these up in that
 * order and builds the binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterTaskSeniorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TxSkinTextView mTvCoin;

  /**
   * Held as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View mViewLine;

  private TxAdapterTaskSeniorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TxSkinTextView mTvCoin, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvCoin = mTvCoin;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterTaskSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterTaskSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_task_senior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterTaskSeniorBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TxSkinTextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when mRecycler and mTvCoin were both found.
      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      return new TxAdapterTaskSeniorBinding((RelativeLayout) rootView, mRecycler, mTvCoin,
          mViewLine);
    }
    // id is the value set just before the failing check, for example R.id.mTvCoin when only that
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
