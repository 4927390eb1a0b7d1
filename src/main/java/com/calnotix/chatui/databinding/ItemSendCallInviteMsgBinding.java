/*
 * Holds typed references to the views of the item_send_call_invite_msg layout for a chat row.
 * Either inflate overload passes the inflated root to bind. bind requires thirteen children in a
 * fixed order and builds the binding through the private constructor only when all are present.
 * Here ivFailed and mIvVip are TxImageView and mTvState is a SuperTextView, so the layout must use
 * those view classes. The row has mRlContent and mTvTitle in place of gift views.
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

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.TxImageView;
import com.calnotix.chatui.R;

public final class ItemSendCallInviteMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  /**
   * Typed as TxImageView, not plain ImageView, so callers get its own methods through this field.
   * The iv_failed view in the layout must be that class, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TxImageView ivFailed;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final TxImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvCharCardFlag;

  @NonNull
  public final TextView mTvHaveRead;

  /**
   * A SuperTextView, so its own API is available without a cast. If the layout's mTvState is a
   * plain TextView, bind fails on assignment.
   */
  @NonNull
  public final SuperTextView mTvState;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  /**
   * Private and fed only by bind after every lookup succeeded, so no field is ever null.
   */
  private ItemSendCallInviteMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull TxImageView ivFailed,
      @NonNull FrescoImageView mIvFrame, @NonNull TxImageView mIvVip,
      @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvCharCardFlag, @NonNull TextView mTvHaveRead,
      @NonNull SuperTextView mTvState, @NonNull TextView mTvTitle, @NonNull ProgressBar pbSending,
      @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlContent = mRlContent;
    this.mRlHead = mRlHead;
    this.mTvCharCardFlag = mTvCharCardFlag;
    this.mTvHaveRead = mTvHaveRead;
    this.mTvState = mTvState;
    this.mTvTitle = mTvTitle;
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
   * With no parent, the root's layout_ attributes yield no LayoutParams until a container adds the
   * view.
   */
  @NonNull
  public static ItemSendCallInviteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendCallInviteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and attaching happens below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_send_call_invite_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order below, and the first one not found is the one reported.
   * rootView must be the inflated root of this layout.
   */
  @NonNull
  public static ItemSendCallInviteMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      TxImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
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

      id = R.id.mTvState;
      SuperTextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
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

      // Every lookup returned a view by this point. The cast assumes the root is a RelativeLayout.
      return new ItemSendCallInviteMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mIvFrame, mIvVip, mRlContent, mRlHead, mTvCharCardFlag, mTvHaveRead, mTvState, mTvTitle,
          pbSending, tvDate, tvNick);
    }
    // Builds the message from the ID's package:type/entry name. For example, if mTvState is
    // absent, the eight lookups before it pass, id is R.id.mTvState, and the message ends with
    // id/mTvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
