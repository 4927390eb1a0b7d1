/*
 * Binds the tx_dialog_account_cancel layout: a TxPwdEditText, a close image, a phone text and a
 * confirm text, under a LinearLayout root. Instances come only from bind, reached directly or
 * through either inflate overload. The four children are resolved in declaration order. The first
 * absent id stops binding with a NullPointerException carrying that id's resource name.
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

import com.hn.library.view.text.TxPwdEditText;
import com.bellenor.live.R;

/**
 * Every public field is resolved below the root, and the root is returned only by getRoot.
 */
public final class TxDialogAccountCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxPwdEditText mPwdEt;

  @NonNull
  public final ImageView mTvClose;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvSure;

  private TxDialogAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TxPwdEditText mPwdEt, @NonNull ImageView mTvClose, @NonNull TextView mTvPhone,
      @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mPwdEt = mPwdEt;
    this.mTvClose = mTvClose;
    this.mTvPhone = mTvPhone;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.tx_dialog_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogAccountCancelBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Order of checks is mPwdEt, mTvClose, mTvPhone, mTvSure, which sets which id an error
      // names.
      id = R.id.mPwdEt;
      TxPwdEditText mPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (mPwdEt == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      // The generic lookup casts to ImageView on assignment, so a view of another class under
      // mTvClose throws ClassCastException rather than breaking out.
      ImageView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new TxDialogAccountCancelBinding((LinearLayout) rootView, mPwdEt, mTvClose, mTvPhone,
          mTvSure);
    }
    // The message ends with the resource name of the first missing child, e.g. one ending
    // id/mPwdEt when the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
