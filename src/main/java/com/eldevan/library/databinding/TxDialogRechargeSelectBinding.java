/*
 * Binds the small tx_dialog_recharge_select layout: a LinearLayout root holding two required
 * TextViews, mTvAli and mTvWx. inflate builds the views, then bind checks both ids and either
 * returns the holder or throws with the missing id's name.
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

public final class TxDialogRechargeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvAli;

  @NonNull
  public final TextView mTvWx;

  private TxDialogRechargeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvAli,
      @NonNull TextView mTvWx) {
    this.rootView = rootView;
    this.mTvAli = mTvAli;
    this.mTvWx = mTvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRechargeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRechargeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind gets the layout's root; a non-null parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.tx_dialog_recharge_select, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRechargeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mTvAli;
      TextView mTvAli = ViewBindings.findChildViewById(rootView, id);
      if (mTvAli == null) {
        break missingId;
      }

      id = R.id.mTvWx;
      TextView mTvWx = ViewBindings.findChildViewById(rootView, id);
      if (mTvWx == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The cast assumes the root is a LinearLayout and
      // throws ClassCastException otherwise.
      return new TxDialogRechargeSelectBinding((LinearLayout) rootView, mTvAli, mTvWx);
    }
    // If mTvAli exists but mTvWx does not, id is R.id.mTvWx and the message ends in ":id/mTvWx".
    // If both are absent, only mTvAli is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
