/*
 * Binds a layout that is a lone FrescoImageView: the root is itself the only bound view, exposed
 * both by getRoot and as mIvHead. inflate creates it and passes it to bind, which needs no ID
 * lookups.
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

public final class TxAdapterGiftSelectUserCheckBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView mIvHead;

  private TxAdapterGiftSelectUserCheckBinding(@NonNull FrescoImageView rootView,
      @NonNull FrescoImageView mIvHead) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterGiftSelectUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterGiftSelectUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_gift_select_user_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterGiftSelectUserCheckBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only check is on the root itself; a null root throws
    // NullPointerException with the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mIvHead and rootView are one object; a root that is not a FrescoImageView throws
    // ClassCastException here.
    FrescoImageView mIvHead = (FrescoImageView) rootView;

    return new TxAdapterGiftSelectUserCheckBinding((FrescoImageView) rootView, mIvHead);
  }
}
