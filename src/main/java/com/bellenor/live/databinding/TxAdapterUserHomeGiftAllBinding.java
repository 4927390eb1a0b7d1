/*
 * Typed view holder for the tx_adapter_user_home_gift_all layout, a TxLinearLayout root with an
 * image and two text views. Inflate loads the layout and passes the root to bind. Bind looks up
 * mIvImg, mTvName and mTvNum in that order, and returns a binding only when all three exist. The
 * first missing child stops the checks and is reported by its resource name in a
 * NullPointerException.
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

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxLinearLayout;
import com.bellenor.live.R;

public final class TxAdapterUserHomeGiftAllBinding implements ViewBinding {
  @NonNull
  private final TxLinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  private TxAdapterUserHomeGiftAllBinding(@NonNull TxLinearLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvName, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public TxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterUserHomeGiftAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserHomeGiftAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params while
    // keeping the add below optional. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.tx_adapter_user_home_gift_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserHomeGiftAllBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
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

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      return new TxAdapterUserHomeGiftAllBinding((TxLinearLayout) rootView, mIvImg, mTvName,
          mTvNum);
    }
    // Each lookup sets id before it checks for null, so id here holds the one child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
