/*
 * Inflates item_receive_invite_family_msg, or wraps an existing instance of it, and keeps
 * references to its eight required children. The text content is held in a
 * QMUISpanTouchFixTextView, while the other views are image, frame, head and plain text views.
 * inflate always delegates to bind. bind resolves each child by id, throws naming the first one
 * missing, and otherwise builds the binding through the private constructor. The RelativeLayout
 * root is exposed only through getRoot.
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
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.calnotix.chatui.R;

public final class ItemReceiveInviteFamilyMsgBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts to RelativeLayout, so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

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
   * Typed as QMUISpanTouchFixTextView, so tv_msg_content must be that class in the layout. A plain
   * TextView there would fail the assignment in bind.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvMsgContent;

  @NonNull
  public final TextView tvNick;

  /**
   * Private; bind has already found all eight views non-null before this runs.
   */
  private ItemReceiveInviteFamilyMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull ImageView mIvVip, @NonNull RelativeLayout mRlHead, @NonNull TextView mTvIntegral,
      @NonNull TextView tvDate, @NonNull QMUISpanTouchFixTextView tvMsgContent,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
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
  public static ItemReceiveInviteFamilyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveInviteFamilyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent just informs layout params, so the returned view is
    // always the item root itself.
    View root = inflater.inflate(R.layout.item_receive_invite_family_msg, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveInviteFamilyMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID breaks out to the error below.
    int id;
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
      QMUISpanTouchFixTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. With several ids missing, the earliest checked
      // is reported, for example mIvVip ahead of tv_nick.
      return new ItemReceiveInviteFamilyMsgBinding((RelativeLayout) rootView, ivAvatar, mIvFrame,
          mIvVip, mRlHead, mTvIntegral, tvDate, tvMsgContent, tvNick);
    }
    // id keeps the value of the lookup that broke out. getResourceName gives its readable name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
