/*
 * Binds a list item layout to typed fields: a gift image, the gift name and accompanying text
 * inside a gift container. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the four children in order and builds the binding only when all are present.
 * Otherwise it throws an exception naming the first absent ID.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

/**
 * Created only through bind, so the root and all four child fields are never null for a caller.
 */
public final class ItemAdapterFamilyReceiveBlindBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final LinearLayout mLlGift;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvSendContent;

  private ItemAdapterFamilyReceiveBlindBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvGift, @NonNull LinearLayout mLlGift,
      @NonNull TextView mTvGiftName, @NonNull TextView mTvSendContent) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mLlGift = mLlGift;
    this.mTvGiftName = mTvGiftName;
    this.mTvSendContent = mTvSendContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterFamilyReceiveBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent but told not to attach, so the root still gets layout params from
   * parent. attachToParent then decides whether addView runs, which needs a non-null parent.
   */
  @NonNull
  public static ItemAdapterFamilyReceiveBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_family_receive_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's RelativeLayout root. Any other root type passes every lookup and then
   * fails at the cast when the binding is built.
   */
  @NonNull
  public static ItemAdapterFamilyReceiveBlindBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // The first failing lookup decides the error: if both mIvGift and mTvGiftName are absent,
      // only mIvGift's ID appears in the message.
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mLlGift;
      LinearLayout mLlGift = ViewBindings.findChildViewById(rootView, id);
      if (mLlGift == null) {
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

      return new ItemAdapterFamilyReceiveBlindBoxBinding((RelativeLayout) rootView, mIvGift,
          mLlGift, mTvGiftName, mTvSendContent);
    }
    // id still holds the ID from the failed lookup, and getResourceName turns it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
