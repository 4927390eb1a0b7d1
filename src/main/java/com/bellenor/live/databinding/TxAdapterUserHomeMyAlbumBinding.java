/*
 * Binds the tx_adapter_user_home_my_album layout, whose only view is its FrescoImageView root, so
 * mIvImg and getRoot return the same object. The code matches TxAdapterUserHomeAlbumBinding except
 * for the layout it inflates.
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

public final class TxAdapterUserHomeMyAlbumBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  private TxAdapterUserHomeMyAlbumBinding(@NonNull FrescoImageView rootView,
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
  public static TxAdapterUserHomeMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserHomeMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_user_home_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserHomeMyAlbumBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView, rather than passing null on into
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the image, and a root of any other type throws
    // ClassCastException.
    FrescoImageView mIvImg = (FrescoImageView) rootView;

    return new TxAdapterUserHomeMyAlbumBinding((FrescoImageView) rootView, mIvImg);
  }
}
