/*
 * Wraps the R.layout.tx_activity_cancel_account_success layout, whose root is a LinearLayout, and
 * exposes only that root, with no child view fields. inflate and bind behave as in the other
 * bindings, minus the id lookups.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellenor.live.R;

public final class TxActivityCancelAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TxActivityCancelAccountSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCancelAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCancelAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root; attachment happens only
    // through addView.
    View root = inflater.inflate(R.layout.tx_activity_cancel_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCancelAccountSuccessBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, there are only two checks. This explicit null test throws
    // with the message "rootView", and the cast below throws ClassCastException for a root that is
    // not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TxActivityCancelAccountSuccessBinding((LinearLayout) rootView);
  }
}
