/*
 * Binds the views of the tx_activity_call_invite layout, including a TagCloudView, a SuperTextView
 * and a TxSquareLayout, on a RelativeLayout root. Each inflate method inflates detached,
 * optionally attaches to the parent and hands the root to bind. bind checks the five children in
 * field order and throws a NullPointerException carrying the resource name of the first absent
 * one. Otherwise it builds a binding whose public fields are all non-null.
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

import cn.yb.main.widget.startcloud.TagCloudView;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.group.TxSquareLayout;
import com.bellenor.live.R;

public final class TxActivityCallInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TxSquareLayout mRlCenter;

  @NonNull
  public final TagCloudView mTagCloud;

  @NonNull
  public final SuperTextView mTvBackground;

  @NonNull
  public final TextView mTvType;

  private TxActivityCallInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull TxSquareLayout mRlCenter,
      @NonNull TagCloudView mTagCloud, @NonNull SuperTextView mTvBackground,
      @NonNull TextView mTvType) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRlCenter = mRlCenter;
    this.mTagCloud = mTagCloud;
    this.mTvBackground = mTvBackground;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; attaching, if requested, happens in
    // the next step, so the returned root stays the inflated layout.
    View root = inflater.inflate(R.layout.tx_activity_call_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCallInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if mTagCloud is missing, mIvClose and mRlCenter have been found, id now holds
    // R.id.mTagCloud, and the block is left before mTvBackground or mTvType are checked.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRlCenter;
      TxSquareLayout mRlCenter = ViewBindings.findChildViewById(rootView, id);
      if (mRlCenter == null) {
        break missingId;
      }

      id = R.id.mTagCloud;
      TagCloudView mTagCloud = ViewBindings.findChildViewById(rootView, id);
      if (mTagCloud == null) {
        break missingId;
      }

      id = R.id.mTvBackground;
      SuperTextView mTvBackground = ViewBindings.findChildViewById(rootView, id);
      if (mTvBackground == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TxActivityCallInviteBinding((RelativeLayout) rootView, mIvClose, mRlCenter,
          mTagCloud, mTvBackground, mTvType);
    }
    // getResourceName turns the stored id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
