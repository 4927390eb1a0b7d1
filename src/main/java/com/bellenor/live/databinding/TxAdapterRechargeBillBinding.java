/*
 * Maps the layout tx_adapter_recharge_bill, a LinearLayout root with six TextViews, onto final
 * fields. Control runs from either inflate overload into bind. bind resolves each child by id, one
 * after another. The first absent child stops the search, and its int id is turned into a resource
 * name for the exception, so a binding is either complete or never created.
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

import com.bellenor.live.R;

public final class TxAdapterRechargeBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvReason;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so the only way to build an instance is through bind's checked lookups.
   */
  private TxAdapterRechargeBillBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCoin,
      @NonNull TextView mTvContent, @NonNull TextView mTvReason, @NonNull TextView mTvState,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvCoin = mTvCoin;
    this.mTvContent = mTvContent;
    this.mTvReason = mTvReason;
    this.mTvState = mTvState;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterRechargeBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRechargeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because adding to parent happens
    // explicitly below.
    View root = inflater.inflate(R.layout.tx_adapter_recharge_bill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRechargeBillBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The six lookups follow field order. If mTvReason and mTvTime were both absent, the message
      // would name only mTvReason, because the search breaks out at the first null.
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, R.id.mTvCoin);
      if (mTvCoin == null) {
        id = R.id.mTvCoin;
        break missingId;
      }

      TextView mTvContent = ViewBindings.findChildViewById(rootView, R.id.mTvContent);
      if (mTvContent == null) {
        id = R.id.mTvContent;
        break missingId;
      }

      TextView mTvReason = ViewBindings.findChildViewById(rootView, R.id.mTvReason);
      if (mTvReason == null) {
        id = R.id.mTvReason;
        break missingId;
      }

      TextView mTvState = ViewBindings.findChildViewById(rootView, R.id.mTvState);
      if (mTvState == null) {
        id = R.id.mTvState;
        break missingId;
      }

      TextView mTvTime = ViewBindings.findChildViewById(rootView, R.id.mTvTime);
      if (mTvTime == null) {
        id = R.id.mTvTime;
        break missingId;
      }

      TextView mTvTitle = ViewBindings.findChildViewById(rootView, R.id.mTvTitle);
      if (mTvTitle == null) {
        id = R.id.mTvTitle;
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new TxAdapterRechargeBillBinding((LinearLayout) rootView, mTvCoin, mTvContent,
          mTvReason, mTvState, mTvTime, mTvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
