/*
 * Holds typed references to every required view of the item_send_public_chat_text_msg layout, so
 * callers do not have to repeat id lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind can also be called directly on a view inflated elsewhere. bind
 * finds each child by id in a fixed order and passes all of them to the private constructor. Once
 * an instance exists every reference is final and non-null, because any absent child makes bind
 * throw instead of returning.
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
public final class ItemSendPublicChatTextMsgBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to RelativeLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor fills each public field once and never reassigns it. Each one matches a child
   * id that bind requires, so none of them can be null.
   */
  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final ImageView ivFailed;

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

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null when it arrives here.
   */
  private ItemSendPublicChatTextMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrameLayout mFlContent, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHonor, @NonNull ImageView mIvTourist,
      @NonNull ImageView mIvUserLevel, @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RelativeLayout mRlHead, @NonNull ImageView mTvCertify,
      @NonNull TxSkinTextView mTvSex, @NonNull ProgressBar pbSending, @NonNull TextView tvDate,
      @NonNull TextView tvMsgContent, @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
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
    this.tvDate = tvDate;
    this.tvMsgContent = tvMsgContent;
    this.tvNick = tvNick;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same object bind
   * received, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout parameters are not resolved against any
   * container and the view is returned detached.
   */
  @NonNull
  public static ItemSendPublicChatTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPublicChatTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout's own root rather than the parent.
    // When a parent is given it still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.item_send_public_chat_text_msg, parent, false);
    // Attaching is done by hand after inflation. A true flag therefore needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a child is missing the exception is thrown
    // while the view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSendPublicChatTextMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first absent view decides the error. For example,
      // if iv_avatar is found but iv_failed is not, id ends as R.id.iv_failed and only that name
      // is reported.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TxSkinTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. The cast of rootView is checked only
      // at runtime.
      return new ItemSendPublicChatTextMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mFlContent, mIvFrame, mIvHonor, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName,
          mRlHead, mTvCertify, mTvSex, pbSending, tvDate, tvMsgContent, tvNick);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName turns it into
    // the package:type/entry form used in the message. The local name can match the block label
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the promise that every field of a returned binding
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
