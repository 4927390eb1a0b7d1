/*
 * Binds the tx_dialog_call_violation_hint layout, a LinearLayout root holding mTvContent and
 * mTvTime, into a holder. inflate builds the tree and delegates to bind, which checks both
 * children before calling the private constructor, so the public fields are never null once an
 * instance exists.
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

public final class TxDialogCallViolationHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  private TxDialogCallViolationHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogCallViolationHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogCallViolationHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_call_violation_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogCallViolationHintBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after the labeled block can report which
    // required view is absent. If both are missing, mTvContent is named because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException.
      return new TxDialogCallViolationHintBinding((LinearLayout) rootView, mTvContent, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
