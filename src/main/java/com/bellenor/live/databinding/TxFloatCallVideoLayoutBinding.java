/*
 * Binds the layout tx_float_call_video_layout, a RelativeLayout root containing a nested
 * RelativeLayout mRlParent and four text views. The inflate methods inflate without attaching,
 * attach by hand if asked, and pass the root to bind. bind looks up each child by id in
 * declaration order. It either returns a binding with every field non-null or throws
 * NullPointerException naming the first id it could not find.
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

import com.bellenor.live.R;

public final class TxFloatCallVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id beneath the root, so it is a distinct view from rootView.
   */
  @NonNull
  public final RelativeLayout mRlParent;

  @NonNull
  public final TextView mTvCloseOtherFrame;

  @NonNull
  public final TextView mTvNoVideo;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvWait;

  private TxFloatCallVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRlParent, @NonNull TextView mTvCloseOtherFrame,
      @NonNull TextView mTvNoVideo, @NonNull TextView mTvTime, @NonNull TextView mTvWait) {
    this.rootView = rootView;
    this.mRlParent = mRlParent;
    this.mTvCloseOtherFrame = mTvCloseOtherFrame;
    this.mTvNoVideo = mTvNoVideo;
    this.mTvTime = mTvTime;
    this.mTvWait = mTvWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFloatCallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFloatCallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView below throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.tx_float_call_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFloatCallVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. With both mTvNoVideo and mTvWait absent, the
    // search stops at mTvNoVideo and the message names it.
    missingId: {
      id = R.id.mRlParent;
      RelativeLayout mRlParent = ViewBindings.findChildViewById(rootView, id);
      if (mRlParent == null) {
        break missingId;
      }

      id = R.id.mTvCloseOtherFrame;
      TextView mTvCloseOtherFrame = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseOtherFrame == null) {
        break missingId;
      }

      id = R.id.mTvNoVideo;
      TextView mTvNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoVideo == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvWait;
      TextView mTvWait = ViewBindings.findChildViewById(rootView, id);
      if (mTvWait == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new TxFloatCallVideoLayoutBinding((RelativeLayout) rootView, mRlParent,
          mTvCloseOtherFrame, mTvNoVideo, mTvTime, mTvWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
