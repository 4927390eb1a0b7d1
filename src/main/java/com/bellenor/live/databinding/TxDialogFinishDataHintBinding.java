/*
 * Holds typed references into a dialog layout whose root is a LinearLayout, unlike the other
 * bindings here. It has eight required views, including a FrescoImageView and a MagicProgressBar
 * from libraries. inflate builds the tree, optionally adds it to parent, then calls bind. bind
 * checks every id before constructing, so an instance always has all eight views, and a missing
 * view stops binding with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.bellenor.live.R;

public final class TxDialogFinishDataHintBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot() returns a LinearLayout and callers get that type without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  /**
   * Must be a FrescoImageView in the layout; any other class under this id fails bind with
   * ClassCastException.
   */
  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final MagicProgressBar mProgressCircle;

  @NonNull
  public final RelativeLayout mRlProgress;

  @NonNull
  public final TextView mTvEditData;

  @NonNull
  public final TextView mTvNoHint;

  @NonNull
  public final TextView mTvPercent;

  @NonNull
  public final RelativeLayout mViewAnchor;

  private TxDialogFinishDataHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull FrescoImageView mIvImg, @NonNull MagicProgressBar mProgressCircle,
      @NonNull RelativeLayout mRlProgress, @NonNull TextView mTvEditData,
      @NonNull TextView mTvNoHint, @NonNull TextView mTvPercent,
      @NonNull RelativeLayout mViewAnchor) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvImg = mIvImg;
    this.mProgressCircle = mProgressCircle;
    this.mRlProgress = mRlProgress;
    this.mTvEditData = mTvEditData;
    this.mTvNoHint = mTvNoHint;
    this.mTvPercent = mTvPercent;
    this.mViewAnchor = mViewAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFinishDataHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent and no container layout params, so the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFinishDataHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the inflated root for bind. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_finish_data_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFinishDataHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order, and the first null breaks out with id naming it. A layout
    // missing only mViewAnchor passes seven checks and fails at the last.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mProgressCircle;
      MagicProgressBar mProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressCircle == null) {
        break missingId;
      }

      id = R.id.mRlProgress;
      RelativeLayout mRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (mRlProgress == null) {
        break missingId;
      }

      id = R.id.mTvEditData;
      TextView mTvEditData = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditData == null) {
        break missingId;
      }

      id = R.id.mTvNoHint;
      TextView mTvNoHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoHint == null) {
        break missingId;
      }

      id = R.id.mTvPercent;
      TextView mTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (mTvPercent == null) {
        break missingId;
      }

      id = R.id.mViewAnchor;
      RelativeLayout mViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mViewAnchor == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all children were found, and it throws
      // ClassCastException if the root has another type.
      return new TxDialogFinishDataHintBinding((LinearLayout) rootView, mIvClose, mIvImg,
          mProgressCircle, mRlProgress, mTvEditData, mTvNoHint, mTvPercent, mViewAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
