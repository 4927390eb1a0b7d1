/*
 * Binds the tx_activity_immortal_result layout: a LinearLayout root holding two FrescoImageViews,
 * a nested LinearLayout, a ProgressBar, three TextViews and a TxSkinTextView. inflate creates the
 * tree and optionally adds it to a parent. bind then checks the eight required views one by one,
 * in the order they are declared. The first absent id ends the checks and is reported by name in a
 * NullPointerException. Only when all eight are found does the private constructor store them, and
 * callers then use getRoot and the public final fields for the life of the object.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxActivityImmortalResultBinding implements ViewBinding {
  /**
   * The same view instance that bind received, held under its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvAvatar;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final LinearLayout mLlHead;

  @NonNull
  public final ProgressBar mRbLoading;

  @NonNull
  public final TextView mTvAgain;

  @NonNull
  public final TextView mTvContactService;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TxSkinTextView mTvState;

  /**
   * The argument order must match the call at the end of bind; the two FrescoImageView parameters
   * share a type, so swapping them would compile but bind the wrong views.
   */
  private TxActivityImmortalResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvAvatar, @NonNull FrescoImageView mIvImg,
      @NonNull LinearLayout mLlHead, @NonNull ProgressBar mRbLoading, @NonNull TextView mTvAgain,
      @NonNull TextView mTvContactService, @NonNull TextView mTvNext,
      @NonNull TxSkinTextView mTvState) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mIvImg = mIvImg;
    this.mLlHead = mLlHead;
    this.mRbLoading = mRbLoading;
    this.mTvAgain = mTvAgain;
    this.mTvContactService = mTvContactService;
    this.mTvNext = mTvNext;
    this.mTvState = mTvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityImmortalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityImmortalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's own root; parent, when given, still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.tx_activity_immortal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityImmortalResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so on a break id still holds the one that failed.
      id = R.id.mIvAvatar;
      FrescoImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLlHead;
      LinearLayout mLlHead = ViewBindings.findChildViewById(rootView, id);
      if (mLlHead == null) {
        break missingId;
      }

      id = R.id.mRbLoading;
      ProgressBar mRbLoading = ViewBindings.findChildViewById(rootView, id);
      if (mRbLoading == null) {
        break missingId;
      }

      id = R.id.mTvAgain;
      TextView mTvAgain = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgain == null) {
        break missingId;
      }

      id = R.id.mTvContactService;
      TextView mTvContactService = ViewBindings.findChildViewById(rootView, id);
      if (mTvContactService == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TxSkinTextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the cast requires the root to
      // be a LinearLayout.
      return new TxActivityImmortalResultBinding((LinearLayout) rootView, mIvAvatar, mIvImg,
          mLlHead, mRbLoading, mTvAgain, mTvContactService, mTvNext, mTvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a layout missing a view, not a null argument, so the problem shows up
    // at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
