/*
 * Binds the tx_dialog_invite_hint layout, a LinearLayout root, to typed references for its
 * TextView children mTvCall and mTvInviteCall. Both inflate overloads end in bind, which also
 * accepts a root inflated elsewhere. The fields are set once in the private constructor.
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

public final class TxDialogInviteHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCall;

  @NonNull
  public final TextView mTvInviteCall;

  private TxDialogInviteHintBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCall,
      @NonNull TextView mTvInviteCall) {
    this.rootView = rootView;
    this.mTvCall = mTvCall;
    this.mTvInviteCall = mTvInviteCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static TxDialogInviteHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogInviteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; parent only
    // supplies layout params, and attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.tx_dialog_invite_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogInviteHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mTvCall;
      TextView mTvCall = ViewBindings.findChildViewById(rootView, id);
      if (mTvCall == null) {
        break missingId;
      }

      id = R.id.mTvInviteCall;
      TextView mTvInviteCall = ViewBindings.findChildViewById(rootView, id);
      if (mTvInviteCall == null) {
        break missingId;
      }

      return new TxDialogInviteHintBinding((LinearLayout) rootView, mTvCall, mTvInviteCall);
    }
    // id still holds the id of the failed lookup, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
