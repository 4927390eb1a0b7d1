/*
 * Inflates item_receive_invite_family, or binds an already inflated copy, and exposes its eleven
 * required children. These include image views for avatar, frame, image and VIP, a FrameLayout,
 * two RelativeLayouts and several text views. Control always flows inflate, then bind, then the
 * private constructor. bind checks each id in a fixed order and throws on the first one not found,
 * so every binding holds all eleven views. getRoot returns the RelativeLayout root.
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

public final class ItemReceiveInviteFamilyBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. bind's cast means the layout root must be a RelativeLayout.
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
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView mTvJoinFamily;

  @NonNull
  public final TextView tvDate;

  /**
   * Despite its prefix this field holds a RelativeLayout found under tv_msg_content. Callers can
   * use it as a container but not set text on it directly.
   */
  @NonNull
  public final RelativeLayout tvMsgContent;

  @NonNull
  public final TextView tvNick;

  /**
   * Private: bind is the only caller, and it passes only views it has already found to be
   * non-null.
   */
  private ItemReceiveInviteFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvVip, @NonNull RelativeLayout mRlHead, @NonNull TextView mTvIntegral,
      @NonNull TextView mTvJoinFamily, @NonNull TextView tvDate,
      @NonNull RelativeLayout tvMsgContent, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvImg = mIvImg;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvIntegral = mTvIntegral;
    this.mTvJoinFamily = mTvJoinFamily;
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
  public static ItemReceiveInviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveInviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Attaching stays manual so the
    // returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_receive_invite_family, parent, false);
    // This branch calls addView on the parent directly, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveInviteFamilyBinding bind(@NonNull View rootView) {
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

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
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

      id = R.id.mTvJoinFamily;
      TextView mTvJoinFamily = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoinFamily == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      // Looked up with the RelativeLayout type to match the field. If the layout placed a
      // different view type at this id, the assignment would fail with a ClassCastException rather
      // than returning null.
      RelativeLayout tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Runs only once all eleven views are found. The fixed check order means, for example, that
      // a layout missing both mIvImg and mTvJoinFamily reports mIvImg.
      return new ItemReceiveInviteFamilyBinding((RelativeLayout) rootView, ivAvatar, mFlContent,
          mIvFrame, mIvImg, mIvVip, mRlHead, mTvIntegral, mTvJoinFamily, tvDate, tvMsgContent,
          tvNick);
    }
    // After a break, id still names the failed lookup. getResourceName converts it to
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
