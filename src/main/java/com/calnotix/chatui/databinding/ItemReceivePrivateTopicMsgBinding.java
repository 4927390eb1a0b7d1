/*
 * Holds typed references to the views of the item_receive_private_topic_msg layout, so a received
 * row can be filled without repeated id searches. Both inflate overloads end in bind. Callers may
 * also pass an already inflated row to bind directly. bind looks up each required child in a fixed
 * order, stops at the first one that is absent and throws. Otherwise it passes every found view to
 * the private constructor, which sets final fields once, so a binding always reflects the tree it
 * was built from.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemReceivePrivateTopicMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlTopicAnswer;

  @NonNull
  public final RelativeLayout mRlHead;

  /**
   * The four answer views are separate fields, and bind resolves them in the order four, one,
   * three, two, which decides which one is named when several are absent.
   */
  @NonNull
  public final TextView mTvAnswerFour;

  @NonNull
  public final TextView mTvAnswerOne;

  @NonNull
  public final TextView mTvAnswerThree;

  @NonNull
  public final TextView mTvAnswerTwo;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNick;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it stores references
   * and does no checks of its own.
   */
  private ItemReceivePrivateTopicMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlTopicAnswer, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvAnswerFour, @NonNull TextView mTvAnswerOne,
      @NonNull TextView mTvAnswerThree, @NonNull TextView mTvAnswerTwo,
      @NonNull TextView mTvIntegral, @NonNull TextView tvDate, @NonNull TextView tvMsgContent,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mLlTopicAnswer = mLlTopicAnswer;
    this.mRlHead = mRlHead;
    this.mTvAnswerFour = mTvAnswerFour;
    this.mTvAnswerOne = mTvAnswerOne;
    this.mTvAnswerThree = mTvAnswerThree;
    this.mTvAnswerTwo = mTvAnswerTwo;
    this.mTvIntegral = mTvIntegral;
    this.tvDate = tvDate;
    this.tvMsgContent = tvMsgContent;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivePrivateTopicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the layout_
    // attributes on the root in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePrivateTopicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching is
    // done by hand below, so the inflater returns the row itself rather than the parent, and bind
    // searches the row.
    View root = inflater.inflate(R.layout.item_receive_private_topic_msg, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePrivateTopicMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order. If both tv_date and tv_nick are absent, the message names
      // tv_date, because the block is left at the first failure.
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlTopicAnswer;
      LinearLayout mLlTopicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mLlTopicAnswer == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvAnswerFour;
      TextView mTvAnswerFour = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswerFour == null) {
        break missingId;
      }

      id = R.id.mTvAnswerOne;
      TextView mTvAnswerOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswerOne == null) {
        break missingId;
      }

      id = R.id.mTvAnswerThree;
      TextView mTvAnswerThree = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswerThree == null) {
        break missingId;
      }

      id = R.id.mTvAnswerTwo;
      TextView mTvAnswerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswerTwo == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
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
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast of rootView happens here,
      // after the lookups.
      return new ItemReceivePrivateTopicMsgBinding((RelativeLayout) rootView, ivAvatar, mFlContent,
          mIvFrame, mIvVip, mLlTopicAnswer, mRlHead, mTvAnswerFour, mTvAnswerOne, mTvAnswerThree,
          mTvAnswerTwo, mTvIntegral, tvDate, tvMsgContent, tvNick);
    }
    // id still holds the value from the failed lookup, since each break comes right after its id
    // is assigned. getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
