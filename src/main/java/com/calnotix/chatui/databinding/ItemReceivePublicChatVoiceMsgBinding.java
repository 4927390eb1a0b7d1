/*
 * Binds the views of a received voice-message row in the public chat layout to typed final fields,
 * so callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated view to bind. Both routes end in bind, which
 * looks up every required child once and builds the instance through the private constructor. A
 * row missing any required child fails at once with an exception naming that child, so a partly
 * filled binding never exists.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.TxImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;

public final class ItemReceivePublicChatVoiceMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final TxImageView ivVoiceTint;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHonor;

  @NonNull
  public final ImageView mIvTourist;

  @NonNull
  public final ImageView mIvUserLevel;

  @NonNull
  public final ImageView mIvUserType;

  @NonNull
  public final TxImageView mIvVip;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final ImageView mTvCertify;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final RelativeLayout rlMsgContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. Several arguments share a type, such as the ImageView and FrescoImageView ones, and
   * are matched only by position, so swapping two of them in the call would still compile but wire
   * the wrong views.
   */
  private ItemReceivePublicChatVoiceMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull TxImageView ivVoiceTint,
      @NonNull FrameLayout mFlContent, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHonor, @NonNull ImageView mIvTourist,
      @NonNull ImageView mIvUserLevel, @NonNull ImageView mIvUserType, @NonNull TxImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RelativeLayout mRlHead, @NonNull ImageView mTvCertify,
      @NonNull TextView mTvIntegral, @NonNull TxSkinTextView mTvSex,
      @NonNull RelativeLayout rlMsgContent, @NonNull TextView tvDate,
      @NonNull TxSkinTextView tvNick, @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVoiceTint = ivVoiceTint;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvHonor = mIvHonor;
    this.mIvTourist = mIvTourist;
    this.mIvUserLevel = mIvUserLevel;
    this.mIvUserType = mIvUserType;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRlHead = mRlHead;
    this.mTvCertify = mTvCertify;
    this.mTvIntegral = mTvIntegral;
    this.mTvSex = mTvSex;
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
  public static ItemReceivePublicChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is never
    // attached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePublicChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // always left false here and done by addView below, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_receive_public_chat_voice_msg, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePublicChatVoiceMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block it still holds the
      // id of the missing view. For example, if iv_avatar is found but iv_voice_tint is not, the
      // block exits at the second check with id equal to R.id.iv_voice_tint.
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_voice_tint;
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

      id = R.id.mIvHonor;
      FrescoImageView mIvHonor = ViewBindings.findChildViewById(rootView, id);
      if (mIvHonor == null) {
        break missingId;
      }

      id = R.id.mIvTourist;
      ImageView mIvTourist = ViewBindings.findChildViewById(rootView, id);
      if (mIvTourist == null) {
        break missingId;
      }

      id = R.id.mIvUserLevel;
      ImageView mIvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserLevel == null) {
        break missingId;
      }

      id = R.id.mIvUserType;
      ImageView mIvUserType = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserType == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      TxImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvCertify;
      ImageView mTvCertify = ViewBindings.findChildViewById(rootView, id);
      if (mTvCertify == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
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
      TxSkinTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // Reached only when all eighteen children were found. The cast requires the layout's root
      // element to be a RelativeLayout; otherwise a ClassCastException is thrown here instead of
      // the missing-view error.
      return new ItemReceivePublicChatVoiceMsgBinding((RelativeLayout) rootView, ivAvatar,
          ivVoiceTint, mFlContent, mIvFrame, mIvHonor, mIvTourist, mIvUserLevel, mIvUserType,
          mIvVip, mLlName, mRlHead, mTvCertify, mTvIntegral, mTvSex, rlMsgContent, tvDate, tvNick,
          tvVoiceDuration);
    }
    // Turns the numeric id left by the break into its package-qualified resource name, so the
    // message names the layout child rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
