/*
 * Binds tx_adapter_community_comment, whose root is a TxSwipeMenuLayout holding a head image, item
 * and reply containers, an address-and-time text, and content, delete, name, reply and reply-count
 * texts. mSwipeLayout is the root itself rather than a child, so it needs no lookup. Both inflate
 * overloads inflate the layout and pass the root to bind, which resolves the nine children in
 * order and throws naming the first one it cannot find. The constructor is private, so every
 * binding comes from bind with all fields non-null.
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

public final class TxAdapterCommunityCommentBinding implements ViewBinding {
  @NonNull
  private final TxSwipeMenuLayout rootView;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final RelativeLayout mRlItem;

  @NonNull
  public final RelativeLayout mRlReply;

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

  @NonNull
  public final TextView mTvReply;

  @NonNull
  public final TextView mTvReplyNum;

  private TxAdapterCommunityCommentBinding(@NonNull TxSwipeMenuLayout rootView,
      @NonNull FrescoImageView mIvHead, @NonNull RelativeLayout mRlItem,
      @NonNull RelativeLayout mRlReply, @NonNull TxSwipeMenuLayout mSwipeLayout,
      @NonNull TxSkinTextView mTvAddressAndTime, @NonNull TextView mTvContent,
      @NonNull TextView mTvDelete, @NonNull TextView mTvName, @NonNull TextView mTvReply,
      @NonNull TextView mTvReplyNum) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mRlItem = mRlItem;
    this.mRlReply = mRlReply;
    this.mSwipeLayout = mSwipeLayout;
    this.mTvAddressAndTime = mTvAddressAndTime;
    this.mTvContent = mTvContent;
    this.mTvDelete = mTvDelete;
    this.mTvName = mTvName;
    this.mTvReply = mTvReply;
    this.mTvReplyNum = mTvReplyNum;
  }

  @Override
  @NonNull
  public TxSwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done afterwards by addView, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.tx_adapter_community_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommunityCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A null result breaks to the code after the block with
    // that id, so if mTvDelete is missing the message names it, and mTvName, mTvReply and
    // mTvReplyNum are not searched.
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

      id = R.id.mRlReply;
      RelativeLayout mRlReply = ViewBindings.findChildViewById(rootView, id);
      if (mRlReply == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a TxSwipeMenuLayout passes the first
      // three lookups and then throws ClassCastException instead of a missing-view error.
      // mSwipeLayout and rootView become the same object.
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

      id = R.id.mTvReply;
      TextView mTvReply = ViewBindings.findChildViewById(rootView, id);
      if (mTvReply == null) {
        break missingId;
      }

      id = R.id.mTvReplyNum;
      TextView mTvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvReplyNum == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and mSwipeLayout return the same
      // view.
      return new TxAdapterCommunityCommentBinding((TxSwipeMenuLayout) rootView, mIvHead, mRlItem,
          mRlReply, mSwipeLayout, mTvAddressAndTime, mTvContent, mTvDelete, mTvName, mTvReply,
          mTvReplyNum);
    }
    // getResourceName maps the failing id to its resource name for the message, and throws
    // Resources.NotFoundException if the id does not exist in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
