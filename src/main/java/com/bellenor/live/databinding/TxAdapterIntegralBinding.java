/*
 * Wraps the R.layout.tx_adapter_integral tree: a FrescoImageView, two TextViews and a
 * SuperTextView inside a TxShadowRelativeLayout root. Both inflate overloads finish in bind, which
 * checks the four child ids in order and throws on the first absent one, so a returned binding has
 * all fields set.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxShadowRelativeLayout;
import com.bellenor.live.R;

public final class TxAdapterIntegralBinding implements ViewBinding {
  /**
   * Typed as TxShadowRelativeLayout so getRoot returns it without a cast. bind fails with
   * ClassCastException if the layout root has another class.
   */
  @NonNull
  private final TxShadowRelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final SuperTextView mTvType;

  private TxAdapterIntegralBinding(@NonNull TxShadowRelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvIntegral, @NonNull TextView mTvMoney,
      @NonNull SuperTextView mTvType) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvIntegral = mTvIntegral;
    this.mTvMoney = mTvMoney;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public TxShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent,
    // since attachment is done by addView.
    View root = inflater.inflate(R.layout.tx_adapter_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw below, skipping the constructor call.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvType;
      SuperTextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      return new TxAdapterIntegralBinding((TxShadowRelativeLayout) rootView, mIvImg, mTvIntegral,
          mTvMoney, mTvType);
    }
    // For example, with mTvMoney missing, mIvImg and mTvIntegral are found, id stays
    // R.id.mTvMoney, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
