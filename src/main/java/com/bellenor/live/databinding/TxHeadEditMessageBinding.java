/*
 * Binds the tx_head_edit_message layout, whose root is a RelativeLayout, to five typed child
 * views. inflate builds the tree and passes its root to bind. bind resolves the progress bar, two
 * text views and two relative layouts by id, and either returns a complete binding or throws; it
 * never returns a partly filled one.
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

import com.hn.library.progressbar.progress.MagicProgressBar;
import com.bellenor.live.R;

public final class TxHeadEditMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicProgressBar mProgressCircle;

  @NonNull
  public final RelativeLayout mRlProgress;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvPercent;

  @NonNull
  public final RelativeLayout mViewAnchor;

  private TxHeadEditMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicProgressBar mProgressCircle, @NonNull RelativeLayout mRlProgress,
      @NonNull TextView mTvHint, @NonNull TextView mTvPercent,
      @NonNull RelativeLayout mViewAnchor) {
    this.rootView = rootView;
    this.mProgressCircle = mProgressCircle;
    this.mRlProgress = mRlProgress;
    this.mTvHint = mTvHint;
    this.mTvPercent = mTvPercent;
    this.mViewAnchor = mViewAnchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxHeadEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxHeadEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent only as the source of layout parameters. The root is
    // added below only when attachToParent is set, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tx_head_edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxHeadEditMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return to the throw, with id left on the failing view. For
    // example, if mTvHint is absent, mProgressCircle and mRlProgress have already been found and
    // the error names mTvHint.
    missingId: {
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

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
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

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new TxHeadEditMessageBinding((RelativeLayout) rootView, mProgressCircle, mRlProgress,
          mTvHint, mTvPercent, mViewAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
