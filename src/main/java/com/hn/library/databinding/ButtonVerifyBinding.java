/*
 * Holds the button_verify layout: a RelativeLayout root with two TextViews whose ids are
 * verify_false and verify_true. inflate creates the tree and optionally attaches it, then bind
 * resolves both children and returns the holder, throwing if either is absent.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class ButtonVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, filled by cast in bind rather than by lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout mRlVerify;

  @NonNull
  public final TextView verifyFalse;

  @NonNull
  public final TextView verifyTrue;

  private ButtonVerifyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mRlVerify,
      @NonNull TextView verifyFalse, @NonNull TextView verifyTrue) {
    this.rootView = rootView;
    this.mRlVerify = mRlVerify;
    this.verifyFalse = verifyFalse;
    this.verifyTrue = verifyTrue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so a non-null parent only supplies layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.button_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id is assigned before this cast, and none is needed, because the cast cannot break out;
      // a root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout mRlVerify = (RelativeLayout) rootView;

      id = R.id.verify_false;
      TextView verifyFalse = ViewBindings.findChildViewById(rootView, id);
      if (verifyFalse == null) {
        break missingId;
      }

      id = R.id.verify_true;
      TextView verifyTrue = ViewBindings.findChildViewById(rootView, id);
      if (verifyTrue == null) {
        break missingId;
      }

      return new ButtonVerifyBinding((RelativeLayout) rootView, mRlVerify, verifyFalse, verifyTrue);
    }
    // Lookups stop at the first null, so if both texts are missing the message names verify_false.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
