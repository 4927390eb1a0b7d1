/*
 * Holds typed references to the views of the item_send_blind_box_msg layout for a chat row. Either
 * inflate overload sends the inflated root to bind. bind requires fourteen children in a fixed
 * order, stops with a NullPointerException naming the first absent one, and otherwise builds the
 * binding through the private constructor. The views match the accost gift binding, except that
 * there is no mTvGiftSend and mLlGift is a LinearLayout.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 送出去的盲盒消息
 */
public final class ItemSendBlindBoxMsgBinding implements ViewBinding {
  /**
   * Exposed only by getRoot. bind casts the supplied view to RelativeLayout, so the layout's root
   * must be that type or a ClassCastException is thrown.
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
   * A LinearLayout here, while the accost gift binding types its field of the same name as
   * RelativeLayout. Shared row code cannot treat the two fields as one type, and a layout whose
   * mLlGift is not a LinearLayout fails in bind.
   */
  @NonNull
  public final LinearLayout mLlGift;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvCharCardFlag;

  @NonNull
  public final TextView mTvGiftName;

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
   * Private, so bind is the only way in. bind passes this constructor nothing it has not already
   * found, which keeps every field non-null.
   */
  private ItemSendBlindBoxMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvGift,
      @NonNull ImageView mIvVip, @NonNull LinearLayout mLlGift, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvCharCardFlag, @NonNull TextView mTvGiftName,
      @NonNull TextView mTvHaveRead, @NonNull TextView mTvLvNum, @NonNull ProgressBar pbSending,
      @NonNull TextView tvDate, @NonNull TextView tvNick) {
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
   * Uses no parent, so the root's layout_ attributes produce no LayoutParams until the row is
   * added to a container.
   */
  @NonNull
  public static ItemSendBlindBoxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendBlindBoxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attaching stays a separate step. Passing true for
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_send_blind_box_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so the first missing child decides the exception. rootView
   * must be this layout's inflated root.
   */
  @NonNull
  public static ItemSendBlindBoxMsgBinding bind(@NonNull View rootView) {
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
      LinearLayout mLlGift = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all fourteen children were found. The cast assumes the root is a
      // RelativeLayout.
      return new ItemSendBlindBoxMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mIvFrame, mIvGift, mIvVip, mLlGift, mRlHead, mTvCharCardFlag, mTvGiftName, mTvHaveRead,
          mTvLvNum, pbSending, tvDate, tvNick);
    }
    // Turns the failing ID into its package:type/entry name. For example, if tv_date is missing,
    // the twelve earlier lookups pass, id is R.id.tv_date, and the message ends with id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
