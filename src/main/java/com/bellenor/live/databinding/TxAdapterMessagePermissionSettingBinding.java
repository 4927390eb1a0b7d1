/*
 * Wraps the tx_adapter_message_permission_setting layout, whose whole tree is one FrescoImageView.
 * The inflate methods build it and pass it to bind. bind exposes that single view both as the root
 * and as mIvImg, so callers load the image through either reference.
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

public final class TxAdapterMessagePermissionSettingBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  /**
   * This is the same object as rootView, because bind assigns the root here rather than looking up
   * a child.
   */
  @NonNull
  public final FrescoImageView mIvImg;

  private TxAdapterMessagePermissionSettingBinding(@NonNull FrescoImageView rootView,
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
  public static TxAdapterMessagePermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the image view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessagePermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the image itself; adding
    // it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_message_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessagePermissionSettingBinding bind(@NonNull View rootView) {
    // Rejects a null root up front and names the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrescoImageView.
    FrescoImageView frescoImageView = (FrescoImageView) rootView;

    return new TxAdapterMessagePermissionSettingBinding((FrescoImageView) rootView, frescoImageView);
  }
}
