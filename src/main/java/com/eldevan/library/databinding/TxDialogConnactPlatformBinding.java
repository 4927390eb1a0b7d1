/*
 * Binds the views of the tx_dialog_connact_platform layout into typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up five required children by id and either
 * returns a binding holding them or throws, naming the first one that is absent. The binding keeps
 * no state beyond these final view references, so it is valid only as long as the tree it points
 * into.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;

public final class TxDialogConnactPlatformBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it is given to LinearLayout, so only
   * this layout's root may be passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView mTvCopyQq;

  @NonNull
  public final SuperTextView mTvCopyWx;

  @NonNull
  public final TextView mTvKnow;

  @NonNull
  public final TextView mTvQq;

  @NonNull
  public final TextView mTvWx;

  private TxDialogConnactPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView mTvCopyQq, @NonNull SuperTextView mTvCopyWx,
      @NonNull TextView mTvKnow, @NonNull TextView mTvQq, @NonNull TextView mTvWx) {
    this.rootView = rootView;
    this.mTvCopyQq = mTvCopyQq;
    this.mTvCopyWx = mTvCopyWx;
    this.mTvKnow = mTvKnow;
    this.mTvQq = mTvQq;
    this.mTvWx = mTvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogConnactPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogConnactPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is done by hand below and dereferences parent, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_connact_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogConnactPlatformBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any null lookup jumps past the return to the throw below, with id still holding the id of
    // the view that was not found.
    missingId: {
      id = R.id.mTvCopyQq;
      SuperTextView mTvCopyQq = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopyQq == null) {
        break missingId;
      }

      id = R.id.mTvCopyWx;
      SuperTextView mTvCopyWx = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopyWx == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      TextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      id = R.id.mTvQq;
      TextView mTvQq = ViewBindings.findChildViewById(rootView, id);
      if (mTvQq == null) {
        break missingId;
      }

      id = R.id.mTvWx;
      TextView mTvWx = ViewBindings.findChildViewById(rootView, id);
      if (mTvWx == null) {
        break missingId;
      }

      return new TxDialogConnactPlatformBinding((LinearLayout) rootView, mTvCopyQq, mTvCopyWx,
          mTvKnow, mTvQq, mTvWx);
    }
    // getResourceName turns the id into its full package:id/entry name. For example, if mTvCopyQq
    // through mTvQq are found but mTvWx is not, the message names mTvWx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
