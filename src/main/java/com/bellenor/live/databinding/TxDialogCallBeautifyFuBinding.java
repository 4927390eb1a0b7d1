/*
 * Binds the tx_dialog_call_beautify_fu layout, whose single exposed view is its RelativeLayout
 * root. There are no child lookups, so bind cannot fail on a missing id. It fails only on a null
 * argument or a root of the wrong type.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellenor.live.R;

/**
 * Both rootView and mRlContent end up referencing the same view.
 */
public final class TxDialogCallBeautifyFuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mRlContent;

  private TxDialogCallBeautifyFuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRlContent) {
    this.rootView = rootView;
    this.mRlContent = mRlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogCallBeautifyFuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogCallBeautifyFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned; addView attaches it when requested.
    View root = inflater.inflate(R.layout.tx_dialog_call_beautify_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogCallBeautifyFuBinding bind(@NonNull View rootView) {
    // With no lookups there is nothing else to dereference rootView, so this check is what turns a
    // null argument into a NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mRlContent is the root itself. A root that is not a RelativeLayout throws ClassCastException
    // here.
    RelativeLayout mRlContent = (RelativeLayout) rootView;

    // The same object fills both constructor arguments.
    return new TxDialogCallBeautifyFuBinding((RelativeLayout) rootView, mRlContent);
  }
}
