/*
 * Wraps the tx_adapter_user_home_album layout, whose root is itself the only FrescoImageView. Bind
 * therefore looks up no children, and rootView and mIvImg point at the same view. Inflate loads
 * the layout and hands the root to bind.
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

public final class TxAdapterUserHomeAlbumBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  private TxAdapterUserHomeAlbumBinding(@NonNull FrescoImageView rootView,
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
  public static TxAdapterUserHomeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserHomeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_user_home_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserHomeAlbumBinding bind(@NonNull View rootView) {
    // This explicit null check throws a NullPointerException naming rootView, instead of failing
    // later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root itself, and a root of any other type throws ClassCastException.
    FrescoImageView mIvImg = (FrescoImageView) rootView;

    return new TxAdapterUserHomeAlbumBinding((FrescoImageView) rootView, mIvImg);
  }
}
