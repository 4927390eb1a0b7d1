/*
 * Binds the tx_adapter_level_upgrade layout, which has a RelativeLayout root over an image and
 * three text views. Both inflate overloads end in bind. bind looks up the children in a fixed
 * order and returns a binding only when all four exist; otherwise it throws, naming the first
 * absent id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterLevelUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvContent;

  /**
   * Required like the rest, so a layout without mTvNum cannot be bound at all.
   */
  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTitle;

  private TxAdapterLevelUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvContent, @NonNull TextView mTvNum,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvContent = mTvContent;
    this.mTvNum = mTvNum;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor measured with a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false, which keeps the
    // returned view equal to the row's root.
    View root = inflater.inflate(R.layout.tx_adapter_level_upgrade, parent, false);
    // A true flag with a null parent reaches addView on null, so callers pairing true with a
    // parent must pass a real one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterLevelUpgradeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after every child check. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new TxAdapterLevelUpgradeBinding((RelativeLayout) rootView, mIvImg, mTvContent, mTvNum,
          mTvTitle);
    }
    // When mIvImg and mTvContent resolve but mTvNum does not, id equals R.id.mTvNum at the break,
    // so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
