/*
 * Gives typed access to the views of the tx_head_mine layout, whose root is a RelativeLayout. Both
 * inflate methods end in bind, which can also be called on an already inflated view. bind finds
 * nineteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor, so an instance exists only when every view was found. A missing id stops the build
 * with a NullPointerException that names the first absent view.
 */
package com.bellenor.live.databinding;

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

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxHeadMineBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as RelativeLayout, matching the cast bind applies to the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final LinearLayout mLlFun1;

  /**
   * Typed as a RelativeLayout whatever its prefix suggests, and bind looks it up as one, so code
   * using it must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mLlVipContent;

  @NonNull
  public final RelativeLayout mRlEditDataRed;

  @NonNull
  public final TextView mTvCertifyCenter;

  @NonNull
  public final TextView mTvCommunity;

  /**
   * mTvEdit, mTvOpenVip and mTvRed are SuperTextView instances from the coorchice library, while
   * the other text fields are plain TextView.
   */
  @NonNull
  public final SuperTextView mTvEdit;

  @NonNull
  public final TextView mTvFamily;

  @NonNull
  public final TextView mTvFansNum;

  @NonNull
  public final TextView mTvFollowNum;

  @NonNull
  public final TextView mTvFriendNum;

  @NonNull
  public final TextView mTvGrowUpCenter;

  @NonNull
  public final TextView mTvGuard;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final SuperTextView mTvOpenVip;

  @NonNull
  public final TextView mTvOpenVipHint;

  @NonNull
  public final SuperTextView mTvRed;

  /**
   * Private, so only bind builds instances; the constructor stores the nineteen views exactly as
   * given.
   */
  private TxHeadMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvAvatar,
      @NonNull FrescoImageView mIvFrame, @NonNull LinearLayout mLlFun1,
      @NonNull RelativeLayout mLlVipContent, @NonNull RelativeLayout mRlEditDataRed,
      @NonNull TextView mTvCertifyCenter, @NonNull TextView mTvCommunity,
      @NonNull SuperTextView mTvEdit, @NonNull TextView mTvFamily, @NonNull TextView mTvFansNum,
      @NonNull TextView mTvFollowNum, @NonNull TextView mTvFriendNum,
      @NonNull TextView mTvGrowUpCenter, @NonNull TextView mTvGuard, @NonNull TextView mTvId,
      @NonNull TextView mTvName, @NonNull SuperTextView mTvOpenVip,
      @NonNull TextView mTvOpenVipHint, @NonNull SuperTextView mTvRed) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mIvFrame = mIvFrame;
    this.mLlFun1 = mLlFun1;
    this.mLlVipContent = mLlVipContent;
    this.mRlEditDataRed = mRlEditDataRed;
    this.mTvCertifyCenter = mTvCertifyCenter;
    this.mTvCommunity = mTvCommunity;
    this.mTvEdit = mTvEdit;
    this.mTvFamily = mTvFamily;
    this.mTvFansNum = mTvFansNum;
    this.mTvFollowNum = mTvFollowNum;
    this.mTvFriendNum = mTvFriendNum;
    this.mTvGrowUpCenter = mTvGrowUpCenter;
    this.mTvGuard = mTvGuard;
    this.mTvId = mTvId;
    this.mTvName = mTvName;
    this.mTvOpenVip = mTvOpenVip;
    this.mTvOpenVipHint = mTvOpenVipHint;
    this.mTvRed = mTvRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxHeadMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxHeadMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only informs the layout params. Attaching
    // happens below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_head_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxHeadMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order fixes which id is reported. If mIvFrame and mTvRed are both absent, the message
    // names mIvFrame because its check comes first.
    missingId: {
      id = R.id.mIvAvatar;
      ImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mLlFun1;
      LinearLayout mLlFun1 = ViewBindings.findChildViewById(rootView, id);
      if (mLlFun1 == null) {
        break missingId;
      }

      id = R.id.mLlVipContent;
      RelativeLayout mLlVipContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlVipContent == null) {
        break missingId;
      }

      id = R.id.mRlEditDataRed;
      RelativeLayout mRlEditDataRed = ViewBindings.findChildViewById(rootView, id);
      if (mRlEditDataRed == null) {
        break missingId;
      }

      id = R.id.mTvCertifyCenter;
      TextView mTvCertifyCenter = ViewBindings.findChildViewById(rootView, id);
      if (mTvCertifyCenter == null) {
        break missingId;
      }

      id = R.id.mTvCommunity;
      TextView mTvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommunity == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      SuperTextView mTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvFamily;
      TextView mTvFamily = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamily == null) {
        break missingId;
      }

      id = R.id.mTvFansNum;
      TextView mTvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvFansNum == null) {
        break missingId;
      }

      id = R.id.mTvFollowNum;
      TextView mTvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollowNum == null) {
        break missingId;
      }

      id = R.id.mTvFriendNum;
      TextView mTvFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvFriendNum == null) {
        break missingId;
      }

      id = R.id.mTvGrowUpCenter;
      TextView mTvGrowUpCenter = ViewBindings.findChildViewById(rootView, id);
      if (mTvGrowUpCenter == null) {
        break missingId;
      }

      id = R.id.mTvGuard;
      TextView mTvGuard = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuard == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = ViewBindings.findChildViewById(rootView, id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOpenVip;
      SuperTextView mTvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpenVip == null) {
        break missingId;
      }

      id = R.id.mTvOpenVipHint;
      TextView mTvOpenVipHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpenVipHint == null) {
        break missingId;
      }

      id = R.id.mTvRed;
      SuperTextView mTvRed = ViewBindings.findChildViewById(rootView, id);
      if (mTvRed == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new TxHeadMineBinding((RelativeLayout) rootView, mIvAvatar, mIvFrame, mLlFun1,
          mLlVipContent, mRlEditDataRed, mTvCertifyCenter, mTvCommunity, mTvEdit, mTvFamily,
          mTvFansNum, mTvFollowNum, mTvFriendNum, mTvGrowUpCenter, mTvGuard, mTvId, mTvName,
          mTvOpenVip, mTvOpenVipHint, mTvRed);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast, so a layout that is out of step with this binding shows up at bind time rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
