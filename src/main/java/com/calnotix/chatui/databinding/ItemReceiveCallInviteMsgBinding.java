/*
 * Binds the item_receive_call_invite_msg layout. This is a RelativeLayout root with avatar, frame
 * and VIP images, title, nickname, date and integral texts, and three SuperTextView controls:
 * mTvAccpet, mTvRefuse and mTvOther. Either inflate overload builds the tree and hands it to bind.
 * bind resolves the twelve children in a fixed order and either returns an instance with every
 * field set or throws, naming the first missing id. The binding only holds view references and
 * sets no text or listeners itself.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemReceiveCallInviteMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final SuperTextView mTvAccpet;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final SuperTextView mTvOther;

  @NonNull
  public final SuperTextView mTvRefuse;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  /**
   * Private, and reached only from bind after all twelve lookups succeeded, so every field is
   * non-null.
   */
  private ItemReceiveCallInviteMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull ImageView mIvVip, @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout mRlHead,
      @NonNull SuperTextView mTvAccpet, @NonNull TextView mTvIntegral,
      @NonNull SuperTextView mTvOther, @NonNull SuperTextView mTvRefuse,
      @NonNull TextView mTvTitle, @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlContent = mRlContent;
    this.mRlHead = mRlHead;
    this.mTvAccpet = mTvAccpet;
    this.mTvIntegral = mTvIntegral;
    this.mTvOther = mTvOther;
    this.mTvRefuse = mTvRefuse;
    this.mTvTitle = mTvTitle;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveCallInviteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveCallInviteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater sees the parent, and only for layout params. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_call_invite_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveCallInviteMsgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups search below the root, so the root view's own id never satisfies them.
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvAccpet;
      // Each SuperTextView field must be declared with that type in the layout; otherwise the
      // implicit cast at this assignment throws ClassCastException.
      SuperTextView mTvAccpet = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccpet == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvOther;
      SuperTextView mTvOther = ViewBindings.findChildViewById(rootView, id);
      if (mTvOther == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      SuperTextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The RelativeLayout cast fails for a root of any other type.
      return new ItemReceiveCallInviteMsgBinding((RelativeLayout) rootView, ivAvatar, mIvFrame,
          mIvVip, mRlContent, mRlHead, mTvAccpet, mTvIntegral, mTvOther, mTvRefuse, mTvTitle,
          tvDate, tvNick);
    }
    // If mTvRefuse is absent, the eight lookups before it pass and id holds R.id.mTvRefuse. The
    // exception names mTvRefuse even when mTvTitle, tv_date or tv_nick are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
