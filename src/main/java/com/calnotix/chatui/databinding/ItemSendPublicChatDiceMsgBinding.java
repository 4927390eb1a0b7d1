/*
 * Connects the item_send_public_chat_dice_msg layout to typed view fields. inflate builds the view
 * tree, optionally adds it to a parent, and then passes the root to bind. bind looks up sixteen
 * child views by id and uses the root itself as mRlContent. It either returns a binding with every
 * field set or throws, naming the first id it could not find, so a binding object never holds a
 * null view.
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

public final class ItemSendPublicChatDiceMsgBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; in this class it is the same object as
   * mRlContent.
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
   * Not found by id: bind stores the root view here, so any change made through mRlContent, such
   * as visibility or padding, applies to the whole item.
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
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Private and called only from bind after every lookup has succeeded, which is why every field
   * can carry NonNull.
   */
  private ItemSendPublicChatDiceMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHonor,
      @NonNull FrescoImageView mIvImage, @NonNull ImageView mIvTourist,
      @NonNull ImageView mIvUserLevel, @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RelativeLayout mRlContent,
      @NonNull RelativeLayout mRlHead, @NonNull ImageView mTvCertify,
      @NonNull TxSkinTextView mTvSex, @NonNull ProgressBar pbSending, @NonNull TextView tvDate,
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
    this.mRlContent = mRlContent;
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
   * Inflates with no parent and no attaching. With no parent, the inflater cannot turn the root's
   * XML layout_ attributes into layout params.
   */
  @NonNull
  public static ItemSendPublicChatDiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPublicChatDiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root. attachToRoot stays
    // false so that inflate returns the layout root rather than the parent, and attaching is done
    // by hand below so bind always gets the layout root.
    View root = inflater.inflate(R.layout.item_send_public_chat_dice_msg, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPublicChatDiceMsgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; control reaches the
    // return inside only when all lookups succeed.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported: if both
      // iv_avatar and tv_nick are absent, the exception names iv_avatar.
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

      // findChildViewById searches only the root's descendants, so the root is taken directly. id
      // is not updated here, and a root that is not a RelativeLayout fails with a
      // ClassCastException instead of the missing-id message.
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

      // This cast repeats the one made for mRlContent, so rootView and mRlContent in the new
      // binding are the same object.
      return new ItemSendPublicChatDiceMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mIvFrame, mIvHonor, mIvImage, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName,
          mRlContent, mRlHead, mTvCertify, mTvSex, pbSending, tvDate, tvNick);
    }
    // id still holds the lookup that failed. If mIvHonor was absent, id equals R.id.mIvHonor, and
    // getResourceName gives a name of the form package:id/mIvHonor, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
