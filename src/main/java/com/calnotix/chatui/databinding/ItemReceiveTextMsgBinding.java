/*
 * Binds the received-text-message row layout to typed references to its twelve child views and its
 * RelativeLayout root. Both inflate overloads end in bind, and bind can also be handed a row that
 * was inflated elsewhere. bind looks up each child by id and then either builds an instance
 * holding all of them or throws, naming the first id it could not find. An instance has no other
 * state: every field is final and set once by the private constructor.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemReceiveTextMsgBinding implements ViewBinding {
  /**
   * Root of the row, reachable from outside only through getRoot, which returns this same object
   * on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvRedPacket;

  @NonNull
  public final ImageView mIvSayHiTip;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final RelativeLayout mRlSayHiPacket;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNick;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ItemReceiveTextMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvRedPacket,
      @NonNull ImageView mIvSayHiTip, @NonNull ImageView mIvVip,
      @NonNull RelativeLayout mRlHead, @NonNull RelativeLayout mRlSayHiPacket,
      @NonNull TextView mTvIntegral, @NonNull TextView tvDate, @NonNull TextView tvMsgContent,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvRedPacket = mIvRedPacket;
    this.mIvSayHiTip = mIvSayHiTip;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mRlSayHiPacket = mRlSayHiPacket;
    this.mTvIntegral = mTvIntegral;
    this.tvDate = tvDate;
    this.tvMsgContent = tvMsgContent;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout width and height attributes; use the
   * three-argument form when a container should supply the root's layout params.
   */
  @NonNull
  public static ItemReceiveTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent then only supplies layout params, and bind
    // always receives the row's own root. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_receive_text_msg, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveTextMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failed id. For
      // example, if only tv_date is absent, the first nine lookups succeed and id equals
      // R.id.tv_date when control leaves the block.
      id = R.id.iv_avatar;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, so an id set on the root is not found here.
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mFlContent;
      FrameLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvRedPacket;
      ImageView mIvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (mIvRedPacket == null) {
        break missingId;
      }

      id = R.id.mIvSayHiTip;
      ImageView mIvSayHiTip = ViewBindings.findChildViewById(rootView, id);
      if (mIvSayHiTip == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mRlSayHiPacket;
      RelativeLayout mRlSayHiPacket = ViewBindings.findChildViewById(rootView, id);
      if (mRlSayHiPacket == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new instance is
      // non-null. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemReceiveTextMsgBinding((RelativeLayout) rootView, ivAvatar, mFlContent,
          mIvFrame, mIvRedPacket, mIvSayHiTip, mIvVip, mRlHead, mRlSayHiPacket, mTvIntegral,
          tvDate, tvMsgContent, tvNick);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
