/*
 * Binds the item_receive_private_topic_an_msg layout's children to final typed fields so callers
 * can skip manual lookups. The inflate overloads create the layout and end in bind. bind searches
 * for nine children by id in a fixed order and constructs the binding only when every search
 * succeeds; the first failed id is named in the thrown exception. Here tvMsgContent is a TextView
 * and mFlContent a FrameLayout.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemReceivePrivateTopicAnMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  /**
   * A FrameLayout, the only container field found by lookup besides mRlHead.
   */
  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  /**
   * Looked up as a TextView; the result is cast to the declared type at assignment, so a different
   * view class under tv_msg_content fails with ClassCastException.
   */
  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNick;

  private ItemReceivePrivateTopicAnMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrameLayout mFlContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvIntegral, @NonNull TextView tvDate,
      @NonNull TextView tvMsgContent, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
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
  public static ItemReceivePrivateTopicAnMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePrivateTopicAnMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; when attachToParent is true, the root
    // is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.item_receive_private_topic_an_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePrivateTopicAnMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // If the layout lacks both mFlContent and tv_nick, the exception names mFlContent, the earlier
    // of the two lookups.
    missingId: {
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

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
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

      // Constructing only after all nine lookups ensures every @NonNull field really holds a view;
      // the root cast needs a RelativeLayout root.
      return new ItemReceivePrivateTopicAnMsgBinding((RelativeLayout) rootView, ivAvatar, mFlContent,
          mIvFrame, mIvVip, mRlHead, mTvIntegral, tvDate, tvMsgContent, tvNick);
    }
    // Resolving the name needs the root's Resources, and the resulting NullPointerException
    // carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
