/*
 * Gives typed access to the views of the tx_adapter_item_gift_coin row: a gift image, a corner
 * image, a select mark and two text views. Both inflate paths pass the new view to bind. bind
 * checks each required child in order and stops at the first one it cannot find. A binding that
 * bind returns never has a null field, because each lookup is checked before the constructor runs.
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

public final class TxAdapterItemGiftCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final FrescoImageView mIvGiftCorner;

  @NonNull
  public final ImageView mIvSelect;

  /**
   * This is the root view under a second name, not a separate child, since bind fills it from the
   * root cast.
   */
  @NonNull
  public final RelativeLayout mLlClick;

  @NonNull
  public final TextView mTvGiftCoin;

  @NonNull
  public final TextView mTvGiftName;

  private TxAdapterItemGiftCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvGift, @NonNull FrescoImageView mIvGiftCorner,
      @NonNull ImageView mIvSelect, @NonNull RelativeLayout mLlClick,
      @NonNull TextView mTvGiftCoin, @NonNull TextView mTvGiftName) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mIvGiftCorner = mIvGiftCorner;
    this.mIvSelect = mIvSelect;
    this.mLlClick = mLlClick;
    this.mTvGiftCoin = mTvGiftCoin;
    this.mTvGiftName = mTvGiftName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterItemGiftCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterItemGiftCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row itself rather than the parent,
    // and that row is what bind needs.
    View root = inflater.inflate(R.layout.tx_adapter_item_gift_coin, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterItemGiftCoinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvGiftCorner;
      FrescoImageView mIvGiftCorner = ViewBindings.findChildViewById(rootView, id);
      if (mIvGiftCorner == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. It runs after three lookups, so a
      // wrong root type surfaces as ClassCastException only if those three children exist.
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

      return new TxAdapterItemGiftCoinBinding((RelativeLayout) rootView, mIvGift, mIvGiftCorner,
          mIvSelect, mLlClick, mTvGiftCoin, mTvGiftName);
    }
    // For example, if mIvGiftCorner is absent, id was last set to R.id.mIvGiftCorner, so the
    // exception names that id even though mIvGift was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
