/*
 * Binds the layout for a sent gift item to typed fields: a gift image, a gift container, the gift
 * name and accompanying text, all under a RelativeLayout root. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up each child once in a fixed order and either builds
 * the immutable binding or throws for the first missing view.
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
 * The private constructor means bind is the only source of instances, so none of the four child
 * fields can be null.
 */
public final class ItemAdpterFamilyBlindBoxSendBinding implements ViewBinding {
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

  private ItemAdpterFamilyBlindBoxSendBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAdpterFamilyBlindBoxSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. The root is added to parent afterwards only when
   * attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ItemAdpterFamilyBlindBoxSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adpter_family_blind_box_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four views must exist beneath rootView. The root must also be a RelativeLayout, which is
   * checked only by the cast in the final constructor call.
   */
  @NonNull
  public static ItemAdpterFamilyBlindBoxSendBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Each step records its ID in id before looking it up, so a break leaves id pointing at
      // exactly the view that was not found.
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

      // Every required view was found, so the binding is built with the root cast to
      // RelativeLayout.
      return new ItemAdpterFamilyBlindBoxSendBinding((RelativeLayout) rootView, mIvGift, mLlGift,
          mTvGiftName, mTvSendContent);
    }
    // Converts the recorded numeric ID into its resource name so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
