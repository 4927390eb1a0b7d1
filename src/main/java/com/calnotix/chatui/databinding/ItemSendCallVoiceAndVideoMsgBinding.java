/*
 * Holds typed references to the views of the item_send_call_voice_and_video_msg layout for a chat
 * row. Either inflate overload routes the inflated root through bind. bind requires nine children,
 * throws a NullPointerException naming the first one missing, and otherwise builds the binding
 * through the private constructor. The only text view besides tvDate and tvNick is tvMsgContent, a
 * TxSkinTextView. This row has no mTvHaveRead, mTvCharCardFlag or mTvLvNum.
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
import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;

/**
 * 语音或者视频通话消息item
 */
public final class ItemSendCallVoiceAndVideoMsgBinding implements ViewBinding {
  /**
   * Available only through getRoot. bind casts the root to RelativeLayout, so the layout must use
   * that root type.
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
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as TxSkinTextView, so the layout's tv_msg_content view must be that class, or bind
   * throws a ClassCastException on assignment.
   */
  @NonNull
  public final TxSkinTextView tvMsgContent;

  @NonNull
  public final TextView tvNick;

  /**
   * Private; bind is its only caller and passes nothing null, so every field refers to a real
   * view.
   */
  private ItemSendCallVoiceAndVideoMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
      @NonNull RelativeLayout mRlHead, @NonNull ProgressBar pbSending, @NonNull TextView tvDate,
      @NonNull TxSkinTextView tvMsgContent, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvMsgContent = tvMsgContent;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied until the row is added
   * somewhere.
   */
  @NonNull
  public static ItemSendCallVoiceAndVideoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendCallVoiceAndVideoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the LayoutParams but is attached to only on request, and then it must be
    // non-null.
    View root = inflater.inflate(R.layout.item_send_call_voice_and_video_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first child missing in the order below decides the exception. rootView must be this
   * layout's inflated root.
   */
  @NonNull
  public static ItemSendCallVoiceAndVideoMsgBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_msg_content;
      TxSkinTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // All nine children were found. The cast assumes a RelativeLayout root.
      return new ItemSendCallVoiceAndVideoMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mIvFrame, mIvVip, mRlHead, pbSending, tvDate, tvMsgContent, tvNick);
    }
    // For example, if tv_msg_content is missing, the seven earlier lookups pass, id is
    // R.id.tv_msg_content, and the message ends with id/tv_msg_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
