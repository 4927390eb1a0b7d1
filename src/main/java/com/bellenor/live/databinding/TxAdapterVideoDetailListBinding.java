/*
 * Wraps one inflated tx_adapter_video_detail_list layout and exposes eighteen typed child views,
 * among them a JzvdStd, a TxVideoLikeView, image views, text views and two container layouts.
 * inflate builds the layout without letting the inflater attach it and hands the root to bind.
 * bind resolves the children one at a time in declaration order and builds the object only when
 * every lookup succeeds, so each public field is non-null for the life of the instance. The first
 * missing id stops the walk and becomes the exception message.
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

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.TxVideoLikeView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterVideoDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvCover;

  @NonNull
  public final ImageView mIvFollow;

  @NonNull
  public final ImageView mIvGuide;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlCall;

  @NonNull
  public final RelativeLayout mRlGuide;

  @NonNull
  public final TextView mTvChat;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvFree;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TxSkinTextView mTvOnline;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TxSkinTextView mTvZan;

  @NonNull
  public final JzvdStd mVideoView;

  @NonNull
  public final TxVideoLikeView mViewClickLike;

  /**
   * Private, so instances come only from bind, after every reference has been checked.
   */
  private TxAdapterVideoDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvCover, @NonNull ImageView mIvFollow, @NonNull ImageView mIvGuide,
      @NonNull ImageView mIvHead, @NonNull ImageView mIvPlay, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlCall, @NonNull RelativeLayout mRlGuide, @NonNull TextView mTvChat,
      @NonNull TextView mTvCoin, @NonNull TextView mTvFree, @NonNull TxSkinTextView mTvName,
      @NonNull TxSkinTextView mTvOnline, @NonNull TxSkinTextView mTvSex, @NonNull TextView mTvSign,
      @NonNull TxSkinTextView mTvZan, @NonNull JzvdStd mVideoView,
      @NonNull TxVideoLikeView mViewClickLike) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mIvFollow = mIvFollow;
    this.mIvGuide = mIvGuide;
    this.mIvHead = mIvHead;
    this.mIvPlay = mIvPlay;
    this.mIvVip = mIvVip;
    this.mLlCall = mLlCall;
    this.mRlGuide = mRlGuide;
    this.mTvChat = mTvChat;
    this.mTvCoin = mTvCoin;
    this.mTvFree = mTvFree;
    this.mTvName = mTvName;
    this.mTvOnline = mTvOnline;
    this.mTvSex = mTvSex;
    this.mTvSign = mTvSign;
    this.mTvZan = mTvZan;
    this.mVideoView = mVideoView;
    this.mViewClickLike = mViewClickLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterVideoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the returned root unparented and
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterVideoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, and that root is the view bind expects. Adding to parent is done here instead, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adapter_video_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterVideoDetailListBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id in `id`.
    int id;
    missingId: {
      // Lookups follow the field order, and that order decides which id is reported. If both
      // mIvPlay and mTvSign were missing, the message names mIvPlay because the walk breaks there
      // first.
      id = R.id.mIvCover;
      // findChildViewById searches below rootView, not rootView itself. Its result type is
      // inferred from this assignment, so a child with the right id but another class throws
      // ClassCastException here instead of reaching the missing-id message.
      FrescoImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvFollow;
      ImageView mIvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mIvFollow == null) {
        break missingId;
      }

      id = R.id.mIvGuide;
      ImageView mIvGuide = ViewBindings.findChildViewById(rootView, id);
      if (mIvGuide == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlCall;
      LinearLayout mLlCall = ViewBindings.findChildViewById(rootView, id);
      if (mLlCall == null) {
        break missingId;
      }

      id = R.id.mRlGuide;
      // mRlGuide is a RelativeLayout inside the root, separate from the root RelativeLayout held
      // in rootView.
      RelativeLayout mRlGuide = ViewBindings.findChildViewById(rootView, id);
      if (mRlGuide == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TextView mTvChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvFree;
      TextView mTvFree = ViewBindings.findChildViewById(rootView, id);
      if (mTvFree == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOnline;
      TxSkinTextView mTvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnline == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvZan;
      TxSkinTextView mTvZan = ViewBindings.findChildViewById(rootView, id);
      if (mTvZan == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      // A child with this id that is not a JzvdStd fails at this assignment rather than through
      // the break.
      JzvdStd mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.mViewClickLike;
      TxVideoLikeView mViewClickLike = ViewBindings.findChildViewById(rootView, id);
      if (mViewClickLike == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The root is cast only now, so a
      // missing child is reported before a wrongly typed root.
      return new TxAdapterVideoDetailListBinding((RelativeLayout) rootView, mIvCover, mIvFollow,
          mIvGuide, mIvHead, mIvPlay, mIvVip, mLlCall, mRlGuide, mTvChat, mTvCoin, mTvFree, mTvName,
          mTvOnline, mTvSex, mTvSign, mTvZan, mVideoView, mViewClickLike);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see a NullPointerException, not a resource error, when the layout lacks a
    // required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
