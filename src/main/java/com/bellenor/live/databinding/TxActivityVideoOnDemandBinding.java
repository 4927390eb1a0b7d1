/*
 * Wraps the view tree of the tx_activity_video_on_demand layout, whose root is a RelativeLayout,
 * and exposes thirteen of its descendants as typed final fields. Callers get an instance in one of
 * two ways: from inflate, which builds the tree and hands its root to bind, or from bind called
 * directly on a tree that already exists. bind looks up each required view by id and either
 * returns a fully populated binding or throws, so a returned instance never holds a null field.
 * Instances keep only view references and no other state.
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

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.video.jzvd.JzvdStd;
import com.bellenor.live.R;

public final class TxActivityVideoOnDemandBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers reach the top of the tree through
   * the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvVideoNoCamera;

  @NonNull
  public final ImageView mIvVideoWithCamera;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlFree;

  @NonNull
  public final RelativeLayout mLoading;

  @NonNull
  public final RelativeLayout mRlVideoContent;

  @NonNull
  public final SuperTextView mTvAge;

  @NonNull
  public final SuperTextView mTvFree;

  @NonNull
  public final TextView mTxCoin;

  @NonNull
  public final TextView mTxNickName;

  /**
   * The layout must hold a JzvdStd under this id; the generic lookup in bind is assigned to this
   * type, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final JzvdStd mVideoView;

  /**
   * Private: the only instances come from bind, after every argument has been checked for null.
   */
  private TxActivityVideoOnDemandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvVideoNoCamera,
      @NonNull ImageView mIvVideoWithCamera, @NonNull LinearLayout mLlContent,
      @NonNull LinearLayout mLlFree, @NonNull RelativeLayout mLoading,
      @NonNull RelativeLayout mRlVideoContent, @NonNull SuperTextView mTvAge,
      @NonNull SuperTextView mTvFree, @NonNull TextView mTxCoin, @NonNull TextView mTxNickName,
      @NonNull JzvdStd mVideoView) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvImg = mIvImg;
    this.mIvVideoNoCamera = mIvVideoNoCamera;
    this.mIvVideoWithCamera = mIvVideoWithCamera;
    this.mLlContent = mLlContent;
    this.mLlFree = mLlFree;
    this.mLoading = mLoading;
    this.mRlVideoContent = mRlVideoContent;
    this.mTvAge = mTvAge;
    this.mTvFree = mTvFree;
    this.mTxCoin = mTxCoin;
    this.mTxNickName = mTxNickName;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityVideoOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityVideoOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching happens below instead, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.tx_activity_video_on_demand, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityVideoOnDemandBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    // Each lookup assigns id before searching, so id names the view whose search failed when
    // control leaves the block; success leaves only through the return.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvVideoNoCamera;
      ImageView mIvVideoNoCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoNoCamera == null) {
        break missingId;
      }

      id = R.id.mIvVideoWithCamera;
      ImageView mIvVideoWithCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoWithCamera == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlFree;
      LinearLayout mLlFree = ViewBindings.findChildViewById(rootView, id);
      if (mLlFree == null) {
        break missingId;
      }

      id = R.id.mLoading;
      RelativeLayout mLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

      id = R.id.mRlVideoContent;
      RelativeLayout mRlVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlVideoContent == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      SuperTextView mTvAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvFree;
      SuperTextView mTvFree = ViewBindings.findChildViewById(rootView, id);
      if (mTvFree == null) {
        break missingId;
      }

      id = R.id.mTxCoin;
      TextView mTxCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTxCoin == null) {
        break missingId;
      }

      id = R.id.mTxNickName;
      TextView mTxNickName = ViewBindings.findChildViewById(rootView, id);
      if (mTxNickName == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      JzvdStd mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root throws
      // ClassCastException here, even when every child was found.
      return new TxActivityVideoOnDemandBinding((RelativeLayout) rootView, mIvClose, mIvImg,
          mIvVideoNoCamera, mIvVideoWithCamera, mLlContent, mLlFree, mLoading, mRlVideoContent,
          mTvAge, mTvFree, mTxCoin, mTxNickName, mVideoView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message, for example one ending in id/mIvClose when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
