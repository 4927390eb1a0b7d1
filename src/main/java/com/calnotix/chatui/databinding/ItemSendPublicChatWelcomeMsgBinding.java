/*
 * Collects typed references to the required views of the item_send_public_chat_welcome_msg layout.
 * inflate creates the tree from that layout and forwards the root to bind. Callers that already
 * hold an inflated view can call bind directly. bind looks up nineteen child ids in a set order,
 * and the private constructor receives them only when all exist. A missing id raises an exception
 * naming the first one absent, so every field of a returned binding is non-null and never
 * reassigned.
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

/**
 * A view Binding to provide direct access to the views
 * in the view hierarchy of a layout.
 */
public final class ItemSendPublicChatWelcomeMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a root of another view type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are set once in the constructor. bind refuses any root that lacks one
   * of their ids, so reading these fields never yields null.
   */
  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final ImageView ivFailed;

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

  /**
   * A RelativeLayout found by the mRlBg id among the root's views, separate from the root itself
   * and from mRlHead.
   */
  @NonNull
  public final RelativeLayout mRlBg;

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
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Reachable only from bind, which guarantees each argument is non-null. Parameter order must
   * match the call at the end of bind.
   */
  private ItemSendPublicChatWelcomeMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHonor,
      @NonNull FrescoImageView mIvImage, @NonNull ImageView mIvTourist,
      @NonNull ImageView mIvUserLevel, @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RelativeLayout mRlBg,
      @NonNull RelativeLayout mRlHead, @NonNull ImageView mTvCertify,
      @NonNull TxSkinTextView mTvSex, @NonNull TextView mTvWelcome,
      @NonNull TextView mTvWelcomeBtn, @NonNull ProgressBar pbSending, @NonNull TextView tvDate,
      @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.mIvFrame = mIvFrame;
    this.mIvHonor = mIvHonor;
    this.mIvImage = mIvImage;
    this.mIvTourist = mIvTourist;
    this.mIvUserLevel = mIvUserLevel;
    this.mIvUserType = mIvUserType;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRlBg = mRlBg;
    this.mRlHead = mRlHead;
    this.mTvCertify = mTvCertify;
    this.mTvSex = mTvSex;
    this.mTvWelcome = mTvWelcome;
    this.mTvWelcomeBtn = mTvWelcomeBtn;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  /**
   * Overrides ViewBinding's View return type with RelativeLayout and returns the object bind was
   * given, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach: the root is returned detached and without
   * layout parameters from any container.
   */
  @NonNull
  public static ItemSendPublicChatWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPublicChatWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root rather than the parent, which bind requires. A
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_send_public_chat_welcome_msg, parent, false);
    // When true, the root is added here by hand, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent before bind runs, so a missing child throws while the root
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static ItemSendPublicChatWelcomeMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, with iv_avatar and iv_failed present but both mIvFrame and mIvImage missing, only
      // R.id.mIvFrame is named.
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

      id = R.id.mRlBg;
      RelativeLayout mRlBg = ViewBindings.findChildViewById(rootView, id);
      if (mRlBg == null) {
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

      id = R.id.tv_nick;
      TxSkinTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only after all nineteen children were found. The root cast is checked only at
      // runtime.
      return new ItemSendPublicChatWelcomeMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mIvFrame, mIvHonor, mIvImage, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName,
          mRlBg, mRlHead, mTvCertify, mTvSex, mTvWelcome, mTvWelcomeBtn, pbSending, tvDate, tvNick);
    }
    // Reached only via a break, so id is the first missing view. getResourceName renders it as
    // package:type/entry for the message. The variable can reuse the label's name because Java
    // keeps label names apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null contract of every field, instead of returning null or a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
