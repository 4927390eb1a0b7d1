/*
 * Binds the children of the item_receive_private_dice_msg layout to final typed fields. The
 * inflate overloads create the layout and hand it to bind. bind finds each child by id in order
 * and constructs the binding only when all are present; otherwise it throws with the name of the
 * first absent id. mRlContent is not looked up: it is the root view itself, so it and getRoot
 * return the same object.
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

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemReceivePrivateDiceMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrescoImageView ivMsgContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvVip;

  /**
   * Same object as rootView, so setting properties through either field changes the one root
   * layout.
   */
  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  private ItemReceivePrivateDiceMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView ivMsgContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
      @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvIntegral, @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMsgContent = ivMsgContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlContent = mRlContent;
    this.mRlHead = mRlHead;
    this.mTvIntegral = mTvIntegral;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivePrivateDiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePrivateDiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that root is the layout's own root; the optional attach is done
    // below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_private_dice_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePrivateDiceMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // A layout missing both mIvVip and tv_nick reports mIvVip, because the lookups stop at the
    // first absence.
    missingId: {
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg_content;
      FrescoImageView ivMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgContent == null) {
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

      // mRlContent is taken as the root itself with no lookup, so this step cannot reach the
      // missing-view error; a root that is not a RelativeLayout fails here with ClassCastException
      // instead.
      RelativeLayout mRlContent = (RelativeLayout) rootView;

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

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // rootView and mRlContent receive the same reference, so the two fields are always
      // identical.
      return new ItemReceivePrivateDiceMsgBinding((RelativeLayout) rootView, ivAvatar, ivMsgContent,
          mIvFrame, mIvVip, mRlContent, mRlHead, mTvIntegral, tvDate, tvNick);
    }
    // Reached only through a break, so id always names a failed lookup when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
