/*
 * Gives typed access to tx_dialog_recharge_hint, a LinearLayout root holding one ImageView and
 * four TextViews. The inflate overloads create the tree and defer to bind. bind resolves the five
 * ids in order and throws a NullPointerException naming the first one not found. On success, the
 * private constructor stores the references unchanged.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;

public final class TxDialogRechargeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvRecharge;

  @NonNull
  public final TextView mTvTask;

  @NonNull
  public final TextView mTvTitle;

  private TxDialogRechargeHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCancel, @NonNull TextView mTvContent, @NonNull TextView mTvRecharge,
      @NonNull TextView mTvTask, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mTvContent = mTvContent;
    this.mTvRecharge = mTvRecharge;
    this.mTvTask = mTvTask;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRechargeHintBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the result is detached and uses the
    // XML's own layout parameters only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRechargeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout root even when a parent is passed
    // in.
    View root = inflater.inflate(R.layout.tx_dialog_recharge_hint, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRechargeHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvCancel;
      // findChildViewById searches beneath rootView, not rootView itself, and a null result means
      // no such id was found.
      ImageView mIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvRecharge;
      TextView mTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecharge == null) {
        break missingId;
      }

      id = R.id.mTvTask;
      TextView mTvTask = ViewBindings.findChildViewById(rootView, id);
      if (mTvTask == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new TxDialogRechargeHintBinding((LinearLayout) rootView, mIvCancel, mTvContent,
          mTvRecharge, mTvTask, mTvTitle);
    }
    // id holds the failing lookup's id, e.g. R.id.mTvTitle when the first four children exist. The
    // message then ends in ":id/mTvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
