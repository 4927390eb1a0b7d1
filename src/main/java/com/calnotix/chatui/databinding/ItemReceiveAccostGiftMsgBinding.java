/*
 * Binds the item_receive_accost_gift_msg layout. This is a RelativeLayout root holding avatar,
 * frame and gift images, a nickname, a date and several gift text fields, all exposed as public
 * final views. Callers either go through an inflate overload or hand an existing view to bind.
 * Both routes resolve the twelve children in a fixed order and either return a fully populated
 * instance or throw. The instance only holds references and keeps no other state.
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

public final class ItemReceiveAccostGiftMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final RelativeLayout mLlGift;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvGiftNum;

  @NonNull
  public final TextView mTvGiftSend;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  /**
   * Private and reached only from bind once all twelve lookups returned non-null views, so no
   * field needs a null check.
   */
  private ItemReceiveAccostGiftMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull LinearLayout ll,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvGift,
      @NonNull RelativeLayout mLlGift, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvGiftName, @NonNull TextView mTvGiftNum, @NonNull TextView mTvGiftSend,
      @NonNull TextView mTvIntegral, @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ll = ll;
    this.mIvFrame = mIvFrame;
    this.mIvGift = mIvGift;
    this.mLlGift = mLlGift;
    this.mRlHead = mRlHead;
    this.mTvGiftName = mTvGiftName;
    this.mTvGiftNum = mTvGiftNum;
    this.mTvGiftSend = mTvGiftSend;
    this.mTvIntegral = mTvIntegral;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to bind, typed narrower than View so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemReceiveAccostGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAccostGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only supplies layout params. The view is
    // attached by addView below, which dereferences parent and so needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_accost_gift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAccostGiftMsgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Snake-case layout ids such as iv_avatar and tv_nick are bound to the camel-case fields
      // ivAvatar and tvNick.
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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
      // mLlGift is typed as a RelativeLayout here. If the layout declared another view type under
      // this id, the generic lookup's implicit cast would throw ClassCastException on this line.
      RelativeLayout mLlGift = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mTvGiftSend;
      TextView mTvGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftSend == null) {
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

      // The cast needs a RelativeLayout root; other root types throw ClassCastException.
      return new ItemReceiveAccostGiftMsgBinding((RelativeLayout) rootView, ivAvatar, ll,
          mIvFrame, mIvGift, mLlGift, mRlHead, mTvGiftName, mTvGiftNum, mTvGiftSend, mTvIntegral,
          tvDate, tvNick);
    }
    // If mIvGift is absent, the lookups for ivAvatar, ll and mIvFrame succeed and the break leaves
    // id at R.id.mIvGift. The message then names mIvGift, and views missing after it are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
