/*
 * Holds typed references to the views of the tx_adapter_item_gift_backpack layout: a gift image, a
 * select mark and three text views. Callers get these views without looking them up by id
 * themselves. Both inflate overloads end in bind. bind looks up each child in a fixed order, and
 * it either returns a binding with every field set or throws, naming the first id it could not
 * find. The fields are final and are set only in the private constructor.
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
import com.bellenor.live.R;

public final class TxAdapterItemGiftBackpackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final ImageView mIvSelect;

  /**
   * Refers to the root view itself, because bind assigns the root to it instead of searching for a
   * child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mLlClick;

  @NonNull
  public final TextView mTvGiftCoin;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvNum;

  private TxAdapterItemGiftBackpackBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvGift, @NonNull ImageView mIvSelect,
      @NonNull RelativeLayout mLlClick, @NonNull TextView mTvGiftCoin,
      @NonNull TextView mTvGiftName, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mIvSelect = mIvSelect;
    this.mLlClick = mLlClick;
    this.mTvGiftCoin = mTvGiftCoin;
    this.mTvGiftName = mTvGiftName;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterItemGiftBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterItemGiftBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params here, and
    // attachment happens separately just below.
    View root = inflater.inflate(R.layout.tx_adapter_item_gift_backpack, parent, false);
    // If the flag is true and parent is null, this reaches addView on null, so a parent must be
    // given whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterItemGiftBackpackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      // No lookup is made for this one, so the root must itself be a RelativeLayout, or this cast
      // throws ClassCastException before the three text views are checked.
      RelativeLayout mLlClick = (RelativeLayout) rootView;

      id = R.id.mTvGiftCoin;
      TextView mTvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftCoin == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      return new TxAdapterItemGiftBackpackBinding((RelativeLayout) rootView, mIvGift, mIvSelect,
          mLlClick, mTvGiftCoin, mTvGiftName, mTvNum);
    }
    // id still holds the value set just before the failed lookup. For example, if mIvGift is found
    // but mIvSelect is not, the message ends with the resource name of mIvSelect in
    // package:id/mIvSelect form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
