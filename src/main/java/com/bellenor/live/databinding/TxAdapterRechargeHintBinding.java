/*
 * Maps the layout tx_adapter_recharge_hint, whose root is itself a single TextView with nothing to
 * look up. Both inflate overloads reach bind, which only checks and casts the root.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellenor.live.R;

public final class TxAdapterRechargeHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so text set through either field changes the one view.
   */
  @NonNull
  public final TextView mTvContent;

  private TxAdapterRechargeHintBinding(@NonNull TextView rootView, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterRechargeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRechargeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_recharge_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRechargeHintBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the child lookups the other bindings perform; a
    // null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as mTvContent, and any root that is not a TextView throws
    // ClassCastException here.
    TextView mTvContent = (TextView) rootView;

    return new TxAdapterRechargeHintBinding((TextView) rootView, mTvContent);
  }
}
