/*
 * Holds typed references to the views of the tx_adapter_recharge_dialog layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order and throws at the first one absent, naming its resource. All fields are final,
 * so one instance describes exactly one inflated tree.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxAdapterRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvFirstRecharge;

  @NonNull
  public final RelativeLayout mLlClick;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvMoreSend;

  private TxAdapterRechargeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvFirstRecharge, @NonNull RelativeLayout mLlClick,
      @NonNull TextView mTvCoin, @NonNull TextView mTvMoney, @NonNull TextView mTvMoreSend) {
    this.rootView = rootView;
    this.mIvFirstRecharge = mIvFirstRecharge;
    this.mLlClick = mLlClick;
    this.mTvCoin = mTvCoin;
    this.mTvMoney = mTvMoney;
    this.mTvMoreSend = mTvMoreSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach true it returns the parent rather
    // than the new root, and bind needs the root. Attaching is done by hand instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adapter_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRechargeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw. id still holds the last id
    // tried, so the message names the first missing view.
    missingId: {
      id = R.id.mIvFirstRecharge;
      ImageView mIvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mIvFirstRecharge == null) {
        break missingId;
      }

      // The click area is the root itself, so mLlClick and getRoot() return the same object. The
      // cast throws if the root is not a RelativeLayout.
      RelativeLayout mLlClick = (RelativeLayout) rootView;

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvMoreSend;
      TextView mTvMoreSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoreSend == null) {
        break missingId;
      }

      return new TxAdapterRechargeDialogBinding((RelativeLayout) rootView, mIvFirstRecharge,
          mLlClick, mTvCoin, mTvMoney, mTvMoreSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
