/*
 * Binds a single-view image item whose root is itself the FrescoImageView. No child lookups are
 * needed, and mIvImageItem is the same object that getRoot() returns.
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

public final class TxAdapterCommunityImageItemBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView mIvImageItem;

  private TxAdapterCommunityImageItemBinding(@NonNull FrescoImageView rootView,
      @NonNull FrescoImageView mIvImageItem) {
    this.rootView = rootView;
    this.mIvImageItem = mIvImageItem;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommunityImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommunityImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off, so the returned view is the image itself. If attachToParent is true,
    // addView then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_community_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommunityImageItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check, and a null root fails here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrescoImageView fails here with ClassCastException.
    FrescoImageView mIvImageItem = (FrescoImageView) rootView;

    return new TxAdapterCommunityImageItemBinding((FrescoImageView) rootView, mIvImageItem);
  }
}
