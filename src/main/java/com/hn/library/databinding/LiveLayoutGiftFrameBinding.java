/*
 * Holds the views of the live_layout_gift_frame layout under a RelativeLayout root: two
 * FrescoImageViews, three TextViews and two LinearLayouts, all required. inflate creates the tree
 * and delegates to bind. bind resolves each child by ID in a fixed order and throws on the first
 * miss, so a returned instance never has a null field. None of the fields is the root itself; each
 * one is found by lookup.
 */
package com.hn.library.databinding;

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

import com.hn.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class LiveLayoutGiftFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView animationGift;

  @NonNull
  public final TextView animationNum;

  @NonNull
  public final LinearLayout animationPersonRl;

  @NonNull
  public final TextView giftUsernicknameTv;

  @NonNull
  public final TextView giftUsersignTv;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final LinearLayout mLlCenter;

  private LiveLayoutGiftFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView animationGift, @NonNull TextView animationNum,
      @NonNull LinearLayout animationPersonRl, @NonNull TextView giftUsernicknameTv,
      @NonNull TextView giftUsersignTv, @NonNull FrescoImageView mIvHead,
      @NonNull LinearLayout mLlCenter) {
    this.rootView = rootView;
    this.animationGift = animationGift;
    this.animationNum = animationNum;
    this.animationPersonRl = animationPersonRl;
    this.giftUsernicknameTv = giftUsernicknameTv;
    this.giftUsersignTv = giftUsersignTv;
    this.mIvHead = mIvHead;
    this.mLlCenter = mLlCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutGiftFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutGiftFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_layout_gift_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutGiftFrameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Seven lookups share one id variable. Each assignment comes before its lookup, so a break
    // leaves id at the child that was not found.
    missingId: {
      id = R.id.animation_gift;
      FrescoImageView animationGift = ViewBindings.findChildViewById(rootView, id);
      if (animationGift == null) {
        break missingId;
      }

      id = R.id.animation_num;
      TextView animationNum = ViewBindings.findChildViewById(rootView, id);
      if (animationNum == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout variable, so the view with this ID must be a
      // LinearLayout or a subclass, or a ClassCastException follows.
      id = R.id.animation_person_rl;
      LinearLayout animationPersonRl = ViewBindings.findChildViewById(rootView, id);
      if (animationPersonRl == null) {
        break missingId;
      }

      id = R.id.gift_usernickname_tv;
      TextView giftUsernicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (giftUsernicknameTv == null) {
        break missingId;
      }

      id = R.id.gift_usersign_tv;
      TextView giftUsersignTv = ViewBindings.findChildViewById(rootView, id);
      if (giftUsersignTv == null) {
        break missingId;
      }

      // Example: if only mIvHead is absent, the five earlier lookups succeed, id becomes
      // R.id.mIvHead, the break fires, and the message names the mIvHead resource.
      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mLlCenter;
      LinearLayout mLlCenter = ViewBindings.findChildViewById(rootView, id);
      if (mLlCenter == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Because several arguments
      // share a type (two FrescoImageViews, three TextViews, two LinearLayouts), a swapped pair
      // would still compile.
      return new LiveLayoutGiftFrameBinding((RelativeLayout) rootView, animationGift, animationNum,
          animationPersonRl, giftUsernicknameTv, giftUsersignTv, mIvHead, mLlCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
