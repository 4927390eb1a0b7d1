/*
 * Binds the tx_activity_community_commend layout, whose root is a TxLoadingLayout. inflate builds
 * the view tree, and bind pulls ten typed children out of it in a fixed order: images, text
 * fields, a PtrClassicFrameLayout and a RecyclerView. The root is exposed twice, through getRoot()
 * and through mHnLoadingLayout, as the same object. A missing child makes bind throw before any
 * binding exists, so every field of a returned binding is non-null.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class TxActivityCommunityCommendBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * Always the same object as rootView. bind takes it straight from the root instead of searching
   * for it among the children.
   */
  @NonNull
  public final TxLoadingLayout mHnLoadingLayout;

  @NonNull
  public final ImageView mIvEmjo;

  @NonNull
  public final FrescoImageView mIvUserHead;

  @NonNull
  public final TextView mTvCommentNum;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView mTvSendContent;

  @NonNull
  public final TxSkinTextView mTvTime;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private TxActivityCommunityCommendBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mHnLoadingLayout, @NonNull ImageView mIvEmjo,
      @NonNull FrescoImageView mIvUserHead, @NonNull TextView mTvCommentNum,
      @NonNull TextView mTvContent, @NonNull TextView mTvSend, @NonNull TextView mTvSendContent,
      @NonNull TxSkinTextView mTvTime, @NonNull TextView mTvUserName,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mIvEmjo = mIvEmjo;
    this.mIvUserHead = mIvUserHead;
    this.mTvCommentNum = mTvCommentNum;
    this.mTvContent = mTvContent;
    this.mTvSend = mTvSend;
    this.mTvSendContent = mTvSendContent;
    this.mTvTime = mTvTime;
    this.mTvUserName = mTvUserName;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCommunityCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCommunityCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the TxLoadingLayout root itself. bind needs
    // that, because it casts this view.
    View root = inflater.inflate(R.layout.tx_activity_community_commend, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException, so callers
    // must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCommunityCommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore throws
      // ClassCastException even when every child exists, and no missing-id message is produced.
      TxLoadingLayout hnLoadingLayout = (TxLoadingLayout) rootView;

      id = R.id.mIvEmjo;
      // Each lookup assigns to a typed local. A view with the right id but another class fails
      // here with ClassCastException.
      ImageView mIvEmjo = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmjo == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      FrescoImageView mIvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserHead == null) {
        break missingId;
      }

      id = R.id.mTvCommentNum;
      TextView mTvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentNum == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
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

      id = R.id.mTvTime;
      TxSkinTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // The resource id is spelled ptr_refresh while the field is ptrRefresh, so a missing-view
      // message for this child names ptr_refresh.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mHnLoadingLayout. Both fields end
      // up holding the same object.
      return new TxActivityCommunityCommendBinding((TxLoadingLayout) rootView, hnLoadingLayout, mIvEmjo,
          mIvUserHead, mTvCommentNum, mTvContent, mTvSend, mTvSendContent, mTvTime, mTvUserName,
          ptrRefresh, recyclerview);
    }
    // Only reachable by a break. For example, if the first nine lookups succeed and recyclerview
    // is absent, id is R.id.recyclerview and the message ends in <package>:id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
