/*
 * Binds tx_dialog_del_greet_photo, a RelativeLayout root with the TextViews mTvCancel and
 * mTvDelete, into a holder. inflate creates the tree and hands it to bind, which verifies both
 * children and then calls the private constructor, so every field is non-null afterwards.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogDelGreetPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvDelete;

  private TxDialogDelGreetPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvDelete) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvDelete = mTvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogDelGreetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogDelGreetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is only attached to below, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tx_dialog_del_greet_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogDelGreetPhotoBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so a break reports the first missing view, with mTvCancel
    // checked before mTvDelete.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TxDialogDelGreetPhotoBinding((RelativeLayout) rootView, mTvCancel, mTvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
