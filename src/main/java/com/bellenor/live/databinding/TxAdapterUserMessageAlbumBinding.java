/*
 * Wraps the tx_adapter_user_message_album layout, a single FrescoImageView that serves as both the
 * root and mIvImg. Inflate loads the layout, and bind only checks for null and casts, with no
 * child lookup.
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

public final class TxAdapterUserMessageAlbumBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  private TxAdapterUserMessageAlbumBinding(@NonNull FrescoImageView rootView,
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
  public static TxAdapterUserMessageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserMessageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.tx_adapter_user_message_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserMessageAlbumBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView before any cast happens.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, and a root of any other type throws ClassCastException.
    FrescoImageView mIvImg = (FrescoImageView) rootView;

    return new TxAdapterUserMessageAlbumBinding((FrescoImageView) rootView, mIvImg);
  }
}
