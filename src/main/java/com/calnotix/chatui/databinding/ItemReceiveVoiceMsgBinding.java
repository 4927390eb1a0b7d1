package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.TxImageView;
import com.calnotix.chatui.R;

public final class ItemReceiveVoiceMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  /**
   * Typed as TxImageView, as is mIvVip here, so the layout must declare these two views with that
   * class.
   */
  @NonNull
  public final TxImageView ivVoiceTint;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final TxImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final RelativeLayout rlMsgContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Private, so an instance only exists once bind has confirmed that all eleven views are
   * non-null.
   */
  private ItemReceiveVoiceMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull TxImageView ivVoiceTint,
      @NonNull FrameLayout mFlContent, @NonNull FrescoImageView mIvFrame,
      @NonNull TxImageView mIvVip, @NonNull RelativeLayout mRlHead, @NonNull TextView mTvIntegral,
      @NonNull RelativeLayout rlMsgContent, @NonNull TextView tvDate, @NonNull TextView tvNick,
      @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVoiceTint = ivVoiceTint;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvIntegral = mTvIntegral;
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

  @NonNull
  public static ItemReceiveVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the row itself. If a parent is given, it only
    // provides layout params here.
    View root = inflater.inflate(R.layout.item_receive_voice_msg, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveVoiceMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves the failing id in it. For example,
      // if only tv_voice_duration is absent, ten lookups succeed and id is R.id.tv_voice_duration
      // at the break.
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_voice_tint;
      // The result type is inferred from this assignment, so a view with this id but of another
      // class throws ClassCastException here rather than breaking out of the block.
      TxImageView ivVoiceTint = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTint == null) {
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

      id = R.id.mIvVip;
      TxImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eleven lookups found a view, so no field of the new instance is
      // null.
      return new ItemReceiveVoiceMsgBinding((RelativeLayout) rootView, ivAvatar, ivVoiceTint,
          mFlContent, mIvFrame, mIvVip, mRlHead, mTvIntegral, rlMsgContent, tvDate, tvNick,
          tvVoiceDuration);
    }
    // Reached only through a break. The id is turned into its package:type/entry resource name so
    // that the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
