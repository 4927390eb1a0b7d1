/*
 * Binds the views of a community-publish list item: a RelativeLayout root holding ImageView
 * mIvDelete and FrescoImageView mIvImg. Callers either build the view tree through inflate, which
 * always ends in bind, or pass an already inflated root straight to bind. Both paths return an
 * instance whose fields keep the looked-up views, so later code reads them without repeating the
 * lookups.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterCommunityPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final FrescoImageView mIvImg;

  private TxAdapterCommunityPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvDelete, @NonNull FrescoImageView mIvImg) {
    this.rootView = rootView;
    this.mIvDelete = mIvDelete;
    this.mIvImg = mIvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommunityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommunityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent to build the root's
    // layout params without adding the root to it. Attaching happens below only when asked, and
    // then parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tx_adapter_community_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommunityPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required child is looked up in declaration order, and the first null exits the block
    // with id still naming that view. For example, a layout lacking mIvImg leaves id =
    // R.id.mIvImg, so the exception message names it.
    missingId: {
      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TxAdapterCommunityPublishBinding((RelativeLayout) rootView, mIvDelete, mIvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
