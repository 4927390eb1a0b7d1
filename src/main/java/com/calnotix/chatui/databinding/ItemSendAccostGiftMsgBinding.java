/*
 * Holds typed references to the views of the item_send_accost_gift_msg layout, so a chat row can
 * be filled in without repeated ID lookups. Both inflate overloads end in bind. bind finds each of
 * fifteen required children by ID below the root and hands them to the private constructor. A
 * binding therefore exists only when every child was found and the root is a RelativeLayout. After
 * that, callers read the public final fields and getRoot, and none of the references can be
 * reassigned.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

/**
 * 送出去的礼物打招呼消息（有mLlGift）
 */
public final class ItemSendAccostGiftMsgBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot. bind casts the incoming view to
   * RelativeLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final ImageView mIvVip;

  /**
   * Declared as RelativeLayout, so the layout's mLlGift view must really be one. findChildViewById
   * returns a generic type, and a mismatch only shows up as a ClassCastException at the assignment
   * inside bind.
   */
  @NonNull
  public final RelativeLayout mLlGift;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvCharCardFlag;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvGiftSend;

  @NonNull
  public final TextView mTvHaveRead;

  @NonNull
  public final TextView mTvLvNum;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  /**
   * Only bind calls this, and only after every argument has been checked against null, so each
   * field holds a real view for the binding's whole lifetime.
   */
  private ItemSendAccostGiftMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvGift,
      @NonNull ImageView mIvVip, @NonNull RelativeLayout mLlGift, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvCharCardFlag, @NonNull TextView mTvGiftName,
      @NonNull TextView mTvGiftSend, @NonNull TextView mTvHaveRead, @NonNull TextView mTvLvNum,
      @NonNull ProgressBar pbSending, @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.mIvFrame = mIvFrame;
    this.mIvGift = mIvGift;
    this.mIvVip = mIvVip;
    this.mLlGift = mLlGift;
    this.mRlHead = mRlHead;
    this.mTvCharCardFlag = mTvCharCardFlag;
    this.mTvGiftName = mTvGiftName;
    this.mTvGiftSend = mTvGiftSend;
    this.mTvHaveRead = mTvHaveRead;
    this.mTvLvNum = mTvLvNum;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams until
   * some container adds the view. This suits callers that size and attach the row themselves.
   */
  @NonNull
  public static ItemSendAccostGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendAccostGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root get LayoutParams that fit parent,
    // and keeps attaching as a separate step. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_send_accost_gift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws for the first required child, in the order below, that is missing under rootView.
   * rootView must be the inflated root of this layout, not one of its descendants.
   */
  @NonNull
  public static ItemSendAccostGiftMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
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

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlGift;
      RelativeLayout mLlGift = ViewBindings.findChildViewById(rootView, id);
      if (mLlGift == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvCharCardFlag;
      TextView mTvCharCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (mTvCharCardFlag == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      id = R.id.mTvGiftSend;
      TextView mTvGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftSend == null) {
        break missingId;
      }

      id = R.id.mTvHaveRead;
      TextView mTvHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveRead == null) {
        break missingId;
      }

      id = R.id.mTvLvNum;
      TextView mTvLvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvLvNum == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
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

      // Reached only when all fifteen lookups returned a view. The cast assumes the root is a
      // RelativeLayout.
      return new ItemSendAccostGiftMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mIvFrame, mIvGift, mIvVip, mLlGift, mRlHead, mTvCharCardFlag, mTvGiftName, mTvGiftSend,
          mTvHaveRead, mTvLvNum, pbSending, tvDate, tvNick);
    }
    // getResourceName gives the ID in package:type/entry form. For example, if only mTvGiftSend is
    // absent, the first nine lookups pass, id is R.id.mTvGiftSend, and the message ends with
    // id/mTvGiftSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
