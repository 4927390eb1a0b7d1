/*
 * Gives typed access to three TextViews inside a LinearLayout-rooted layout. Callers inflate
 * through either overload, which ends in bind, or call bind on a root they already have. bind
 * checks each child in turn and returns a binding only when all three exist. getRoot returns the
 * bound root, which is the view a caller shows or adds to a container.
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

public final class TxDialogNoEditWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvKnow;

  @NonNull
  public final TextView mTvName;

  private TxDialogNoEditWxBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvHint,
      @NonNull TextView mTvKnow, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mTvHint = mTvHint;
    this.mTvKnow = mTvKnow;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogNoEditWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogNoEditWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_no_edit_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogNoEditWxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go mTvHint, mTvKnow, mTvName. A root missing both mTvKnow and mTvName throws naming
    // mTvKnow, since the search stops at the first gap.
    missingId: {
      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      TextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // findChildViewById is generic, so each child was already cast to its declared type at its
      // assignment above. Here only the root still needs a cast to LinearLayout.
      return new TxDialogNoEditWxBinding((LinearLayout) rootView, mTvHint, mTvKnow, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
