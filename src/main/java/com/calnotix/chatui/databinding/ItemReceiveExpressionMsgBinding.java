/*
 * Inflates the item_receive_expression_msg layout, or wraps a view that is already inflated, and
 * keeps final references to its eight required child views so callers skip repeated id lookups.
 * Both inflate overloads end in bind, which finds every child by id and passes them to the private
 * constructor. A binding therefore only exists when all eight children were found. The root is
 * held privately and returned through getRoot, typed as a RelativeLayout.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemReceiveExpressionMsgBinding implements ViewBinding {
  /**
   * Root of the item. bind casts the view it receives to RelativeLayout, so a layout with any
   * other root type fails there with a ClassCastException before a binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrescoImageView ivMsgContent;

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

  @NonNull
  public final TextView tvNick;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemReceiveExpressionMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView ivMsgContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvIntegral, @NonNull TextView tvDate,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMsgContent = ivMsgContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvIntegral = mTvIntegral;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveExpressionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveExpressionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand just below, and only when asked.
    View root = inflater.inflate(R.layout.item_receive_expression_msg, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveExpressionMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg_content;
      FrescoImageView ivMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgContent == null) {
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

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The order of the checks above decides which
      // id is reported when several are missing: with both iv_avatar and tv_nick absent, the
      // message names iv_avatar.
      return new ItemReceiveExpressionMsgBinding((RelativeLayout) rootView, ivAvatar, ivMsgContent,
          mIvFrame, mIvVip, mRlHead, mTvIntegral, tvDate, tvNick);
    }
    // id still holds the value from the lookup that failed. getResourceName turns that int into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
