/*
 * Resolves the fifteen required views of item_send_voice_msg once and exposes them as final typed
 * fields. Among them are the duration text, the content container and the frame layout. Control
 * runs from inflate to bind to the private constructor. bind checks each id in a fixed order and
 * builds the object only after all of them are found. As a result, a live instance always has
 * every field set. A layout change that drops or renames any of these ids makes bind throw a
 * NullPointerException naming the first absent id, rather than failing later on first use.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemSendVoiceMsgBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to RelativeLayout; getRoot hands back this exact instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final ImageView ivVoiceTint;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvCharCardFlag;

  @NonNull
  public final TextView mTvHaveRead;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final RelativeLayout rlMsgContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvVoiceDuration;

  private ItemSendVoiceMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull ImageView ivVoiceTint, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvCharCardFlag, @NonNull TextView mTvHaveRead,
      @NonNull TextView mTvIntegral, @NonNull ProgressBar pbSending,
      @NonNull RelativeLayout rlMsgContent, @NonNull TextView tvDate, @NonNull TextView tvNick,
      @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.ivVoiceTint = ivVoiceTint;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvCharCardFlag = mTvCharCardFlag;
    this.mTvHaveRead = mTvHaveRead;
    this.mTvIntegral = mTvIntegral;
    this.pbSending = pbSending;
    this.rlMsgContent = rlMsgContent;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent variant: the tree is neither attached nor given parent-specific layout params.
   */
  @NonNull
  public static ItemSendVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is set, the root is added to the
    // parent afterwards, so bind still gets the item root rather than the parent, which inflate
    // would return if asked to attach.
    View root = inflater.inflate(R.layout.item_send_voice_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendVoiceMsgBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On a failed lookup the break exits the labeled block
    // with this value intact, and the message below is built from it.
    int id;
    missingId: {
      // Order matters only for reporting: the first id not found stops the search, so when several
      // ids are absent only the earliest one in this sequence appears in the exception.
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

      id = R.id.iv_voice_tint;
      ImageView ivVoiceTint = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTint == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared type on assignment, so if the layout's view
      // with this id became another class, bind would throw ClassCastException here instead of a
      // NullPointerException.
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

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.rl_msg_content;
      RelativeLayout rlMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgContent == null) {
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

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // Requires the layout root itself to be a RelativeLayout; a different root type throws
      // ClassCastException only after all fifteen lookups succeed.
      return new ItemSendVoiceMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed, ivVoiceTint,
          mFlContent, mIvFrame, mIvVip, mRlHead, mTvCharCardFlag, mTvHaveRead, mTvIntegral, pbSending,
          rlMsgContent, tvDate, tvNick, tvVoiceDuration);
    }
    // Converts the failing id to its resource name; for example, a missing tv_voice_duration gives
    // a message ending in id/tv_voice_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
