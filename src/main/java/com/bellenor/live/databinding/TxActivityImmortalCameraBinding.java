/*
 * Binds the tx_activity_immortal_camera layout, a RelativeLayout root with a FrameLayout, two
 * ImageViews, a nested RelativeLayout and a TextView. The static inflate methods create the tree
 * and pass its root to bind. bind resolves each required view by id in turn and either builds the
 * holder or throws for the first one that is missing. The fields are public and final, so callers
 * read them directly after one successful bind.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityImmortalCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cameraPreviewLayout;

  @NonNull
  public final ImageView mIvMaskGesture;

  @NonNull
  public final RelativeLayout mRlBottom;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final ImageView mTvTake;

  private TxActivityImmortalCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cameraPreviewLayout, @NonNull ImageView mIvMaskGesture,
      @NonNull RelativeLayout mRlBottom, @NonNull TextView mTvCancel, @NonNull ImageView mTvTake) {
    this.rootView = rootView;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.mIvMaskGesture = mIvMaskGesture;
    this.mRlBottom = mRlBottom;
    this.mTvCancel = mTvCancel;
    this.mTvTake = mTvTake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityImmortalCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityImmortalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_immortal_camera, parent, false);
    // The root is added to parent only after inflating with attach false, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityImmortalCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.camera_preview_layout;
      FrameLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.mIvMaskGesture;
      ImageView mIvMaskGesture = ViewBindings.findChildViewById(rootView, id);
      if (mIvMaskGesture == null) {
        break missingId;
      }

      id = R.id.mRlBottom;
      RelativeLayout mRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRlBottom == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      // mTvTake is declared as an ImageView; if the layout gave this id to an unrelated widget
      // type, the assignment from the generic lookup would throw ClassCastException.
      id = R.id.mTvTake;
      ImageView mTvTake = ViewBindings.findChildViewById(rootView, id);
      if (mTvTake == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so bind only accepts a view whose top element is one;
      // any other root gives ClassCastException.
      return new TxActivityImmortalCameraBinding((RelativeLayout) rootView, cameraPreviewLayout,
          mIvMaskGesture, mRlBottom, mTvCancel, mTvTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
