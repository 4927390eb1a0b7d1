/*
 * Binds the tx_activity_question_center layout, whose root is itself the FrameLayout exposed as
 * mFrame. No child lookup is needed, so bind only checks and casts the root. inflate builds the
 * tree and passes it to bind.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellenor.live.R;

public final class TxActivityQuestionCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFrame;

  private TxActivityQuestionCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFrame) {
    this.rootView = rootView;
    this.mFrame = mFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityQuestionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityQuestionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the parent just supplies layout parameters. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.tx_activity_question_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityQuestionCenterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout mFrame = (FrameLayout) rootView;

    return new TxActivityQuestionCenterBinding((FrameLayout) rootView, mFrame);
  }
}
