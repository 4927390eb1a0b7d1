/*
 * Binds a received gift item layout with a LinearLayout root to typed fields: two image views
 * (gift and receiver), the gift name and the accompanying text. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks each child in order, builds the binding when all
 * four exist, and otherwise throws naming the first missing one.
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
 * Instances are produced only by bind, which guarantees that every field refers to a view that was
 * found.
 */
public final class ItemAdpterFamilyGiftReceiveBinding implements ViewBinding {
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

  private ItemAdpterFamilyGiftReceiveBinding(@NonNull LinearLayout rootView,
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
  public static ItemAdpterFamilyGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but is told not to attach, which supplies layout params from parent.
   * addView then runs only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemAdpterFamilyGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adpter_family_gift_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a LinearLayout; another root type fails at the cast in the final
   * constructor call after all lookups pass.
   */
  @NonNull
  public static ItemAdpterFamilyGiftReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      // The two image children are distinct lookups. If mIvGift is found but mIvReceive is not,
      // the error names mIvReceive.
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

      return new ItemAdpterFamilyGiftReceiveBinding((LinearLayout) rootView, mIvGift, mIvReceive,
          mTvGiftName, mTvSendContent);
    }
    // id was set just before the lookup that returned null, so the resource name here identifies
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
