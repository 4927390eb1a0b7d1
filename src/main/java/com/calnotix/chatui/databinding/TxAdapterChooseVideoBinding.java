/*
 * Wraps a video picker item: a RelativeLayout root with a thumbnail image, a selection image and a
 * time label. Inflation always passes through bind, which requires all three children before
 * building the binding.
 */
package com.calnotix.chatui.databinding;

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

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class TxAdapterChooseVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final TextView mTvTime;

  private TxAdapterChooseVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvSelect, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvSelect = mIvSelect;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply; attaching, if requested, is
    // a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_choose_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterChooseVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // Lookups run in the order mIvImg, mIvSelect, mTvTime and stop at the first missing one, so
      // a root lacking both mIvSelect and mTvTime reports only mIvSelect.
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout only runs after all three children are found, so a wrong root
      // type shows up as ClassCastException here, not as a missing-view error.
      return new TxAdapterChooseVideoBinding((RelativeLayout) rootView, mIvImg, mIvSelect, mTvTime);
    }
    // getResourceName resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
