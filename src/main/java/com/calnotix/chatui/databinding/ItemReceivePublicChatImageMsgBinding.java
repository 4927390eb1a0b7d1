/*
 * Holds typed references to the views of the item_receive_public_chat_image_msg layout, whose root
 * is a RelativeLayout, so callers need no findViewById calls. Both inflate overloads end in bind,
 * which looks up fourteen child views by id in a fixed order and only then calls the private
 * constructor. Every instance therefore has all its fields set and non-null. A layout lacking any
 * of those ids makes bind throw rather than return a partial binding.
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

public final class ItemReceivePublicChatImageMsgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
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

  /**
   * Private, so bind is the only way to build an instance; it just stores each reference and
   * relies on bind having checked all of them for null.
   */
  private ItemReceivePublicChatImageMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHonor, @NonNull FrescoImageView mIvImage,
      @NonNull ImageView mIvTourist, @NonNull ImageView mIvUserLevel,
      @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip, @NonNull LinearLayout mLlName,
      @NonNull RelativeLayout mRlHead, @NonNull ImageView mTvCertify,
      @NonNull TxSkinTextView mTvSex, @NonNull TextView tvDate, @NonNull TxSkinTextView tvNick) {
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters set on the root in XML are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static ItemReceivePublicChatImageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the root gets LayoutParams built for it, but attach is always false.
   * When LayoutInflater attaches, it returns the parent instead of the new view, and bind needs
   * the new root. With attachToParent true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemReceivePublicChatImageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receive_public_chat_image_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePublicChatImageMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // mIvVip and tv_date were both absent, only mIvVip is reported, because the checks stop at the
    // first null.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the views under rootView, not rootView itself.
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child view was found.
      return new ItemReceivePublicChatImageMsgBinding((RelativeLayout) rootView, ivAvatar, mIvFrame,
          mIvHonor, mIvImage, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName, mRlHead,
          mTvCertify, mTvSex, tvDate, tvNick);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
