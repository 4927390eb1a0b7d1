/*
 * Binds the views of the item_receive_public_chat_blind_box_msg layout to final fields: a received
 * row with avatar, name line, badges and a RecyclerView. The inflate overloads inflate that layout
 * and feed its root into bind. bind can also be called on a separately inflated view. bind checks
 * fifteen required children in declared order and throws on the first absent one, naming its
 * resource. Only when all are found does it build the instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;

public final class ItemReceivePublicChatBlindBoxMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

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

  /**
   * The embedded list is only referenced here. Nothing in this class sets its adapter or layout
   * manager, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final ImageView mTvCertify;

  /**
   * mTvSex and tvNick are typed as TxSkinTextView. The generic lookup in bind is assigned to that
   * type, so a layout using a plain TextView for these ids fails with ClassCastException.
   */
  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Takes the root and each child in the order bind found them. The call in bind must keep this
   * parameter order, since several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ItemReceivePublicChatBlindBoxMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHonor, @NonNull ImageView mIvTourist,
      @NonNull ImageView mIvUserLevel, @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout mRlHead,
      @NonNull ImageView mTvCertify, @NonNull TxSkinTextView mTvSex, @NonNull TextView tvDate,
      @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mIvFrame = mIvFrame;
    this.mIvHonor = mIvHonor;
    this.mIvTourist = mIvTourist;
    this.mIvUserLevel = mIvUserLevel;
    this.mIvUserType = mIvUserType;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRecycler = mRecycler;
    this.mRlContent = mRlContent;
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

  @NonNull
  public static ItemReceivePublicChatBlindBoxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent and no attach, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePublicChatBlindBoxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true value would make the inflater return the parent,
    // and bind would then search the parent instead of the row.
    View root = inflater.inflate(R.layout.item_receive_public_chat_blind_box_msg, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added only after
      // inflation, so its layout params already come from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePublicChatBlindBoxMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Only children of rootView are searched, so a view with the same id elsewhere in the window
      // is not picked up.
      id = R.id.iv_avatar;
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

      // A missing mRecycler is treated like any other: the remaining lookups are skipped and the
      // exception names mRecycler.
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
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

      // The cast to RelativeLayout happens only after all lookups, so a root of another type is
      // reported as ClassCastException, not as a missing view.
      return new ItemReceivePublicChatBlindBoxMsgBinding((RelativeLayout) rootView, ivAvatar,
          mIvFrame, mIvHonor, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName, mRecycler,
          mRlContent, mRlHead, mTvCertify, mTvSex, tvDate, tvNick);
    }
    // For example, if only mTvSex is absent, id equals R.id.mTvSex here and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
