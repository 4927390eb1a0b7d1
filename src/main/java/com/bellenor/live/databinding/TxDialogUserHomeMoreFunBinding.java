/*
 * Binds the tx_dialog_user_home_more_fun layout, a LinearLayout holding four text views, to final
 * fields for mTvBlack, mTvCancel, mTvReport and mTvShare. inflate builds the tree and always ends
 * in bind. bind finds each view under the root and constructs the binding only if all four exist;
 * otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class TxDialogUserHomeMoreFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvBlack;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvReport;

  @NonNull
  public final TextView mTvShare;

  private TxDialogUserHomeMoreFunBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvBlack,
      @NonNull TextView mTvCancel, @NonNull TextView mTvReport, @NonNull TextView mTvShare) {
    this.rootView = rootView;
    this.mTvBlack = mTvBlack;
    this.mTvCancel = mTvCancel;
    this.mTvReport = mTvReport;
    this.mTvShare = mTvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogUserHomeMoreFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogUserHomeMoreFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the LinearLayout as the returned root; adding it to parent is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_user_home_more_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogUserHomeMoreFunBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTvBlack;
      TextView mTvBlack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBlack == null) {
        break missingId;
      }

      // Checked second: if mTvBlack was found but this view is missing, id holds R.id.mTvCancel
      // when the block is left, and the message names it.
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      TextView mTvReport = ViewBindings.findChildViewById(rootView, id);
      if (mTvReport == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvShare == null) {
        break missingId;
      }

      return new TxDialogUserHomeMoreFunBinding((LinearLayout) rootView, mTvBlack, mTvCancel,
          mTvReport, mTvShare);
    }
    // getResourceName turns that id into its full name, for example one ending in id/mTvShare, so
    // the message shows the id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
