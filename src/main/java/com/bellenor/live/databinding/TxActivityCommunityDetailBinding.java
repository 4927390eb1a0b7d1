/*
 * Binds the tx_activity_community_detail layout, whose root is a TxKeyboardLayout, to eleven typed
 * child views. These include a nested TxLoadingLayout, a RecyclerView, a TxAccostAnimLayout and
 * several text and image views. Both inflate overloads funnel into bind, which checks every child
 * in a fixed order. bind builds the binding only when all are present, and otherwise throws with
 * the name of the first missing id. The binding keeps no state beyond these final references, so
 * one instance stays tied to the single view tree it was bound to.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.view.group.TxKeyboardLayout;
import com.bellenor.live.R;

/**
 * The root type differs from the one named by mLoadLayout. Here the TxLoadingLayout is a child
 * found by id, not the root.
 */
public final class TxActivityCommunityDetailBinding implements ViewBinding {
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final ImageView mIvEmjo;

  @NonNull
  public final AppCompatImageButton mIvFinish;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final TxLoadingLayout mLoadLayout;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TxAccostAnimLayout mRlAccostAnim;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView mTvSendContent;

  /**
   * Private, so the only path to an instance is bind with all eleven views non-null.
   */
  private TxActivityCommunityDetailBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull ImageView mIvEmjo, @NonNull AppCompatImageButton mIvFinish,
      @NonNull ImageView mIvMore, @NonNull LinearLayout mLLBottom,
      @NonNull TxLoadingLayout mLoadLayout, @NonNull RecyclerView mRecycler,
      @NonNull TxAccostAnimLayout mRlAccostAnim, @NonNull RelativeLayout mRlTop,
      @NonNull TextView mTvFollow, @NonNull TextView mTvSend, @NonNull TextView mTvSendContent) {
    this.rootView = rootView;
    this.mIvEmjo = mIvEmjo;
    this.mIvFinish = mIvFinish;
    this.mIvMore = mIvMore;
    this.mLLBottom = mLLBottom;
    this.mLoadLayout = mLoadLayout;
    this.mRecycler = mRecycler;
    this.mRlAccostAnim = mRlAccostAnim;
    this.mRlTop = mRlTop;
    this.mTvFollow = mTvFollow;
    this.mTvSend = mTvSend;
    this.mTvSendContent = mTvSendContent;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the TxKeyboardLayout root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.tx_activity_community_detail, parent, false);
    // Attachment happens only here, and it needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCommunityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order. The id variable is overwritten before each one, so after a
      // break it names exactly the lookup that returned null.
      id = R.id.mIvEmjo;
      ImageView mIvEmjo = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmjo == null) {
        break missingId;
      }

      id = R.id.mIvFinish;
      // Because findChildViewById is generic, a view with this id that is not an
      // AppCompatImageButton throws ClassCastException at this assignment.
      AppCompatImageButton mIvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mIvFinish == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      ImageView mIvMore = ViewBindings.findChildViewById(rootView, id);
      if (mIvMore == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLoadLayout;
      // A TxLoadingLayout in this layout is a searched child. If it were the root itself, this
      // search among the children would not return it.
      TxLoadingLayout mLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlAccostAnim;
      TxAccostAnimLayout mRlAccostAnim = ViewBindings.findChildViewById(rootView, id);
      if (mRlAccostAnim == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mTvSendContent;
      TextView mTvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendContent == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new TxActivityCommunityDetailBinding((TxKeyboardLayout) rootView, mIvEmjo, mIvFinish,
          mIvMore, mLLBottom, mLoadLayout, mRecycler, mRlAccostAnim, mRlTop, mTvFollow, mTvSend,
          mTvSendContent);
    }
    // For example, if mRlTop is absent, the loop of checks stops there with id set to R.id.mRlTop.
    // mTvFollow and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
