/*
 * Binds the views of the tx_dialog_call_hint_other layout, a LinearLayout root with mTvContent and
 * mTvIKnow, into a holder built by the private constructor. inflate creates the tree and passes it
 * to bind, and bind alone can wrap a tree inflated elsewhere.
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

public final class TxDialogCallHintOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvIKnow;

  private TxDialogCallHintOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvIKnow) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvIKnow = mTvIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogCallHintOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogCallHintOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params, while adding stays
    // under the attachToParent check. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.tx_dialog_call_hint_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogCallHintOtherBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it names the first missing view.
    // mTvContent is checked before mTvIKnow, so if both are absent the message names mTvContent.
    int id;
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvIKnow;
      TextView mTvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvIKnow == null) {
        break missingId;
      }

      return new TxDialogCallHintOtherBinding((LinearLayout) rootView, mTvContent, mTvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
