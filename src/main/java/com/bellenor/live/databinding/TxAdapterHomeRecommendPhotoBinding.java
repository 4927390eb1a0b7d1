/*
 * Wraps the tx_adapter_home_recommend_photo layout, which is a single FrescoImageView with no
 * children. bind needs no id lookups, because the root and mIvImg are the same view.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterHomeRecommendPhotoBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  private TxAdapterHomeRecommendPhotoBinding(@NonNull FrescoImageView rootView,
      @NonNull FrescoImageView mIvImg) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHomeRecommendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHomeRecommendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only. attachToParent true attaches the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_home_recommend_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHomeRecommendPhotoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null. The check fails early instead, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrescoImageView, otherwise this cast throws ClassCastException.
    FrescoImageView mIvImg = (FrescoImageView) rootView;

    return new TxAdapterHomeRecommendPhotoBinding((FrescoImageView) rootView, mIvImg);
  }
}
