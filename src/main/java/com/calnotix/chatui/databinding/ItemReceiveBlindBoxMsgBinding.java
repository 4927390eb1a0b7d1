/*
 * Binds the item_receive_blind_box_msg layout. This is a RelativeLayout root with avatar, frame
 * and gift images, a LinearLayout gift container, a nickname, a date, and gift name, count and
 * integral texts. The inflate overloads produce the tree and delegate to bind. bind resolves the
 * ten children in order and either returns a fully populated instance or throws, naming the first
 * id not found.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemReceiveBlindBoxMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final LinearLayout mLlGift;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvGiftNum;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  /**
   * Reached only from bind after every lookup succeeded, so all ten public views are non-null.
   */
  private ItemReceiveBlindBoxMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvGift, @NonNull LinearLayout mLlGift,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvGiftName, @NonNull TextView mTvGiftNum,
      @NonNull TextView mTvIntegral, @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mIvFrame = mIvFrame;
    this.mIvGift = mIvGift;
    this.mLlGift = mLlGift;
    this.mRlHead = mRlHead;
    this.mTvGiftName = mTvGiftName;
    this.mTvGiftNum = mTvGiftNum;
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
  public static ItemReceiveBlindBoxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-provided layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveBlindBoxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that when requested, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_receive_blind_box_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveBlindBoxMsgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, so each id must
      // sit below the root.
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

      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mLlGift;
      // mLlGift is a LinearLayout here, unlike the accost gift binding where it is a
      // RelativeLayout. A view of another type under this id throws ClassCastException at this
      // assignment.
      LinearLayout mLlGift = ViewBindings.findChildViewById(rootView, id);
      if (mLlGift == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      id = R.id.mTvGiftNum;
      TextView mTvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftNum == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemReceiveBlindBoxMsgBinding((RelativeLayout) rootView, ivAvatar, mIvFrame,
          mIvGift, mLlGift, mRlHead, mTvGiftName, mTvGiftNum, mTvIntegral, tvDate, tvNick);
    }
    // With tv_date missing, the first eight lookups pass and id stays R.id.tv_date. The message
    // then ends in that id's package-qualified name, and tv_nick is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
