/*
 * Binds R.layout.tx_dialog_mall_avatar_preview, whose root is a RelativeLayout, to five typed
 * child fields. inflate builds the tree and hands its root to bind. bind looks up mIvCancel,
 * mIvFrame, mIvHead, mRlContent and mTvMallName in that order and throws for the first one it
 * cannot find, so every field of a constructed binding is non-null.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxDialogMallAvatarPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  /**
   * mIvFrame and mIvHead are both declared FrescoImageView, so the layout must use that class for
   * both ids or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvMallName;

  private TxDialogMallAvatarPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvCancel, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHead, @NonNull RelativeLayout mRlContent,
      @NonNull TextView mTvMallName) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mIvFrame = mIvFrame;
    this.mIvHead = mIvHead;
    this.mRlContent = mRlContent;
    this.mTvMallName = mTvMallName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogMallAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMallAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; any attach is done through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_dialog_mall_avatar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMallAvatarPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // If mIvHead alone is missing, the first two lookups succeed, id is left at R.id.mIvHead at
    // the break, and the exception names that id.
    missingId: {
      id = R.id.mIvCancel;
      ImageView mIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mTvMallName;
      TextView mTvMallName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMallName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; getRoot then returns it with that type.
      return new TxDialogMallAvatarPreviewBinding((RelativeLayout) rootView, mIvCancel, mIvFrame,
          mIvHead, mRlContent, mTvMallName);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
