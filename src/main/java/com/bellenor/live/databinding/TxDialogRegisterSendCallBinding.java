/*
 * Binds the tx_dialog_register_send_call layout, whose root is a LinearLayout, to references for
 * mIvCancel, mTvContent and mTvGo. inflate creates the tree and delegates to bind, which resolves
 * the three ids in order and refuses to build a partial binding: any missing view ends in a
 * NullPointerException carrying that view's resource name.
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

public final class TxDialogRegisterSendCallBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and typed as LinearLayout because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvGo;

  private TxDialogRegisterSendCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCancel, @NonNull TextView mTvContent, @NonNull TextView mTvGo) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mTvContent = mTvContent;
    this.mTvGo = mTvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRegisterSendCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater does not build layout params from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRegisterSendCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_register_send_call, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRegisterSendCallBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.mIvCancel;
      ImageView mIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvGo;
      TextView mTvGo = ViewBindings.findChildViewById(rootView, id);
      if (mTvGo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and fails only here, with
      // ClassCastException.
      return new TxDialogRegisterSendCallBinding((LinearLayout) rootView, mIvCancel, mTvContent,
          mTvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
