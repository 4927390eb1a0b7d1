/*
 * Binds the views of the item_send_topic_an_msg layout to final fields, with the same shape as
 * ItemSendTextMsgBinding but without mIvSayHiTip. The inflate overloads create the tree and
 * delegate to bind, which looks up thirteen required views under the root in a fixed order. It
 * either builds a fully populated instance or throws a NullPointerException naming the first view
 * it could not find.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemSendTopicAnMsgBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the public fields all sit somewhere beneath it.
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
  public final RelativeLayout mRlHead;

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

  private ItemSendTopicAnMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrameLayout mFlContent, @NonNull FrescoImageView mIvFrame,
      @NonNull ImageView mIvVip, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvCharCardFlag, @NonNull TextView mTvHaveRead,
      @NonNull TextView mTvIntegral, @NonNull ProgressBar pbSending, @NonNull TextView tvDate,
      @NonNull TextView tvMsgContent, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvCharCardFlag = mTvCharCardFlag;
    this.mTvHaveRead = mTvHaveRead;
    this.mTvIntegral = mTvIntegral;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvMsgContent = tvMsgContent;
    this.tvNick = tvNick;
  }

  /**
   * Returns RelativeLayout rather than View because bind cast the root when it built the instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendTopicAnMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is left unattached and has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendTopicAnMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_send_topic_an_msg, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendTopicAnMsgBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // A break on the first null skips the remaining lookups and the return, landing on the throw
    // below. Example: if mIvVip is missing, id equals R.id.mIvVip when the block exits, and
    // mRlHead onward are never searched.
    missingId: {
      id = R.id.iv_avatar;
      // The search covers the whole subtree of rootView, not only its direct children, and yields
      // null on no match.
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

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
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

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // TextViews, so a swap would still compile but bind the wrong view to a field.
      return new ItemSendTopicAnMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mFlContent, mIvFrame, mIvVip, mRlHead, mTvCharCardFlag, mTvHaveRead, mTvIntegral,
          pbSending, tvDate, tvMsgContent, tvNick);
    }
    // Runs only after a break; the resource name makes the message identify the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
