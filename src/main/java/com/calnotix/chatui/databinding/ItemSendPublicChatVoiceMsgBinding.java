/*
 * Gives direct, typed access to the required views of the item_send_public_chat_voice_msg layout.
 * Either inflate builds the tree and hands its root to bind, or a caller hands an existing view to
 * bind directly. bind resolves nineteen child ids one after another and constructs the binding
 * only if every lookup succeeds. Otherwise it throws and names the first id it could not find. No
 * instance is ever built with a missing view, and the references cannot be changed once the
 * instance exists.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * A view Binding to provide direct access to the views
 * in the view hierarchy of a layout.
 */
public final class ItemSendPublicChatVoiceMsgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view passed to bind, cast to
   * RelativeLayout, so a different root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view below is assigned exactly once in the constructor. bind rejects the root
   * unless it finds all of them, so reading them never yields null.
   */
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
  public final ProgressBar pbSending;

  /**
   * A RelativeLayout of its own inside the root, found by the rl_msg_content id like the other
   * children rather than taken from the root.
   */
  @NonNull
  public final RelativeLayout rlMsgContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Only bind calls this, after checking each argument for null. The argument order must match the
   * order of the constructor call at the end of bind.
   */
  private ItemSendPublicChatVoiceMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull ImageView ivVoiceTint, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHonor,
      @NonNull ImageView mIvTourist, @NonNull ImageView mIvUserLevel,
      @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip, @NonNull LinearLayout mLlName,
      @NonNull RelativeLayout mRlHead, @NonNull ImageView mTvCertify,
      @NonNull TxSkinTextView mTvSex, @NonNull ProgressBar pbSending,
      @NonNull RelativeLayout rlMsgContent, @NonNull TextView tvDate,
      @NonNull TxSkinTextView tvNick, @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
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
    this.mTvSex = mTvSex;
    this.pbSending = pbSending;
    this.rlMsgContent = rlMsgContent;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  /**
   * Returns the RelativeLayout type instead of the plain View declared by ViewBinding. The object
   * is the same one given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflate(inflater, null, false): with no parent, the root gets no layout
   * parameters from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemSendPublicChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPublicChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root, which bind needs,
    // and not the parent. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_send_public_chat_voice_msg, parent, false);
    // The parent is attached manually. Passing true with a null parent makes this addView call
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after addView, so a binding failure leaves the inflated view inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemSendPublicChatVoiceMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error name the culprit. For example, if
      // every view up to rl_msg_content exists but tv_date does not, id holds R.id.tv_date when
      // the break happens.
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
      TxSkinTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast to RelativeLayout is checked
      // only at runtime.
      return new ItemSendPublicChatVoiceMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          ivVoiceTint, mFlContent, mIvFrame, mIvHonor, mIvTourist, mIvUserLevel, mIvUserType,
          mIvVip, mLlName, mRlHead, mTvCertify, mTvSex, pbSending, rlMsgContent, tvDate, tvNick,
          tvVoiceDuration);
    }
    // Control gets here only by a break, with id still set to the failed lookup. getResourceName
    // gives the package:type/entry form for the message. This local may share the label's name
    // because labels and variables are separate in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception makes a missing view fail at once, rather than leaving a null in a non-null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
