/*
 * Binds the live_loading_anim_view layout to three TxImageView references held in final fields, so
 * callers need no lookups of their own. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each child by id, and a binding exists only when all three are found.
 * getRoot returns the FrameLayout root, and instances never change once built.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.view.image.TxImageView;

public final class LiveLoadingAnimViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TxImageView ivBlue;

  @NonNull
  public final TxImageView ivRed;

  @NonNull
  public final TxImageView ivYellow;

  private LiveLoadingAnimViewBinding(@NonNull FrameLayout rootView, @NonNull TxImageView ivBlue,
      @NonNull TxImageView ivRed, @NonNull TxImageView ivYellow) {
    this.rootView = rootView;
    this.ivBlue = ivBlue;
    this.ivRed = ivRed;
    this.ivYellow = ivYellow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not parent, while parent
    // still supplies layout params. The root is added below only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.live_loading_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLoadingAnimViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the first missing child. For
    // example, if iv_blue is found but iv_red is not, the message names iv_red and iv_yellow is
    // never searched.
    missingId: {
      id = R.id.iv_blue;
      TxImageView ivBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_red;
      TxImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_yellow;
      TxImageView ivYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivYellow == null) {
        break missingId;
      }

      return new LiveLoadingAnimViewBinding((FrameLayout) rootView, ivBlue, ivRed, ivYellow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
