/*
 * Binds tx_dialog_community_fun, a LinearLayout root with the TextViews mTvCancel and mTvFun, into
 * a holder. inflate creates the tree and delegates to bind, which checks both children before
 * calling the private constructor, so no field is ever null.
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

public final class TxDialogCommunityFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvFun;

  private TxDialogCommunityFunBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvFun) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvFun = mTvFun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogCommunityFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogCommunityFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. It is attached to below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_community_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogCommunityFunBinding bind(@NonNull View rootView) {
    // Set before each search so a break leaves the first missing id for the message; mTvCancel is
    // checked before mTvFun.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvFun;
      TextView mTvFun = ViewBindings.findChildViewById(rootView, id);
      if (mTvFun == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TxDialogCommunityFunBinding((LinearLayout) rootView, mTvCancel, mTvFun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
