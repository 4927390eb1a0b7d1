/*
 * Binds the tx_dialog_show_wx layout, exposing mIvCopy and the four text views mTvKnow, mTvName,
 * mTvRisk and mTvWx. inflate builds the tree without attaching it, adds the root to parent when
 * asked, and then hands the root to bind. bind resolves the five ids in sequence and stops at the
 * first absent one. The binding keeps no state beyond these final references.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogShowWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCopy;

  @NonNull
  public final TextView mTvKnow;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRisk;

  @NonNull
  public final TextView mTvWx;

  private TxDialogShowWxBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCopy,
      @NonNull TextView mTvKnow, @NonNull TextView mTvName, @NonNull TextView mTvRisk,
      @NonNull TextView mTvWx) {
    this.rootView = rootView;
    this.mIvCopy = mIvCopy;
    this.mTvKnow = mTvKnow;
    this.mTvName = mTvName;
    this.mTvRisk = mTvRisk;
    this.mTvWx = mTvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogShowWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with null and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogShowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_show_wx, parent, false);
    if (attachToParent) {
      // addView without explicit params keeps the layout params the inflater derived from parent;
      // a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogShowWxBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.mIvCopy;
      ImageView mIvCopy = ViewBindings.findChildViewById(rootView, id);
      if (mIvCopy == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      TextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRisk;
      TextView mTvRisk = ViewBindings.findChildViewById(rootView, id);
      if (mTvRisk == null) {
        break missingId;
      }

      id = R.id.mTvWx;
      TextView mTvWx = ViewBindings.findChildViewById(rootView, id);
      if (mTvWx == null) {
        break missingId;
      }

      return new TxDialogShowWxBinding((LinearLayout) rootView, mIvCopy, mTvKnow, mTvName, mTvRisk,
          mTvWx);
    }
    // Worked case: if mIvCopy and mTvKnow are found but mTvName is not, id equals R.id.mTvName
    // here and the message names it; mTvRisk and mTvWx are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
