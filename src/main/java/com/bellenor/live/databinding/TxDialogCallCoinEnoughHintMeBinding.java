/*
 * Binds the views of the tx_dialog_call_coin_enough_hint_me layout into one holder whose root is a
 * LinearLayout with four TextView children. Callers can inflate the layout, which then runs bind,
 * or pass an already inflated tree to bind directly. Both paths end in the private constructor, so
 * every field is set once and is never null afterwards.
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

public final class TxDialogCallCoinEnoughHintMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvRecharge;

  @NonNull
  public final TextView mTvTime;

  private TxDialogCallCoinEnoughHintMeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvContent, @NonNull TextView mTvRecharge,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvContent = mTvContent;
    this.mTvRecharge = mTvRecharge;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogCallCoinEnoughHintMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogCallCoinEnoughHintMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done separately
    // below. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.tx_dialog_call_coin_enough_hint_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogCallCoinEnoughHintMeBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break it still holds the first missing
    // id in the order checked, and the message below names it.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvRecharge;
      TextView mTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecharge == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new TxDialogCallCoinEnoughHintMeBinding((LinearLayout) rootView, mTvCancel, mTvContent,
          mTvRecharge, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
