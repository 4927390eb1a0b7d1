/*
 * Wraps an inflated comment-reply row and keeps typed references to its avatar, item container,
 * text views and delete view. The swipe-menu root is returned by getRoot() and is also stored as
 * mSwipeLayout. Both inflate overloads end in bind, and bind can also be called on a row view
 * inflated elsewhere. bind resolves every required child once up front, so later code reads plain
 * fields without further lookups. If a child is missing, binding fails immediately with an
 * exception that names the first id it could not find.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TxAdapterCommunityCommentReplyBinding implements ViewBinding {
  @NonNull
  private final TxSwipeMenuLayout rootView;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final RelativeLayout mRlItem;

  @NonNull
  public final TxSwipeMenuLayout mSwipeLayout;

  @NonNull
  public final TxSkinTextView mTvAddressAndTime;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvName;

  private TxAdapterCommunityCommentReplyBinding(@NonNull TxSwipeMenuLayout rootView,
      @NonNull FrescoImageView mIvHead, @NonNull RelativeLayout mRlItem,
      @NonNull TxSwipeMenuLayout mSwipeLayout, @NonNull TxSkinTextView mTvAddressAndTime,
      @NonNull TextView mTvContent, @NonNull TextView mTvDelete, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mRlItem = mRlItem;
    this.mSwipeLayout = mSwipeLayout;
    this.mTvAddressAndTime = mTvAddressAndTime;
    this.mTvContent = mTvContent;
    this.mTvDelete = mTvDelete;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public TxSwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommunityCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build container layout params for the row, and the row
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommunityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the row's own top view rather than
    // the parent. The parent is still passed so matching layout params are built.
    View root = inflater.inflate(R.layout.tx_adapter_community_comment_reply, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommunityCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id holding the first
    // missing view's id for the message below.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mRlItem;
      RelativeLayout mRlItem = ViewBindings.findChildViewById(rootView, id);
      if (mRlItem == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so mSwipeLayout and getRoot() are the same object. A
      // root of any other type fails here with ClassCastException.
      TxSwipeMenuLayout mSwipeLayout = (TxSwipeMenuLayout) rootView;

      id = R.id.mTvAddressAndTime;
      TxSkinTextView mTvAddressAndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddressAndTime == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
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

      return new TxAdapterCommunityCommentReplyBinding((TxSwipeMenuLayout) rootView, mIvHead,
          mRlItem, mSwipeLayout, mTvAddressAndTime, mTvContent, mTvDelete, mTvName);
    }
    // getResourceName turns the numeric id into its resource name. Every missing view is reported
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
