/*
 * Wraps the sign-finish item layout, a RelativeLayout root over a FrescoImageView image and an
 * ImageView select mark. inflate creates the tree and delegates to bind, which finds both children
 * and constructs the binding, or throws naming whichever is absent first.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterSignFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvSelect;

  private TxAdapterSignFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvSelect) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvSelect = mIvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSignFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSignFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, so the root view
    // is what gets added.
    View root = inflater.inflate(R.layout.tx_adapter_sign_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSignFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mIvImg is looked up before mIvSelect, so it is the one named in the error message if both
      // are missing.
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      // Passing the cast root keeps getRoot returning the same view that was searched.
      return new TxAdapterSignFinishBinding((RelativeLayout) rootView, mIvImg, mIvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
