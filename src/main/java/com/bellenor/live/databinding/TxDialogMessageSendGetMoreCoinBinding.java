/*
 * Wraps a layout whose root is a RelativeLayout, holding two ImageViews and a TextView, and
 * exposes them as final fields. getRoot returns the RelativeLayout type itself, so callers need no
 * cast. inflate builds the tree and hands the root to bind, which resolves all three children once
 * and fails on the first absent one.
 */
package com.bellenor.live.databinding;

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

import com.bellenor.live.R;

public final class TxDialogMessageSendGetMoreCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final ImageView mIvType;

  @NonNull
  public final TextView mTvCoin;

  private TxDialogMessageSendGetMoreCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvAnim, @NonNull ImageView mIvType, @NonNull TextView mTvCoin) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mIvType = mIvType;
    this.mTvCoin = mTvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogMessageSendGetMoreCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMessageSendGetMoreCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater regardless of attachToParent, so it supplies layout params
    // for the root even when the root is not attached.
    View root = inflater.inflate(R.layout.tx_dialog_message_send_get_more_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMessageSendGetMoreCoinBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order mIvAnim, mIvType, mTvCoin, and the first one not found decides
    // which id the exception names.
    missingId: {
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mIvType;
      ImageView mIvType = ViewBindings.findChildViewById(rootView, id);
      if (mIvType == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      // The cast matches getRoot's RelativeLayout return type; a layout with another root type
      // throws ClassCastException here.
      return new TxDialogMessageSendGetMoreCoinBinding((RelativeLayout) rootView, mIvAnim, mIvType,
          mTvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
