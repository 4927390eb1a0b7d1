/*
 * Binds the tx_layout_head_user_guard_angel layout: a LinearLayout root holding a head image, an
 * animation view and three text views. inflate builds the hierarchy and hands it to bind, which
 * resolves the five IDs in order. bind constructs the binding only if all five are present, so the
 * public fields are non-null once an instance exists. mIvGuardHead, mSVGAGuardDecorate and
 * mTvGuardDecorate share IDs with the user home header layout. Each binding, however, resolves
 * them only inside the root view it was given.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public final class TxLayoutHeadUserGuardAngelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvGuardHead;

  @NonNull
  public final SVGAImageView mSVGAGuardDecorate;

  @NonNull
  public final TextView mTvGuardDecorate;

  @NonNull
  public final TextView mTvGuardName;

  @NonNull
  public final TextView mTvGuardNum;

  private TxLayoutHeadUserGuardAngelBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvGuardHead, @NonNull SVGAImageView mSVGAGuardDecorate,
      @NonNull TextView mTvGuardDecorate, @NonNull TextView mTvGuardName,
      @NonNull TextView mTvGuardNum) {
    this.rootView = rootView;
    this.mIvGuardHead = mIvGuardHead;
    this.mSVGAGuardDecorate = mSVGAGuardDecorate;
    this.mTvGuardDecorate = mTvGuardDecorate;
    this.mTvGuardName = mTvGuardName;
    this.mTvGuardNum = mTvGuardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLayoutHeadUserGuardAngelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutHeadUserGuardAngelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root. The manual
    // addView then attaches it, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.tx_layout_head_user_guard_angel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutHeadUserGuardAngelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing view. If both mTvGuardName and mTvGuardNum were absent, id
    // would hold R.id.mTvGuardName when the throw runs.
    missingId: {
      id = R.id.mIvGuardHead;
      FrescoImageView mIvGuardHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvGuardHead == null) {
        break missingId;
      }

      id = R.id.mSVGAGuardDecorate;
      SVGAImageView mSVGAGuardDecorate = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAGuardDecorate == null) {
        break missingId;
      }

      id = R.id.mTvGuardDecorate;
      TextView mTvGuardDecorate = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuardDecorate == null) {
        break missingId;
      }

      id = R.id.mTvGuardName;
      TextView mTvGuardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuardName == null) {
        break missingId;
      }

      id = R.id.mTvGuardNum;
      TextView mTvGuardNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuardNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails here, after every
      // lookup has passed.
      return new TxLayoutHeadUserGuardAngelBinding((LinearLayout) rootView, mIvGuardHead,
          mSVGAGuardDecorate, mTvGuardDecorate, mTvGuardName, mTvGuardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
