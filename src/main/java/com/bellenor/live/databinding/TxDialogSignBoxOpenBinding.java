/*
 * Binds the tx_dialog_sign_box_open layout: two images, mIvCoin and mIvType, and two texts, mTvGet
 * and mTvNum, beneath a LinearLayout root. inflate creates the tree and forwards its root to bind,
 * which looks the four ids up in that order. It builds a binding of final references only if each
 * view is present, and otherwise throws a NullPointerException with the resource name of the first
 * one missing.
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

public final class TxDialogSignBoxOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCoin;

  @NonNull
  public final ImageView mIvType;

  @NonNull
  public final TextView mTvGet;

  @NonNull
  public final TextView mTvNum;

  private TxDialogSignBoxOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCoin,
      @NonNull ImageView mIvType, @NonNull TextView mTvGet, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mIvCoin = mIvCoin;
    this.mIvType = mIvType;
    this.mTvGet = mTvGet;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogSignBoxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogSignBoxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_sign_box_open, parent, false);
    if (attachToParent) {
      // The caller must supply parent whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogSignBoxOpenBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.mIvCoin;
      ImageView mIvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoin == null) {
        break missingId;
      }

      id = R.id.mIvType;
      ImageView mIvType = ViewBindings.findChildViewById(rootView, id);
      if (mIvType == null) {
        break missingId;
      }

      id = R.id.mTvGet;
      TextView mTvGet = ViewBindings.findChildViewById(rootView, id);
      if (mTvGet == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast is the last step, so a wrong root type throws
      // ClassCastException even when all four children exist.
      return new TxDialogSignBoxOpenBinding((LinearLayout) rootView, mIvCoin, mIvType, mTvGet,
          mTvNum);
    }
    // If the layout lacks mTvNum, the three earlier lookups succeed and this line runs with id
    // equal to R.id.mTvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
