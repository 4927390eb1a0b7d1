/*
 * Inflates the item_receive_fanily_notice_msg layout, or binds an existing view of it, and exposes
 * its eleven required children as public final fields. Among them are an avatar, a frame, VIP,
 * red-packet and say-hi image views, a content FrameLayout, a head RelativeLayout and several text
 * views. Every route goes inflate, then bind, then the private constructor. bind fails fast on the
 * first missing id, so a half-filled binding never exists. getRoot returns the same RelativeLayout
 * that bind was given.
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

public final class ItemReceiveFanilyNoticeMsgBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the incoming view to RelativeLayout, so the
   * layout's root has to be one.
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
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  /**
   * Plain TextView here, found under the tv_msg_content id.
   */
  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNick;

  private ItemReceiveFanilyNoticeMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvRedPacket,
      @NonNull ImageView mIvSayHiTip, @NonNull ImageView mIvVip, @NonNull RelativeLayout mRlHead,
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

  @NonNull
  public static ItemReceiveFanilyNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent means no parent-derived layout params, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveFanilyNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The parent only supplies layout
    // params here, and attaching is handled below so that bind sees the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_receive_fanily_notice_msg, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveFanilyNoticeMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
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

      // Reached only when none of the eleven lookups broke out. Because the checks run in a fixed
      // order, the first missing id wins. For example, if both mIvRedPacket and tv_nick are
      // absent, only mIvRedPacket is reported.
      return new ItemReceiveFanilyNoticeMsgBinding((RelativeLayout) rootView, ivAvatar, mFlContent,
          mIvFrame, mIvRedPacket, mIvSayHiTip, mIvVip, mRlHead, mTvIntegral, tvDate, tvMsgContent,
          tvNick);
    }
    // The label block is exited only by break, so id is the failing lookup's id. getResourceName
    // resolves it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
