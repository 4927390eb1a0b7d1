/*
 * Holds typed references to the views of item_send_expression_msg so a sent-message row can be
 * filled without repeated findViewById calls. The inflate overloads inflate that layout and
 * delegate to bind, which also works on a view inflated elsewhere. bind looks up each required
 * child by id and passes them all to the private constructor. The constructor is reached only
 * after every lookup succeeds, so every public field stays non-null for the life of the binding.
 * The root has no field of its own and is reached through getRoot.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.TxImageView;
import com.calnotix.chatui.R;

public final class ItemSendExpressionMsgBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final TxImageView ivFailed;

  @NonNull
  public final FrescoImageView ivMsgContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final TxImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvCharCardFlag;

  @NonNull
  public final TextView mTvHaveRead;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  private ItemSendExpressionMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull TxImageView ivFailed,
      @NonNull FrescoImageView ivMsgContent, @NonNull FrescoImageView mIvFrame,
      @NonNull TxImageView mIvVip, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvCharCardFlag, @NonNull TextView mTvHaveRead,
      @NonNull ProgressBar pbSending, @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.ivMsgContent = ivMsgContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvCharCardFlag = mTvCharCardFlag;
    this.mTvHaveRead = mTvHaveRead;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendExpressionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_width and
    // layout_height are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendExpressionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the row root itself. Attaching, if
    // wanted, is done by addView below.
    View root = inflater.inflate(R.layout.item_send_expression_msg, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendExpressionMsgBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: a failed lookup breaks out with id still naming the missing view.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_avatar;
      // A view of a different class under this id throws ClassCastException here, because the
      // generic result is cast on assignment.
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      TxImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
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
      TxImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      // mRlHead is found as a descendant of the root. Unlike the dice layout, this layout maps no
      // field to the root besides rootView.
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

      id = R.id.mTvHaveRead;
      TextView mTvHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveRead == null) {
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

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemSendExpressionMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          ivMsgContent, mIvFrame, mIvVip, mRlHead, mTvCharCardFlag, mTvHaveRead, pbSending, tvDate,
          tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_date is missing but every earlier view exists, the message names tv_date
    // and tv_nick is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
