/*
 * Builds or wraps the item_receive_gift_msg layout and gives typed access to its ten required
 * children. These are the avatar, frame and gift image views, a LinearLayout, the head
 * RelativeLayout, and text views for gift name, gift count, integral, date and nick. Both inflate
 * overloads delegate to bind. bind looks up each child by id, throws on the first one absent, and
 * otherwise passes them all to the private constructor. getRoot hands back the RelativeLayout root
 * for attaching or reuse.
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

public final class ItemReceiveGiftMsgBinding implements ViewBinding {
  /**
   * Root view, cast to RelativeLayout in bind. A root of any other type throws a
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvGift;

  /**
   * The only LinearLayout in this binding. It is found as a child under the root, not as the root
   * itself.
   */
  @NonNull
  public final LinearLayout mLlGift;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvGiftNum;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  /**
   * Private, so bind's null checks are the only path to a binding and all ten fields are non-null.
   */
  private ItemReceiveGiftMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvGift, @NonNull LinearLayout mLlGift,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvGiftName, @NonNull TextView mTvGiftNum,
      @NonNull TextView mTvIntegral, @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mIvFrame = mIvFrame;
    this.mIvGift = mIvGift;
    this.mLlGift = mLlGift;
    this.mRlHead = mRlHead;
    this.mTvGiftName = mTvGiftName;
    this.mTvGiftNum = mTvGiftNum;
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
  public static ItemReceiveGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root is inflated
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root that parent's layout params
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_receive_gift_msg, parent, false);
    // parent is dereferenced here, so a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveGiftMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      id = R.id.mTvGiftNum;
      TextView mTvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftNum == null) {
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

      // Only reached when all ten lookups returned views. When several are missing, only the
      // earliest in the check order is reported, for example mIvGift before mTvGiftNum.
      return new ItemReceiveGiftMsgBinding((RelativeLayout) rootView, ivAvatar, mIvFrame, mIvGift,
          mLlGift, mRlHead, mTvGiftName, mTvGiftNum, mTvIntegral, tvDate, tvNick);
    }
    // id was last set by the lookup that broke out of the block. Its resource name replaces the
    // bare int in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
