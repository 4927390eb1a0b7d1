/*
 * Gives typed, non-null access to the root and thirteen child views of
 * item_send_family_notice_msg, a sent-message row with a content frame, a message text view and an
 * extra text view. The inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and pass the root to bind. bind can also be used on its own for a view inflated
 * elsewhere. It checks children one at a time in field order and builds the binding only when all
 * are present. A missing view ends in a NullPointerException that names its resource id.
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

public final class ItemSendFamilyNoticeMsgBinding implements ViewBinding {
  /**
   * This is the row root returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  /**
   * This field is typed as a plain ImageView, so any view of that class or a subclass under
   * iv_failed binds.
   */
  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvSayHiTip;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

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
   * Only bind constructs a binding, after every child is found, so none of these fields can be
   * null.
   */
  private ItemSendFamilyNoticeMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrameLayout mFlContent, @NonNull FrescoImageView mIvFrame,
      @NonNull ImageView mIvSayHiTip, @NonNull ImageView mIvVip, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvHaveRead, @NonNull TextView mTvIntegral, @NonNull ProgressBar pbSending,
      @NonNull TextView tvDate, @NonNull TextView tvMsgContent, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.mFlContent = mFlContent;
    this.mIvFrame = mIvFrame;
    this.mIvSayHiTip = mIvSayHiTip;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvHaveRead = mTvHaveRead;
    this.mTvIntegral = mTvIntegral;
    this.pbSending = pbSending;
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
  public static ItemSendFamilyNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach. The root then gets no layout params from a parent,
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendFamilyNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that inflate returns the row root. A non-null parent
    // is used only to generate layout params.
    View root = inflater.inflate(R.layout.item_send_family_notice_msg, parent, false);
    // Attaching requires parent to be non-null; true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendFamilyNoticeMsgBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so when a lookup returns null and breaks out, id is
    // still the id of that missing view.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView. The result is cast to
      // FrescoImageView on assignment, so a different view class with this id throws
      // ClassCastException.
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

      id = R.id.mIvSayHiTip;
      ImageView mIvSayHiTip = ViewBindings.findChildViewById(rootView, id);
      if (mIvSayHiTip == null) {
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

      // tv_msg_content is checked after tv_date. If both are missing, the error reports tv_date,
      // since the first failure in field order ends the search.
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

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemSendFamilyNoticeMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mFlContent, mIvFrame, mIvSayHiTip, mIvVip, mRlHead, mTvHaveRead, mTvIntegral, pbSending,
          tvDate, tvMsgContent, tvNick);
    }
    // This line is reached only by a break. getResourceName converts the numeric id into a
    // readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
