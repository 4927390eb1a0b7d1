/*
 * Wraps the item_receive_public_chat_gift_msg layout in a binding with a RelativeLayout root and
 * sixteen typed child views. The flow matches the other received-message bindings. inflate creates
 * the tree from the layout, and bind resolves each child ID in sequence, then builds the instance
 * through the private constructor, or throws on the first ID it cannot find. The layout includes a
 * RecyclerView, mRecycler. Nothing here gives it an adapter or layout manager, so the caller must
 * supply both before it can show items.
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

public final class ItemReceivePublicChatGiftMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that callers place in a container or list.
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
   * Bound as a plain RecyclerView; any adapter, layout manager or item decoration must be set on
   * it after bind.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final ImageView mTvCertify;

  @NonNull
  public final TextView mTvReward;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Private: bind is the only path to an instance, which keeps every field non-null.
   */
  private ItemReceivePublicChatGiftMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHonor, @NonNull ImageView mIvTourist,
      @NonNull ImageView mIvUserLevel, @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout mRlHead,
      @NonNull ImageView mTvCertify, @NonNull TextView mTvReward, @NonNull TxSkinTextView mTvSex,
      @NonNull TextView tvDate, @NonNull TxSkinTextView tvNick) {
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
    this.mTvReward = mTvReward;
    this.mTvSex = mTvSex;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root receives no parent layout
   * parameters.
   */
  @NonNull
  public static ItemReceivePublicChatGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePublicChatGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach; parent, when given, only supplies layout
    // parameters, and it must be non-null if attachToParent is true because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_receive_public_chat_gift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePublicChatGiftMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id holds exactly the ID that failed.
    missingId: {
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

      // With ivAvatar through mLlName present but mRecycler absent, eight lookups succeed, id is
      // set to R.id.mRecycler and control leaves the block here.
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

      id = R.id.mTvReward;
      TextView mTvReward = ViewBindings.findChildViewById(rootView, id);
      if (mTvReward == null) {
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

      // Runs only after all sixteen lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ItemReceivePublicChatGiftMsgBinding((RelativeLayout) rootView, ivAvatar, mIvFrame,
          mIvHonor, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName, mRecycler, mRlContent,
          mRlHead, mTvCertify, mTvReward, mTvSex, tvDate, tvNick);
    }
    // The name is taken from rootView's own resources, and the NullPointerException that follows
    // stops binding with that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
