/*
 * Binds the tx_dialog_remove_call_list layout, which needs just two children, mIvClose and
 * mTvSure, under a RelativeLayout root. inflate turns the layout into views and passes the root to
 * bind. bind fetches both children by id and returns a binding holding them, or else throws with
 * the name of whichever was missing first.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogRemoveCallListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvSure;

  private TxDialogRemoveCallListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRemoveCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRemoveCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root itself, which bind requires; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.tx_dialog_remove_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRemoveCallListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      return new TxDialogRemoveCallListBinding((RelativeLayout) rootView, mIvClose, mTvSure);
    }
    // getResourceName turns the numeric id into its resource name for the message; if mIvClose is
    // missing, mTvSure is not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
