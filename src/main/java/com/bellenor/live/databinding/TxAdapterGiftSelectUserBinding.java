/*
 * Binds a user item: a LinearLayout root with FrescoImageView mIvImg, ImageView mIvSelect,
 * TextView mTvName and SuperTextView mTvType. inflate always routes through bind, which fetches
 * all four children and throws on the first missing one. Otherwise bind returns the instance
 * holding them, and the caller reads them as fields.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterGiftSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final TextView mTvName;

  /**
   * findChildViewById is generic, so a view found under this ID but of another class throws
   * ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final SuperTextView mTvType;

  private TxAdapterGiftSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvSelect, @NonNull TextView mTvName,
      @NonNull SuperTextView mTvType) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvSelect = mIvSelect;
    this.mTvName = mTvName;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_gift_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterGiftSelectUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is mIvImg, mIvSelect, mTvName, mTvType. If only mTvName is absent, the first two
    // are found, id becomes R.id.mTvName, and the message names it.
    missingId: {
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

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvType;
      SuperTextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new TxAdapterGiftSelectUserBinding((LinearLayout) rootView, mIvImg, mIvSelect, mTvName,
          mTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
