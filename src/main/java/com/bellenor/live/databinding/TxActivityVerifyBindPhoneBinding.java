/*
 * Gives typed access to the four required children of the tx_activity_verify_bind_phone layout,
 * under a LinearLayout root: a TxSendVerifyCodeButton, a TxEditText and two TextViews. inflate
 * creates the tree and hands it to bind. bind looks up each child by ID and constructs the binding
 * only when all were found, so no public field is ever null.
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

import com.hn.library.view.TxSendVerifyCodeButton;
import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxActivityVerifyBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxSendVerifyCodeButton mBtnSendCode;

  @NonNull
  public final TxEditText mEtYzm;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvPhone;

  /**
   * Private, so it is reachable only from bind, after each argument has been checked for null.
   */
  private TxActivityVerifyBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TxSendVerifyCodeButton mBtnSendCode, @NonNull TxEditText mEtYzm,
      @NonNull TextView mTvNext, @NonNull TextView mTvPhone) {
    this.rootView = rootView;
    this.mBtnSendCode = mBtnSendCode;
    this.mEtYzm = mEtYzm;
    this.mTvNext = mTvNext;
    this.mTvPhone = mTvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityVerifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityVerifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true the root is attached by
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tx_activity_verify_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityVerifyBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that just failed, so the exception below names the first
    // missing view in the order mBtnSendCode, mEtYzm, mTvNext, mTvPhone.
    missingId: {
      id = R.id.mBtnSendCode;
      TxSendVerifyCodeButton mBtnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSendCode == null) {
        break missingId;
      }

      id = R.id.mEtYzm;
      TxEditText mEtYzm = ViewBindings.findChildViewById(rootView, id);
      if (mEtYzm == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      return new TxActivityVerifyBindPhoneBinding((LinearLayout) rootView, mBtnSendCode, mEtYzm,
          mTvNext, mTvPhone);
    }
    // getResourceName converts the numeric ID into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
