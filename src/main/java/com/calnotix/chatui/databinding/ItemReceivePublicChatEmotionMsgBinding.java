/*
 * Gives typed access to the root RelativeLayout of the item_receive_public_chat_emotion_msg layout
 * and to fourteen views inside it. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks up every child by ID in a fixed order and hands them all to the
 * private constructor, so every public field of an instance is non-null. bind also accepts a tree
 * inflated elsewhere, provided its root is a RelativeLayout that contains all fourteen IDs.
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

public final class ItemReceivePublicChatEmotionMsgBinding implements ViewBinding {
  /**
   * Root that the child views were looked up under; it is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The header views from ivAvatar to tvNick use the same R.id values as the envelope and gift
   * bindings, so one lookup ID such as R.id.iv_avatar resolves in each of these layouts.
   */
  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHonor;

  @NonNull
  public final FrescoImageView mIvImage;

  @NonNull
  public final ImageView mIvTourist;

  @NonNull
  public final ImageView mIvUserLevel;

  @NonNull
  public final ImageView mIvUserType;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final ImageView mTvCertify;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  private ItemReceivePublicChatEmotionMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHonor, @NonNull FrescoImageView mIvImage,
      @NonNull ImageView mIvTourist, @NonNull ImageView mIvUserLevel,
      @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip, @NonNull LinearLayout mLlName,
      @NonNull RelativeLayout mRlHead, @NonNull ImageView mTvCertify, @NonNull TxSkinTextView mTvSex,
      @NonNull TextView tvDate, @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mIvFrame = mIvFrame;
    this.mIvHonor = mIvHonor;
    this.mIvImage = mIvImage;
    this.mIvTourist = mIvTourist;
    this.mIvUserLevel = mIvUserLevel;
    this.mIvUserType = mIvUserType;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRlHead = mRlHead;
    this.mTvCertify = mTvCertify;
    this.mTvSex = mTvSex;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemReceivePublicChatEmotionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePublicChatEmotionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build layout parameters; the
    // root is added by hand below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_receive_public_chat_emotion_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a required view is missing the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemReceivePublicChatEmotionMsgBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // came back null.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Lookups run in this order and stop at the first null, so only the first missing ID is
      // reported; e.g. if mIvFrame is absent, ivAvatar is found, id becomes R.id.mIvFrame and the
      // break leads to a message naming that resource.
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
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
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

      // Reached only when all fourteen lookups succeed; the cast still throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ItemReceivePublicChatEmotionMsgBinding((RelativeLayout) rootView, ivAvatar,
          mIvFrame, mIvHonor, mIvImage, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName,
          mRlHead, mTvCertify, mTvSex, tvDate, tvNick);
    }
    // Converts the numeric ID left by the break into its resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
