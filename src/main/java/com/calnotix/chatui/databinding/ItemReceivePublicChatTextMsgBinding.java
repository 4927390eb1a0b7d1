/*
 * Gives typed access to the views of the item_receive_public_chat_text_msg layout, whose root must
 * be a RelativeLayout. Callers can inflate the layout through either inflate method or hand an
 * already inflated view to bind. Both paths end in bind, which checks fifteen child ids in order
 * and builds the binding only if all are present. tvMsgContent and mFlContent are required just
 * like every other view, so a layout without them cannot be bound.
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
import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;

public final class ItemReceivePublicChatTextMsgBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns this exact view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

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
  public final TextView tvMsgContent;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Only bind calls this, after every argument has been checked for null, so the constructor
   * stores the references without checks of its own.
   */
  private ItemReceivePublicChatTextMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHonor,
      @NonNull ImageView mIvTourist, @NonNull ImageView mIvUserLevel,
      @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip, @NonNull LinearLayout mLlName,
      @NonNull RelativeLayout mRlHead, @NonNull ImageView mTvCertify, @NonNull TxSkinTextView mTvSex,
      @NonNull TextView tvDate, @NonNull TextView tvMsgContent, @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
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
    this.mTvSex = mTvSex;
    this.tvDate = tvDate;
    this.tvMsgContent = tvMsgContent;
    this.tvNick = tvNick;
  }

  /**
   * Returns RelativeLayout rather than View, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the root receives no
   * LayoutParams from a container.
   */
  @NonNull
  public static ItemReceivePublicChatTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always passed to the inflater as false so that it returns the inflated root, which
   * bind needs. Attaching, when asked for, is done afterwards with addView. If attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemReceivePublicChatTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receive_public_chat_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePublicChatTextMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup break out to the error path below with id naming
    // the view that was not found. A later missing view is never reported while an earlier one is
    // also missing.
    missingId: {
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mFlContent;
      // The result of findChildViewById is cast to the declared type on assignment. If a view with
      // this id exists but is not a FrameLayout, a ClassCastException is thrown rather than a
      // break.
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

      id = R.id.tv_msg_content;
      // tv_msg_content is checked after tv_date, so with both missing the error names tv_date.
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TxSkinTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if bind was given a view that is not a RelativeLayout.
      return new ItemReceivePublicChatTextMsgBinding((RelativeLayout) rootView, ivAvatar, mFlContent,
          mIvFrame, mIvHonor, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName, mRlHead,
          mTvCertify, mTvSex, tvDate, tvMsgContent, tvNick);
    }
    // Resolves the failed id to its package:type/entry name, so the exception names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
