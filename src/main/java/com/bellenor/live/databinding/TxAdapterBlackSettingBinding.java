/*
 * Gives typed access to the views of the tx_adapter_black_setting layout: a RelativeLayout root
 * holding a certify icon, an image, a name, a remove label and a sex label. Both inflate overloads
 * end in bind, and bind can also be called on a view that is already inflated. The constructor is
 * private, so every instance has passed bind's lookups. The fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterBlackSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvCertify;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRemove;

  @NonNull
  public final TxSkinTextView mTvSex;

  private TxAdapterBlackSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvCertify, @NonNull FrescoImageView mIvImg, @NonNull TextView mTvName,
      @NonNull TextView mTvRemove, @NonNull TxSkinTextView mTvSex) {
    this.rootView = rootView;
    this.mIvCertify = mIvCertify;
    this.mIvImg = mIvImg;
    this.mTvName = mTvName;
    this.mTvRemove = mTvRemove;
    this.mTvSex = mTvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterBlackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterBlackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params to the root, and
    // attaching is then done by addView. Passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.tx_adapter_black_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterBlackSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the resource being
    // searched for, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.mIvCertify;
      ImageView mIvCertify = ViewBindings.findChildViewById(rootView, id);
      if (mIvCertify == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRemove;
      TextView mTvRemove = ViewBindings.findChildViewById(rootView, id);
      if (mTvRemove == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new TxAdapterBlackSettingBinding((RelativeLayout) rootView, mIvCertify, mIvImg,
          mTvName, mTvRemove, mTvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
