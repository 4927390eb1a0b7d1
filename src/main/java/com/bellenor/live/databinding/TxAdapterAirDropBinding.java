/*
 * Wraps the tx_adapter_air_drop layout, a RelativeLayout root holding an ImageView, a
 * FrescoImageView, a LinearLayout and four TextViews, all exposed as final fields. inflate with a
 * parent and a false flag gives a detached view that still has the parent's layout params; bind
 * can also wrap a view tree that already exists. Every field is required: bind stops at the first
 * missing id and throws rather than returning a partial binding.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterAirDropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  /**
   * Only bind calls this, after confirming that all seven views are non-null.
   */
  private TxAdapterAirDropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvGift,
      @NonNull FrescoImageView mIvImg, @NonNull LinearLayout mLlContent,
      @NonNull TextView mTvCoin, @NonNull TextView mTvGiftName, @NonNull TextView mTvName,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mIvImg = mIvImg;
    this.mLlContent = mLlContent;
    this.mTvCoin = mTvCoin;
    this.mTvGiftName = mTvGiftName;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterAirDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterAirDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always this layout's RelativeLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.tx_adapter_air_drop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterAirDropBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    // Seven lookups run in order from mIvGift to mTvTime. If, say, mTvCoin and mTvTime were both
    // absent, id would hold mTvCoin's id when the break exits, and only that name would appear in
    // the message.
    missingId: {
      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type fails here with
      // ClassCastException.
      return new TxAdapterAirDropBinding((RelativeLayout) rootView, mIvGift, mIvImg, mLlContent,
          mTvCoin, mTvGiftName, mTvName, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
