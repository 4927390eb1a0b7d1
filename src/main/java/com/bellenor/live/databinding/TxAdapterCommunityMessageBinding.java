/*
 * Binds a community message row whose root is a swipe-menu layout holding an avatar, an image with
 * a play icon, an item container, text views and a delete view. getRoot() and mSwipeLayout return
 * the same root object. The inflate overloads inflate without attaching, optionally add the row to
 * its parent and then call bind. bind can also be used on a recycled or externally inflated row.
 * It looks up eight children once, in a fixed order, and throws on the first one missing.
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

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxSwipeMenuLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterCommunityMessageBinding implements ViewBinding {
  @NonNull
  private final TxSwipeMenuLayout rootView;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final FrescoImageView mIvImage;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final RelativeLayout mRlItem;

  @NonNull
  public final TxSwipeMenuLayout mSwipeLayout;

  @NonNull
  public final TxSkinTextView mTvContent;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  private TxAdapterCommunityMessageBinding(@NonNull TxSwipeMenuLayout rootView,
      @NonNull FrescoImageView mIvHead, @NonNull FrescoImageView mIvImage,
      @NonNull ImageView mIvPlay, @NonNull RelativeLayout mRlItem,
      @NonNull TxSwipeMenuLayout mSwipeLayout, @NonNull TxSkinTextView mTvContent,
      @NonNull TextView mTvDelete, @NonNull TextView mTvName, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mIvImage = mIvImage;
    this.mIvPlay = mIvPlay;
    this.mRlItem = mRlItem;
    this.mSwipeLayout = mSwipeLayout;
    this.mTvContent = mTvContent;
    this.mTvDelete = mTvDelete;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public TxSwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form builds no container layout params and never attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the inflater returns the row root, not the parent. The parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.tx_adapter_community_message, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommunityMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break leaves the failing id set for the message
    // after the block.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      // mIvPlay is required even for rows with no video, so the layout must always contain this
      // id.
      ImageView mIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mRlItem;
      RelativeLayout mRlItem = ViewBindings.findChildViewById(rootView, id);
      if (mRlItem == null) {
        break missingId;
      }

      // The swipe layout is not looked up by id. It is the root cast to TxSwipeMenuLayout, and any
      // other root type throws ClassCastException here, after the first four lookups have passed.
      TxSwipeMenuLayout mSwipeLayout = (TxSwipeMenuLayout) rootView;

      id = R.id.mTvContent;
      // A view with this id that is a plain TextView rather than a TxSkinTextView throws
      // ClassCastException at this assignment.
      TxSkinTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root is cast again for the constructor. That cast cannot fail here, because the same
      // cast already succeeded for mSwipeLayout.
      return new TxAdapterCommunityMessageBinding((TxSwipeMenuLayout) rootView, mIvHead, mIvImage,
          mIvPlay, mRlItem, mSwipeLayout, mTvContent, mTvDelete, mTvName, mTvTime);
    }
    // For example, a layout missing only mTvTime gets through seven lookups and then reports
    // mTvTime's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
