/*
 * Exposes the views of the item_send_topic_msg layout as typed final fields. This layout adds a
 * LinearLayout, mLlTopicAnswer, and four answer TextViews beyond the fields of the other send
 * bindings. inflate creates the tree and passes its root to bind, which looks up eighteen required
 * views in order and builds an instance only if all are present. Otherwise it stops at the first
 * absent view and throws a NullPointerException carrying that view's resource name, so an instance
 * never holds a null field.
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
import com.calnotix.chatui.R;

public final class ItemSendTopicMsgBinding implements ViewBinding {
  /**
   * The layout root; getRoot hands it out, and bind found each public field among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final ImageView ivFailed;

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

  @NonNull
  public final TextView mTvAnswerFour;

  @NonNull
  public final TextView mTvAnswerOne;

  @NonNull
  public final TextView mTvAnswerThree;

  @NonNull
  public final TextView mTvAnswerTwo;

  @NonNull
  public final TextView mTvCharCardFlag;

  @NonNull
  public final TextView mTvHaveRead;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNick;

  /**
   * Reachable only from bind, so each argument has already been checked for null before the fields
   * are assigned.
   */
  private ItemSendTopicMsgBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivAvatar,
      @NonNull ImageView ivFailed, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlTopicAnswer, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvAnswerFour, @NonNull TextView mTvAnswerOne,
      @NonNull TextView mTvAnswerThree, @NonNull TextView mTvAnswerTwo,
      @NonNull TextView mTvCharCardFlag, @NonNull TextView mTvHaveRead,
      @NonNull TextView mTvIntegral, @NonNull ProgressBar pbSending, @NonNull TextView tvDate,
      @NonNull TextView tvMsgContent, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mLlTopicAnswer = mLlTopicAnswer;
    this.mRlHead = mRlHead;
    this.mTvAnswerFour = mTvAnswerFour;
    this.mTvAnswerOne = mTvAnswerOne;
    this.mTvAnswerThree = mTvAnswerThree;
    this.mTvAnswerTwo = mTvAnswerTwo;
    this.mTvCharCardFlag = mTvCharCardFlag;
    this.mTvHaveRead = mTvHaveRead;
    this.mTvIntegral = mTvIntegral;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvMsgContent = tvMsgContent;
    this.tvNick = tvNick;
  }

  /**
   * The RelativeLayout return type rests on the cast bind applied to the root when creating the
   * instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendTopicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from any container; attaching it is
    // the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendTopicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view. parent, when given,
    // only decides the layout parameters the root receives.
    View root = inflater.inflate(R.layout.item_send_topic_msg, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendTopicMsgBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to that view's ID, so later views go
    // unchecked. Example: with both mTvAnswerOne and mTvAnswerTwo absent, mTvAnswerOne is checked
    // first, so the exception names only it.
    missingId: {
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

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlTopicAnswer;
      // Found like any other view, from rootView; its own children are never searched from it.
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
      // The answer views are checked in the order Four, One, Three, Two, which decides which one
      // is reported when several are missing. Each is searched from rootView, so the result does
      // not depend on where in the tree it sits.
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

      id = R.id.mTvCharCardFlag;
      TextView mTvCharCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (mTvCharCardFlag == null) {
        break missingId;
      }

      id = R.id.mTvHaveRead;
      TextView mTvHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveRead == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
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
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The argument order must match the parameters exactly. Most are TextViews, so swapping two,
      // such as mTvAnswerOne and mTvAnswerTwo, compiles but binds each field to the other's view.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSendTopicMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed, mFlContent,
          mIvFrame, mIvVip, mLlTopicAnswer, mRlHead, mTvAnswerFour, mTvAnswerOne, mTvAnswerThree,
          mTvAnswerTwo, mTvCharCardFlag, mTvHaveRead, mTvIntegral, pbSending, tvDate, tvMsgContent,
          tvNick);
    }
    // Reached only through a break; getResourceName turns the stored integer into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
