/*
 * Binds a RelativeLayout-rooted layout with seven TextViews, each held in a final field once bind
 * succeeds. inflate builds the tree and delegates to bind, which walks the seven ids in a fixed
 * order and needs every one to be present. A single absent view makes the whole bind throw, and no
 * partial binding is returned. getRoot returns the RelativeLayout itself, typed as such.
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

public final class TxDialogPermissionOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvCamera;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final TextView mTvMic;

  @NonNull
  public final TextView mTvNotify;

  @NonNull
  public final TextView mTvOpen;

  @NonNull
  public final TextView mTvPhoneState;

  @NonNull
  public final TextView mTvStorage;

  /**
   * Instances come only from bind, after all seven lookups succeed, which is what keeps every
   * field non-null.
   */
  private TxDialogPermissionOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvCamera, @NonNull TextView mTvLocation, @NonNull TextView mTvMic,
      @NonNull TextView mTvNotify, @NonNull TextView mTvOpen, @NonNull TextView mTvPhoneState,
      @NonNull TextView mTvStorage) {
    this.rootView = rootView;
    this.mTvCamera = mTvCamera;
    this.mTvLocation = mTvLocation;
    this.mTvMic = mTvMic;
    this.mTvNotify = mTvNotify;
    this.mTvOpen = mTvOpen;
    this.mTvPhoneState = mTvPhoneState;
    this.mTvStorage = mTvStorage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogPermissionOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogPermissionOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // below, so a null parent is not accepted in that case.
    View root = inflater.inflate(R.layout.tx_dialog_permission_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogPermissionOpenBinding bind(@NonNull View rootView) {
    int id;
    // The seven checks run in field order. If only mTvPhoneState is missing, the first five
    // succeed, the sixth breaks out with id set to R.id.mTvPhoneState, and mTvStorage is never
    // searched.
    missingId: {
      id = R.id.mTvCamera;
      TextView mTvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mTvCamera == null) {
        break missingId;
      }

      id = R.id.mTvLocation;
      TextView mTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation == null) {
        break missingId;
      }

      id = R.id.mTvMic;
      TextView mTvMic = ViewBindings.findChildViewById(rootView, id);
      if (mTvMic == null) {
        break missingId;
      }

      id = R.id.mTvNotify;
      TextView mTvNotify = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotify == null) {
        break missingId;
      }

      id = R.id.mTvOpen;
      TextView mTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpen == null) {
        break missingId;
      }

      id = R.id.mTvPhoneState;
      TextView mTvPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhoneState == null) {
        break missingId;
      }

      id = R.id.mTvStorage;
      TextView mTvStorage = ViewBindings.findChildViewById(rootView, id);
      if (mTvStorage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails on this cast with a ClassCastException rather
      // than the missing-view message.
      return new TxDialogPermissionOpenBinding((RelativeLayout) rootView, mTvCamera, mTvLocation,
          mTvMic, mTvNotify, mTvOpen, mTvPhoneState, mTvStorage);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
