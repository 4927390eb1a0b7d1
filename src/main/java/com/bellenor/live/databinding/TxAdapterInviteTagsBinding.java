/*
 * Wraps the tx_adapter_invite_tags layout, whose root is itself a FrescoImageView, so binding
 * needs no child lookups. bind casts the root and uses it both as the root and as mIvImg.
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

public final class TxAdapterInviteTagsBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final FrescoImageView mIvImg;

  private TxAdapterInviteTagsBinding(@NonNull FrescoImageView rootView,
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
  public static TxAdapterInviteTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterInviteTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_invite_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterInviteTagsBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-view path; a null root is the only case reported, by an
    // exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrescoImageView mIvImg = (FrescoImageView) rootView;

    return new TxAdapterInviteTagsBinding((FrescoImageView) rootView, mIvImg);
  }
}
