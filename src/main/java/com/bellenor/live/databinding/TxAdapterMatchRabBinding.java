/*
 * Provides typed access to the tx_adapter_match_rab layout: two FrescoImageView views and three
 * TextView views under a RelativeLayout root. inflate creates the row and hands it to bind. bind
 * resolves the five children in the order the fields are declared. If any child is missing, it
 * throws a NullPointerException that names that child, and no binding is created.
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
import com.bellenor.live.R;

public final class TxAdapterMatchRabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final FrescoImageView mIvRab;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Required like the other views. The layout must contain a TextView with id tv for bind to
   * succeed.
   */
  @NonNull
  public final TextView tv;

  private TxAdapterMatchRabBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView mIvImg,
      @NonNull FrescoImageView mIvRab, @NonNull TextView mTvContent, @NonNull TextView mTvTitle,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvRab = mIvRab;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMatchRabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMatchRabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row's own root, which bind needs for its
    // lookups and cast.
    View root = inflater.inflate(R.layout.tx_adapter_match_rab, parent, false);
    // A parent is required when the flag is true, because addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMatchRabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvRab;
      // The variable's type fixes the expected view class, so a view with this id of another class
      // throws ClassCastException instead of returning null.
      FrescoImageView mIvRab = ViewBindings.findChildViewById(rootView, id);
      if (mIvRab == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // All five lookups have passed at this point. The cast still requires the layout's root to
      // be a RelativeLayout.
      return new TxAdapterMatchRabBinding((RelativeLayout) rootView, mIvImg, mIvRab, mTvContent,
          mTvTitle, tv);
    }
    // id was last set before the lookup that failed. With everything present except tv, the
    // message names R.id.tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
