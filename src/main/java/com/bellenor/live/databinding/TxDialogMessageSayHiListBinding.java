/*
 * Binds a LinearLayout-rooted layout that contains an ImageView and a TextView, exposing both as
 * final fields after one lookup pass. inflate creates the tree and delegates to bind. bind can
 * also wrap a root inflated elsewhere, as long as it has both children.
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

public final class TxDialogMessageSayHiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTvAdd;

  private TxDialogMessageSayHiListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvBack, @NonNull TextView mTvAdd) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mTvAdd = mTvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogMessageSayHiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMessageSayHiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_message_say_hi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMessageSayHiListBinding bind(@NonNull View rootView) {
    int id;
    // mIvBack is looked up before mTvAdd, so if both are missing the exception reports only
    // mIvBack.
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new TxDialogMessageSayHiListBinding((LinearLayout) rootView, mIvBack, mTvAdd);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
