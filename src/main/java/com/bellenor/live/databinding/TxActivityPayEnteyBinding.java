/*
 * Wraps the tx_activity_pay_entey layout, whose only bound view is its LinearLayout root; inflate
 * passes that root to bind, which checks nothing but the root itself.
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

public final class TxActivityPayEnteyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TxActivityPayEnteyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityPayEnteyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityPayEnteyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_pay_entey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityPayEnteyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation; the @NonNull
    // annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new TxActivityPayEnteyBinding((LinearLayout) rootView);
  }
}
