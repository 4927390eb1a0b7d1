/*
 * Binds R.layout.tx_dialog_mall_honor_preview, a RelativeLayout root, to five typed child fields.
 * Either inflate overload builds the tree and hands its root to bind. bind searches for mIvCancel,
 * mIvFrame, mIvHead, mRlContent and mTvMallName in that order. bind either constructs the binding
 * or throws a NullPointerException for the first one absent, so a constructed binding never has a
 * null field.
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

public final class TxDialogMallHonorPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  /**
   * Both image fields are typed FrescoImageView, so the layout must declare that class for
   * mIvFrame and mIvHead or bind fails with a ClassCastException at their assignments.
   */
  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvMallName;

  private TxDialogMallHonorPreviewBinding(@NonNull RelativeLayout rootView,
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
  public static TxDialogMallHonorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMallHonorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps parent to supplying layout params only; the addView below
    // attaches when requested and throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.tx_dialog_mall_honor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMallHonorPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // For a layout lacking mRlContent, the three earlier lookups succeed, id holds R.id.mRlContent
    // at the break, and mTvMallName is never searched.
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

      // Runs only after all five lookups succeed; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new TxDialogMallHonorPreviewBinding((RelativeLayout) rootView, mIvCancel, mIvFrame,
          mIvHead, mRlContent, mTvMallName);
    }
    // Turns the int id left by the break into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
