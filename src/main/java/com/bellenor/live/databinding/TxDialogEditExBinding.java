/*
 * Binds tx_dialog_edit_ex, a LinearLayout root with the EditText mEtWx and the TextView mTvSure,
 * into a holder. inflate creates the tree and delegates to bind, which finds both children before
 * calling the private constructor.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogEditExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtWx;

  @NonNull
  public final TextView mTvSure;

  private TxDialogEditExBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtWx,
      @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mEtWx = mEtWx;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogEditExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogEditExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It receives the root below when attachToParent is true,
    // so it must then be non-null.
    View root = inflater.inflate(R.layout.tx_dialog_edit_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogEditExBinding bind(@NonNull View rootView) {
    // Updated before each search so the thrown message names the first missing view, with mEtWx
    // checked before mTvSure.
    int id;
    missingId: {
      id = R.id.mEtWx;
      EditText mEtWx = ViewBindings.findChildViewById(rootView, id);
      if (mEtWx == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TxDialogEditExBinding((LinearLayout) rootView, mEtWx, mTvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
