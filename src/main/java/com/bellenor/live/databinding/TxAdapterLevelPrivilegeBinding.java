/*
 * Holds the views of the tx_adapter_level_privilege layout under a RelativeLayout root. These are
 * an image, two SuperTextView views, two TextView views and a Space. inflate passes the new view
 * to bind. bind resolves all six children in declaration order, and the first missing child is
 * reported as a NullPointerException. Unlike the gift rows, no field refers back to the root, so
 * getRoot is the only way to reach it.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final SuperTextView mTvBg;

  @NonNull
  public final SuperTextView mTvClick;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The Space is required like the other views, so a layout without a view with id space makes
   * bind throw.
   */
  @NonNull
  public final Space space;

  private TxAdapterLevelPrivilegeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull SuperTextView mTvBg,
      @NonNull SuperTextView mTvClick, @NonNull TextView mTvContent, @NonNull TextView mTvTitle,
      @NonNull Space space) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvBg = mTvBg;
    this.mTvClick = mTvClick;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row itself. Attachment, if any, is
    // done separately by addView.
    View root = inflater.inflate(R.layout.tx_adapter_level_privilege, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because a true flag with no parent calls addView on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterLevelPrivilegeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvBg;
      // The lookup's return type is inferred from the variable, so a layout view with this id that
      // is not a SuperTextView fails with ClassCastException rather than being skipped.
      SuperTextView mTvBg = ViewBindings.findChildViewById(rootView, id);
      if (mTvBg == null) {
        break missingId;
      }

      id = R.id.mTvClick;
      SuperTextView mTvClick = ViewBindings.findChildViewById(rootView, id);
      if (mTvClick == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, and it throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new TxAdapterLevelPrivilegeBinding((RelativeLayout) rootView, mIvImg, mTvBg, mTvClick,
          mTvContent, mTvTitle, space);
    }
    // id holds whichever id was assigned last before the break. For example, if only space is
    // missing, the message ends with the space resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
