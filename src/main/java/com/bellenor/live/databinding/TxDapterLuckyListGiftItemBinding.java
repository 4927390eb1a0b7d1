/*
 * Binds the tx_dapter_lucky_list_gift_item layout, exposing a gift image and a count text under a
 * plain RelativeLayout root. Inflation goes through either overload, and both end in bind. bind
 * finds each child under the root and stops at the first one absent. All references are final, so
 * one binding belongs to one inflated view tree.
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

public final class TxDapterLuckyListGiftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final TextView mTvNum;

  private TxDapterLuckyListGiftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvGift, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDapterLuckyListGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDapterLuckyListGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.tx_dapter_lucky_list_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDapterLuckyListGiftItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Lookups run in the order mIvGift then mTvNum, which decides which id the error reports
      // when several are missing.
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TxDapterLuckyListGiftItemBinding((RelativeLayout) rootView, mIvGift, mTvNum);
    }
    // id holds the failed lookup from the break, for example R.id.mTvNum when only the count text
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
