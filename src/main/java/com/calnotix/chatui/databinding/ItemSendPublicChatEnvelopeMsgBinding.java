/*
 * Maps the item_send_public_chat_envelope_msg layout onto nineteen typed view fields, including
 * the envelope image, the title and status text, and the rlMsgContent container. inflate creates
 * the tree, optionally attaches it to a parent, and always finishes in bind. bind resolves the ids
 * one after another and either returns a fully populated binding or throws a NullPointerException
 * naming the first id not found. Nothing here sets text or images; the fields are handles for
 * callers to fill.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemSendPublicChatEnvelopeMsgBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, and getRoot returns it
   * unchanged.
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
  public final FrescoImageView mIvHonor;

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

  @NonNull
  public final ProgressBar pbSending;

  /**
   * Unlike the dice-message binding, where the content area is the root, rlMsgContent is a
   * separate child found by id, so it is a different view from getRoot().
   */
  @NonNull
  public final RelativeLayout rlMsgContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Private; bind is the only caller and calls it only after all nineteen lookups returned views,
   * so none of these fields can be null.
   */
  private ItemSendPublicChatEnvelopeMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHonor,
      @NonNull ImageView mIvRedEnvelope, @NonNull ImageView mIvTourist,
      @NonNull ImageView mIvUserLevel, @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RelativeLayout mRlHead,
      @NonNull ImageView mTvCertify, @NonNull TextView mTvEnvelopeStatus,
      @NonNull TextView mTvEnvelopeTitle, @NonNull TxSkinTextView mTvSex,
      @NonNull ProgressBar pbSending, @NonNull RelativeLayout rlMsgContent, @NonNull TextView tvDate,
      @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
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
    this.pbSending = pbSending;
    this.rlMsgContent = rlMsgContent;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendPublicChatEnvelopeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The returned root is detached, and its XML layout_
    // attributes are not turned into layout params because the inflater has no parent to build
    // them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPublicChatEnvelopeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout root, which bind needs; the
    // parent is still given so layout params are created for that root.
    View root = inflater.inflate(R.layout.item_send_public_chat_envelope_msg, parent, false);
    // Attaching by hand dereferences parent, so attachToParent true with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPublicChatEnvelopeMsgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break from any step skips the return and lands on the throw after the block; passing every
    // check is the only path to a binding.
    missingId: {
      // The order of these steps decides which id is reported: if iv_avatar and tv_date are both
      // absent, the search stops at iv_avatar and tv_date is never checked.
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

      id = R.id.mIvHonor;
      FrescoImageView mIvHonor = ViewBindings.findChildViewById(rootView, id);
      if (mIvHonor == null) {
        break missingId;
      }

      id = R.id.mIvRedEnvelope;
      // The generic result is cast to ImageView on assignment, so a view with this id but of a
      // different class gives a ClassCastException rather than the missing-view message.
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

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.rl_msg_content;
      // Looked up like the other children. findChildViewById searches only under the root, so this
      // id must belong to a descendant, not to the root view.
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

      // The root is cast here rather than looked up; if the layout root is not a RelativeLayout,
      // this throws a ClassCastException even though all lookups passed.
      return new ItemSendPublicChatEnvelopeMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mIvFrame, mIvHonor, mIvRedEnvelope, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName,
          mRlHead, mTvCertify, mTvEnvelopeStatus, mTvEnvelopeTitle, mTvSex, pbSending, rlMsgContent,
          tvDate, tvNick);
    }
    // id holds the failing step's value. If only mTvEnvelopeStatus is missing, twelve lookups pass
    // first, id is R.id.mTvEnvelopeStatus, and the message ends with its full resource name, of
    // the form package:id/mTvEnvelopeStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
