/*
 * Binds the tx_dialog_real_people layout: inflate builds the view tree and passes its root to
 * bind, which finds each required child by id and either returns an instance holding them or
 * throws naming the first id not found. All view fields are fixed once the constructor runs.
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

public final class TxDialogRealPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root into it instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout mRlParent;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvCertify;

  private TxDialogRealPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRlParent, @NonNull TextView mTvCancel,
      @NonNull TextView mTvCertify) {
    this.rootView = rootView;
    this.mRlParent = mRlParent;
    this.mTvCancel = mTvCancel;
    this.mTvCertify = mTvCertify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRealPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRealPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true the inflater would return parent instead of
    // the layout root, which bind needs; parent is still passed so the root gets layout params for
    // it.
    View root = inflater.inflate(R.layout.tx_dialog_real_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRealPeopleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCertify;
      TextView mTvCertify = ViewBindings.findChildViewById(rootView, id);
      if (mTvCertify == null) {
        break missingId;
      }

      return new TxDialogRealPeopleBinding((RelativeLayout) rootView, rlParent, mTvCancel,
          mTvCertify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
