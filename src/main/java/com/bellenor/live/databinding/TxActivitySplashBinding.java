/*
 * Wraps the tx_activity_splash layout, whose root is a RelativeLayout, and exposes five of its
 * views as final fields, including a JzvdStd and a SuperTextView. inflate creates the tree and
 * delegates to bind. bind resolves each id in turn and builds the binding only if every view
 * exists; otherwise it throws with the name of the first absent one.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.image.TxImageView;
import com.bellenor.live.R;

public final class TxActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TxImageView mIvImg;

  @NonNull
  public final JzvdStd mJzvdStd;

  @NonNull
  public final LinearLayout mLlSkip;

  @NonNull
  public final SuperTextView mTvCountDown;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View mViewClick;

  private TxActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TxImageView mIvImg,
      @NonNull JzvdStd mJzvdStd, @NonNull LinearLayout mLlSkip,
      @NonNull SuperTextView mTvCountDown, @NonNull View mViewClick) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mJzvdStd = mJzvdStd;
    this.mLlSkip = mLlSkip;
    this.mTvCountDown = mTvCountDown;
    this.mViewClick = mViewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups run in the order mIvImg, mJzvdStd, mLlSkip, mTvCountDown, mViewClick. id is
    // overwritten before each one, so on break it names the view that was not found.
    missingId: {
      id = R.id.mIvImg;
      TxImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mJzvdStd;
      JzvdStd mJzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (mJzvdStd == null) {
        break missingId;
      }

      id = R.id.mLlSkip;
      LinearLayout mLlSkip = ViewBindings.findChildViewById(rootView, id);
      if (mLlSkip == null) {
        break missingId;
      }

      id = R.id.mTvCountDown;
      SuperTextView mTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountDown == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View mViewClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewClick == null) {
        break missingId;
      }

      // The cast succeeds only if the view handed to bind is a RelativeLayout. Otherwise
      // ClassCastException is thrown here, even after all five lookups passed.
      return new TxActivitySplashBinding((RelativeLayout) rootView, mIvImg, mJzvdStd, mLlSkip,
          mTvCountDown, mViewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
