/*
 * Binds the item_receive_public_chat_envelope_msg layout: a root RelativeLayout plus seventeen
 * child views, exposed as final fields. inflate builds the tree and delegates to bind, and bind is
 * the only caller of the private constructor. This means each instance is complete, and a missing
 * view surfaces as an exception during binding rather than as a null field later. The binding only
 * finds views. It sets no text, images or listeners, so callers fill mIvRedEnvelope,
 * mTvEnvelopeTitle, mTvEnvelopeStatus and the shared header views after binding.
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

public final class ItemReceivePublicChatEnvelopeMsgBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHonor;

  /**
   * Looked up between mIvHonor and mIvTourist, so a layout that lacks it reports this ID before
   * any later one.
   */
  @NonNull
  public final ImageView mIvRedEnvelope;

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
  public final TextView mTvEnvelopeStatus;

  @NonNull
  public final TextView mTvEnvelopeTitle;

  @NonNull
  public final TxSkinTextView mTvSex;

  /**
   * Looked up under the root like the other views; it is not the root itself, which is held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlMsgContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Private, so an instance exists only after bind has checked every argument for null.
   */
  private ItemReceivePublicChatEnvelopeMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHonor, @NonNull ImageView mIvRedEnvelope,
      @NonNull ImageView mIvTourist, @NonNull ImageView mIvUserLevel,
      @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip, @NonNull LinearLayout mLlName,
      @NonNull RelativeLayout mRlHead, @NonNull ImageView mTvCertify,
      @NonNull TextView mTvEnvelopeStatus, @NonNull TextView mTvEnvelopeTitle,
      @NonNull TxSkinTextView mTvSex, @NonNull RelativeLayout rlMsgContent, @NonNull TextView tvDate,
      @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mIvFrame = mIvFrame;
    this.mIvHonor = mIvHonor;
    this.mIvRedEnvelope = mIvRedEnvelope;
    this.mIvTourist = mIvTourist;
    this.mIvUserLevel = mIvUserLevel;
    this.mIvUserType = mIvUserType;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRlHead = mRlHead;
    this.mTvCertify = mTvCertify;
    this.mTvEnvelopeStatus = mTvEnvelopeStatus;
    this.mTvEnvelopeTitle = mTvEnvelopeTitle;
    this.mTvSex = mTvSex;
    this.rlMsgContent = rlMsgContent;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment; use the three-argument overload
   * when the future container is known, so that its layout parameters apply.
   */
  @NonNull
  public static ItemReceivePublicChatEnvelopeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePublicChatEnvelopeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens through addView below, and
    // that call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_public_chat_envelope_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePublicChatEnvelopeMsgBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block instead of a chain of nested ifs: any failed lookup breaks to the code
    // after the block, where id names the culprit.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the views beneath rootView, and every lookup must succeed
      // before construction.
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

      id = R.id.mIvRedEnvelope;
      ImageView mIvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (mIvRedEnvelope == null) {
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

      id = R.id.mTvEnvelopeStatus;
      TextView mTvEnvelopeStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnvelopeStatus == null) {
        break missingId;
      }

      id = R.id.mTvEnvelopeTitle;
      TextView mTvEnvelopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnvelopeTitle == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      // If the layout lacked only rl_msg_content, the fourteen lookups before this one succeed, id
      // becomes R.id.rl_msg_content and the break reports that name.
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

      // All seventeen views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemReceivePublicChatEnvelopeMsgBinding((RelativeLayout) rootView, ivAvatar,
          mIvFrame, mIvHonor, mIvRedEnvelope, mIvTourist, mIvUserLevel, mIvUserType, mIvVip,
          mLlName, mRlHead, mTvCertify, mTvEnvelopeStatus, mTvEnvelopeTitle, mTvSex, rlMsgContent,
          tvDate, tvNick);
    }
    // The resource name, not the raw integer, goes into the message, so the failing ID can be read
    // from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
