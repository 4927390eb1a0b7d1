/*
 * Binds the tx_dialog_accost_hint layout, two text views under a LinearLayout root. The inflate
 * overloads funnel into bind, and bind resolves both texts before the binding exists. Neither
 * field can be null afterwards: bind either finds both or throws.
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

public final class TxDialogAccostHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvAccost;

  @NonNull
  public final TextView mTvCancel;

  private TxDialogAccostHintBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvAccost,
      @NonNull TextView mTvCancel) {
    this.rootView = rootView;
    this.mTvAccost = mTvAccost;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogAccostHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogAccostHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below handles attachment when requested.
    View root = inflater.inflate(R.layout.tx_dialog_accost_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogAccostHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // mTvAccost is tried first, so it is the one reported if both texts are absent.
      id = R.id.mTvAccost;
      TextView mTvAccost = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccost == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TxDialogAccostHintBinding((LinearLayout) rootView, mTvAccost, mTvCancel);
    }
    // Only a break reaches this point, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
