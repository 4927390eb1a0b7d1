/*
 * Binds the views of a sent image-message chat row, whose RelativeLayout root holds the sender's
 * avatar, frame, honor and badge icons, a name row, the message image, a sending spinner, a
 * failure icon, a date and a nickname. inflate builds the layout and delegates to bind. bind
 * resolves each of the sixteen child ids in a fixed order and either returns an instance holding
 * every view or throws at the first missing one. All fields are final and set once in the private
 * constructor, so a binding always refers to the tree it was built from.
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

public final class ItemSendPublicChatImageMsgBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot hands it back, typed as RelativeLayout.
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

  /**
   * Image view for the message picture; unlike the row's gift and mora bindings, this row has no
   * separate content container field.
   */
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
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Only bind calls this, after confirming every argument is non-null, so no field ever holds
   * null.
   */
  private ItemSendPublicChatImageMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHonor,
      @NonNull FrescoImageView mIvImage, @NonNull ImageView mIvTourist,
      @NonNull ImageView mIvUserLevel, @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RelativeLayout mRlHead,
      @NonNull ImageView mTvCertify, @NonNull TxSkinTextView mTvSex, @NonNull ProgressBar pbSending,
      @NonNull TextView tvDate, @NonNull TxSkinTextView tvNick) {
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
    this.mRlHead = mRlHead;
    this.mTvCertify = mTvCertify;
    this.mTvSex = mTvSex;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then has no layout params
   * from any container.
   */
  @NonNull
  public static ItemSendPublicChatImageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPublicChatImageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the tree is returned detached; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_send_public_chat_image_msg, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees and trees bound directly share one validation path.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; the cast in the constructor call throws ClassCastException
   * otherwise, once all lookups have passed.
   */
  @NonNull
  public static ItemSendPublicChatImageMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Lookups search only below rootView, in this fixed order, and the first null one breaks out
      // with id set to its constant.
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
      // For example, if mIvImage is the absent view, the four lookups above pass, id equals
      // R.id.mIvImage at the break, and the message names that id.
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

      // Only reached once all sixteen lookups succeeded, so every view passed in is non-null.
      return new ItemSendPublicChatImageMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mIvFrame, mIvHonor, mIvImage, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName,
          mRlHead, mTvCertify, mTvSex, pbSending, tvDate, tvNick);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The row fails here with the resource name rather than producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
