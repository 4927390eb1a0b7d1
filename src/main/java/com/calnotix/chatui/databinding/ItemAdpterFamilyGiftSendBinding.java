/*
 * Binds a sent gift item layout with a LinearLayout root to typed fields: a gift image, a second
 * image, the gift name and the accompanying text. Callers inflate through either inflate overload,
 * or pass an existing root to bind. bind finds each child in a fixed order and produces the
 * binding only when none is missing; otherwise it reports the first gap by resource name.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

/**
 * No public constructor exists, so every instance has passed the null checks in bind.
 */
public final class ItemAdpterFamilyGiftSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final FrescoImageView mIvReceive;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvSendContent;

  private ItemAdpterFamilyGiftSendBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvGift, @NonNull FrescoImageView mIvReceive,
      @NonNull TextView mTvGiftName, @NonNull TextView mTvSendContent) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mIvReceive = mIvReceive;
    this.mTvGiftName = mTvGiftName;
    this.mTvSendContent = mTvSendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdpterFamilyGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching still gives the root layout params from parent. Attaching happens
   * afterwards through addView, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemAdpterFamilyGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adpter_family_gift_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in order, and a break on the first null jumps past the constructor call
   * to the exception.
   */
  @NonNull
  public static ItemAdpterFamilyGiftSendBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvReceive;
      FrescoImageView mIvReceive = ViewBindings.findChildViewById(rootView, id);
      if (mIvReceive == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      id = R.id.mTvSendContent;
      TextView mTvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendContent == null) {
        break missingId;
      }

      // Building the binding casts the root to LinearLayout, so a layout with a different root
      // type throws ClassCastException here.
      return new ItemAdpterFamilyGiftSendBinding((LinearLayout) rootView, mIvGift, mIvReceive,
          mTvGiftName, mTvSendContent);
    }
    // The message uses the resource name rather than the number, for example the mTvSendContent
    // entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
