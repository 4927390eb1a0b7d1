/*
 * Holds typed references to the views of a received welcome-message row in the public chat, so
 * calling code can fill in the avatar, badges, nickname, date and welcome text without searching
 * the hierarchy each time. Inflation goes through inflate, which always ends in bind. bind
 * resolves every required child, and the private constructor only stores the results. Unlike the
 * other row bindings, mRlContent is not looked up at all: it is the root view itself, so it and
 * getRoot return the same object.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;

public final class ItemReceivePublicChatWelcomeMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHonor;

  @NonNull
  public final FrescoImageView mIvImage;

  @NonNull
  public final ImageView mIvUserLevel;

  @NonNull
  public final ImageView mIvUserType;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final RelativeLayout mRlBg;

  /**
   * Same object as rootView, so changing its children or layout affects the whole row.
   */
  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final ImageView mTvCertify;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView mTvWelcome;

  @NonNull
  public final TextView mTvWelcomeBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * The positional parameters include four FrescoImageView and four RelativeLayout arguments, so
   * the call in bind must pass them in exactly this order or views end up in the wrong fields
   * without any error.
   */
  private ItemReceivePublicChatWelcomeMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHonor, @NonNull FrescoImageView mIvImage,
      @NonNull ImageView mIvUserLevel, @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RelativeLayout mRlBg,
      @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout mRlHead,
      @NonNull ImageView mTvCertify, @NonNull TxSkinTextView mTvSex, @NonNull TextView mTvWelcome,
      @NonNull TextView mTvWelcomeBtn, @NonNull TextView tvDate, @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mIvFrame = mIvFrame;
    this.mIvHonor = mIvHonor;
    this.mIvImage = mIvImage;
    this.mIvUserLevel = mIvUserLevel;
    this.mIvUserType = mIvUserType;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRlBg = mRlBg;
    this.mRlContent = mRlContent;
    this.mRlHead = mRlHead;
    this.mTvCertify = mTvCertify;
    this.mTvSex = mTvSex;
    this.mTvWelcome = mTvWelcome;
    this.mTvWelcomeBtn = mTvWelcomeBtn;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivePublicChatWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePublicChatWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so that bind always receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_receive_public_chat_welcome_msg, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePublicChatWelcomeMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, and id tracks the current lookup so the code after the block
      // can report which view was absent.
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

      id = R.id.mIvHonor;
      FrescoImageView mIvHonor = ViewBindings.findChildViewById(rootView, id);
      if (mIvHonor == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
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
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mRlBg;
      RelativeLayout mRlBg = ViewBindings.findChildViewById(rootView, id);
      if (mRlBg == null) {
        break missingId;
      }

      // No lookup and no id update happen here; the root is taken directly. A failure at mRlHead
      // therefore reports mRlHead and never mRlContent. If the layout root is not a
      // RelativeLayout, the cast throws a ClassCastException.
      RelativeLayout mRlContent = (RelativeLayout) rootView;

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

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvWelcome;
      TextView mTvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (mTvWelcome == null) {
        break missingId;
      }

      id = R.id.mTvWelcomeBtn;
      TextView mTvWelcomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTvWelcomeBtn == null) {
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

      // Reached only after all sixteen looked-up children are non-null. rootView is passed both as
      // the root and again as mRlContent.
      return new ItemReceivePublicChatWelcomeMsgBinding((RelativeLayout) rootView, ivAvatar,
          mIvFrame, mIvHonor, mIvImage, mIvUserLevel, mIvUserType, mIvVip, mLlName, mRlBg,
          mRlContent, mRlHead, mTvCertify, mTvSex, mTvWelcome, mTvWelcomeBtn, tvDate, tvNick);
    }
    // getResourceName gives the package-qualified name of the last id tried, which is the one
    // whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
