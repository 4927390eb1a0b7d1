/*
 * Wraps the R.layout.tx_adapter_homing_broadcast tree, with a FrescoImageView, an ImageView, a
 * nested RelativeLayout, two TextViews and a SuperTextView. inflate produces the tree and passes
 * it to bind. bind finds the six children in declaration order and stops at the first absent one,
 * throwing with its resource name; otherwise it returns a binding whose fields are all non-null.
 */
package com.bellenor.live.databinding;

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

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterHomingBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mBroadcastAvatar;

  @NonNull
  public final ImageView mIv1;

  /**
   * A child RelativeLayout found by id, so unlike the edit binding's content field it is a
   * distinct view from getRoot.
   */
  @NonNull
  public final RelativeLayout mRlEnterGroupRed;

  @NonNull
  public final TextView mTvBroadcastContent;

  @NonNull
  public final TextView mTvData;

  @NonNull
  public final SuperTextView mTvEnterGroup;

  private TxAdapterHomingBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mBroadcastAvatar, @NonNull ImageView mIv1,
      @NonNull RelativeLayout mRlEnterGroupRed, @NonNull TextView mTvBroadcastContent,
      @NonNull TextView mTvData, @NonNull SuperTextView mTvEnterGroup) {
    this.rootView = rootView;
    this.mBroadcastAvatar = mBroadcastAvatar;
    this.mIv1 = mIv1;
    this.mRlEnterGroupRed = mRlEnterGroupRed;
    this.mTvBroadcastContent = mTvBroadcastContent;
    this.mTvData = mTvData;
    this.mTvEnterGroup = mTvEnterGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHomingBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHomingBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.tx_adapter_homing_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHomingBroadcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup share one error path: break skips the return,
    // and id keeps the value that was being searched for.
    missingId: {
      id = R.id.mBroadcastAvatar;
      FrescoImageView mBroadcastAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mBroadcastAvatar == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so if both mIv1 and mTvData are absent, only mIv1 is
      // reported.
      id = R.id.mIv1;
      ImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.mRlEnterGroupRed;
      RelativeLayout mRlEnterGroupRed = ViewBindings.findChildViewById(rootView, id);
      if (mRlEnterGroupRed == null) {
        break missingId;
      }

      id = R.id.mTvBroadcastContent;
      TextView mTvBroadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBroadcastContent == null) {
        break missingId;
      }

      id = R.id.mTvData;
      TextView mTvData = ViewBindings.findChildViewById(rootView, id);
      if (mTvData == null) {
        break missingId;
      }

      id = R.id.mTvEnterGroup;
      SuperTextView mTvEnterGroup = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnterGroup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, only after all six children were found.
      return new TxAdapterHomingBroadcastBinding((RelativeLayout) rootView, mBroadcastAvatar, mIv1,
          mRlEnterGroupRed, mTvBroadcastContent, mTvData, mTvEnterGroup);
    }
    // getResourceName turns the integer id into its package:id/name form, such as the name of
    // mTvEnterGroup when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
