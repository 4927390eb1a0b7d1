/*
 * Binds the children of the item_receive_invite_wx layout to final typed fields so callers can
 * reach each view without their own lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind searches for ten children by id and builds the instance only if all of them
 * are found; otherwise it throws with the name of the first absent id. Nothing changes after
 * construction.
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

public final class ItemReceiveInviteWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvEditWx;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as RelativeLayout, unlike the other tv-prefixed fields, so code using it gets container
   * methods, not TextView ones.
   */
  @NonNull
  public final RelativeLayout tvMsgContent;

  @NonNull
  public final TextView tvNick;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * to be non-null.
   */
  private ItemReceiveInviteWxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvEditWx, @NonNull TextView mTvIntegral,
      @NonNull TextView tvDate, @NonNull RelativeLayout tvMsgContent, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvEditWx = mTvEditWx;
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
  public static ItemReceiveInviteWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveInviteWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attach is always
    // false; attaching with addView afterwards keeps root as the layout's own root instead of the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_receive_invite_wx, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveInviteWxBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups run in this fixed order, so if both tv_date and tv_nick are absent, only tv_date is
    // reported.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches below rootView and returns null when no view carries the id.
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

      id = R.id.mTvEditWx;
      TextView mTvEditWx = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditWx == null) {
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
      RelativeLayout tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root fails here with
      // ClassCastException.
      return new ItemReceiveInviteWxBinding((RelativeLayout) rootView, ivAvatar, mFlContent,
          mIvFrame, mIvVip, mRlHead, mTvEditWx, mTvIntegral, tvDate, tvMsgContent, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message holds the resource name, not
    // the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
