/*
 * Binds an image cell whose root is a TxSquareLayout holding TxImageView mIvAddImage, TxImageView
 * mIvDelete and FrescoImageView mIvImage. inflate creates the views, and bind collects the three
 * children, throwing if one is absent. The instance then exposes them as fields, while getRoot
 * returns the square layout.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxSquareLayout;
import com.hn.library.view.image.TxImageView;
import com.bellenor.live.R;

public final class TxAdapterFeekbackImageBinding implements ViewBinding {
  @NonNull
  private final TxSquareLayout rootView;

  @NonNull
  public final TxImageView mIvAddImage;

  @NonNull
  public final TxImageView mIvDelete;

  @NonNull
  public final FrescoImageView mIvImage;

  private TxAdapterFeekbackImageBinding(@NonNull TxSquareLayout rootView,
      @NonNull TxImageView mIvAddImage, @NonNull TxImageView mIvDelete,
      @NonNull FrescoImageView mIvImage) {
    this.rootView = rootView;
    this.mIvAddImage = mIvAddImage;
    this.mIvDelete = mIvDelete;
    this.mIvImage = mIvImage;
  }

  @Override
  @NonNull
  public TxSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFeekbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFeekbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the root is added to parent below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adapter_feekback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFeekbackImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in the order mIvAddImage, mIvDelete, mIvImage, and the first null breaks
    // out. For example, a missing mIvDelete throws before mIvImage is even searched.
    missingId: {
      id = R.id.mIvAddImage;
      TxImageView mIvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvAddImage == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      TxImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      // A root of any type other than TxSquareLayout makes this cast throw ClassCastException.
      return new TxAdapterFeekbackImageBinding((TxSquareLayout) rootView, mIvAddImage, mIvDelete,
          mIvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
