/*
 * Binds the R.layout.tx_dialog_redpack_send layout, a LinearLayout root with seven required views:
 * three EditTexts, two ImageViews, a TextView and a SuperTextView. Both inflate overloads go
 * through bind(), which checks every ID in turn and either returns a fully populated binding or
 * throws for the first view it cannot find.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;

public final class TxDialogRedpackSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven view fields are final and non-null, because the constructor only runs after bind()
   * has found each one.
   */
  @NonNull
  public final EditText mEtCoin;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final EditText mEtNum;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvReceiverChoose;

  @NonNull
  public final TextView mTvReceiveNum;

  /**
   * The view stored under R.id.mTvSend must really be a SuperTextView. The generic lookup result
   * is cast on assignment in bind(), so a plain TextView there would throw a ClassCastException.
   */
  @NonNull
  public final SuperTextView mTvSend;

  private TxDialogRedpackSendBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtCoin,
      @NonNull EditText mEtContent, @NonNull EditText mEtNum, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvReceiverChoose, @NonNull TextView mTvReceiveNum,
      @NonNull SuperTextView mTvSend) {
    this.rootView = rootView;
    this.mEtCoin = mEtCoin;
    this.mEtContent = mEtContent;
    this.mEtNum = mEtNum;
    this.mIvClose = mIvClose;
    this.mIvReceiverChoose = mIvReceiverChoose;
    this.mTvReceiveNum = mTvReceiveNum;
    this.mTvSend = mTvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRedpackSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRedpackSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. The parent only supplies layout params, and adding
    // the view is left to the check below.
    View root = inflater.inflate(R.layout.tx_dialog_redpack_send, parent, false);
    // With attachToParent true, parent must not be null, because it is used directly for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRedpackSendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left by break it holds the ID of the
    // first missing view. For example, if mEtCoin and mEtContent exist but mEtNum does not, the
    // message names mEtNum.
    missingId: {
      id = R.id.mEtCoin;
      EditText mEtCoin = ViewBindings.findChildViewById(rootView, id);
      if (mEtCoin == null) {
        break missingId;
      }

      id = R.id.mEtContent;
      EditText mEtContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mEtNum;
      EditText mEtNum = ViewBindings.findChildViewById(rootView, id);
      if (mEtNum == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvReceiverChoose;
      ImageView mIvReceiverChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIvReceiverChoose == null) {
        break missingId;
      }

      id = R.id.mTvReceiveNum;
      TextView mTvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvReceiveNum == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      SuperTextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded. The root must be a LinearLayout for this cast
      // to pass.
      return new TxDialogRedpackSendBinding((LinearLayout) rootView, mEtCoin, mEtContent, mEtNum,
          mIvClose, mIvReceiverChoose, mTvReceiveNum, mTvSend);
    }
    // Converts the failing ID into its resource name, and the line below throws it as a
    // NullPointerException, so a mismatch between layout and binding shows up as soon as bind() is
    // called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
