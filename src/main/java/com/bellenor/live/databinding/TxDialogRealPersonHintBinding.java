/*
 * Binds the tx_dialog_real_person_hint layout to three typed view references. inflate creates the
 * tree from the layout and hands its root to bind, which checks mIvClose, mTvGo and mTvHint in
 * that order and stops at the first id it cannot find. A finished instance always holds all three
 * views plus the root.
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

public final class TxDialogRealPersonHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvGo;

  @NonNull
  public final TextView mTvHint;

  private TxDialogRealPersonHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull TextView mTvGo, @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvGo = mTvGo;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRealPersonHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRealPersonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_real_person_hint, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRealPersonHintBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvGo;
      TextView mTvGo = ViewBindings.findChildViewById(rootView, id);
      if (mTvGo == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded, so any
      // other root type throws ClassCastException at this point.
      return new TxDialogRealPersonHintBinding((RelativeLayout) rootView, mIvClose, mTvGo, mTvHint);
    }
    // id holds the id that failed; for example, with only mTvGo missing, the message ends with the
    // resource name of mTvGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
