/*
 * Binds the views of the tx_activity_bind_phone layout, whose root is a TxKeyboardLayout. The
 * inflate methods end in bind, which looks up seven children in order and stops at the first
 * missing one with a NullPointerException naming it. One field, mLlClick, is not looked up at all
 * but is the root itself, so the binding holds the same object under both getRoot and mLlClick.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.TxSendVerifyCodeButton;
import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final TxSendVerifyCodeButton mBtnSendCode;

  @NonNull
  public final TxEditText mEtPhone;

  @NonNull
  public final TxEditText mEtYzm;

  /**
   * Same object as rootView; bind sets it from the root, never from a lookup.
   */
  @NonNull
  public final TxKeyboardLayout mLlClick;

  @NonNull
  public final TextView mTvBind;

  @NonNull
  public final TextView mTvSkip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private TxActivityBindPhoneBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull TxSendVerifyCodeButton mBtnSendCode, @NonNull TxEditText mEtPhone,
      @NonNull TxEditText mEtYzm, @NonNull TxKeyboardLayout mLlClick, @NonNull TextView mTvBind,
      @NonNull TextView mTvSkip, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.mBtnSendCode = mBtnSendCode;
    this.mEtPhone = mEtPhone;
    this.mEtYzm = mEtYzm;
    this.mLlClick = mLlClick;
    this.mTvBind = mTvBind;
    this.mTvSkip = mTvSkip;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in every inflate here, the inflater never attaches; attachToParent is honoured by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBtnSendCode;
      TxSendVerifyCodeButton mBtnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSendCode == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      TxEditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mEtYzm;
      TxEditText mEtYzm = ViewBindings.findChildViewById(rootView, id);
      if (mEtYzm == null) {
        break missingId;
      }

      // The root is taken by casting rather than searched for, because the child search only
      // covers views beneath the root. No id is assigned first, so this step can never be the one
      // reported missing; a root of another type fails the cast with ClassCastException instead.
      TxKeyboardLayout mLlClick = (TxKeyboardLayout) rootView;

      id = R.id.mTvBind;
      TextView mTvBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvBind == null) {
        break missingId;
      }

      id = R.id.mTvSkip;
      TextView mTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkip == null) {
        break missingId;
      }

      // tv1 and tv2 are checked last, so a layout missing both mTvSkip and tv1 is reported as
      // missing mTvSkip.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; both references point to the same
      // layout.
      return new TxActivityBindPhoneBinding((TxKeyboardLayout) rootView, mBtnSendCode, mEtPhone,
          mEtYzm, mLlClick, mTvBind, mTvSkip, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
