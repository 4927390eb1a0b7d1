/*
 * Binds the R.layout.tx_activity_call_match_new layout, whose root is a RelativeLayout, to ten
 * typed child references such as the banner, the coin text and two plain View fields. inflate
 * builds the view tree and hands it to bind. bind looks up each child in a fixed order and either
 * returns a fully populated instance or throws, so a half-filled binding cannot exist. The fields
 * are final and never re-queried, so a child replaced at runtime is not reflected in them.
 */
package com.bellenor.live.databinding;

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

import com.hn.library.banner.mzbanner.MZBannerScaleInView;
import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxActivityCallMatchNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored separately from the public fields and exposed through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MZBannerScaleInView mBanner;

  @NonNull
  public final ImageView mIvFree;

  @NonNull
  public final TxRelativeLayout mRlLoveAnim;

  @NonNull
  public final TxSkinTextView mTvCoin;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvMatchNum;

  @NonNull
  public final TextView mTvMatchTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * mViewClick and mViewTop are typed only as View, so callers get no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View mViewClick;

  @NonNull
  public final View mViewTop;

  /**
   * All eleven references are assigned as given; no checks run here because bind is the only
   * caller.
   */
  private TxActivityCallMatchNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MZBannerScaleInView mBanner, @NonNull ImageView mIvFree,
      @NonNull TxRelativeLayout mRlLoveAnim, @NonNull TxSkinTextView mTvCoin,
      @NonNull TextView mTvContent, @NonNull TextView mTvMatchNum, @NonNull TextView mTvMatchTime,
      @NonNull TextView mTvTitle, @NonNull View mViewClick, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvFree = mIvFree;
    this.mRlLoveAnim = mRlLoveAnim;
    this.mTvCoin = mTvCoin;
    this.mTvContent = mTvContent;
    this.mTvMatchNum = mTvMatchNum;
    this.mTvMatchTime = mTvMatchTime;
    this.mTvTitle = mTvTitle;
    this.mViewClick = mViewClick;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCallMatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCallMatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If requested, the root is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_call_match_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCallMatchNewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks mTvCoin, the first three lookups succeed and id is left at
    // R.id.mTvCoin. The break then skips the constructor, and the message names that resource.
    missingId: {
      id = R.id.mBanner;
      MZBannerScaleInView mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvFree;
      ImageView mIvFree = ViewBindings.findChildViewById(rootView, id);
      if (mIvFree == null) {
        break missingId;
      }

      id = R.id.mRlLoveAnim;
      TxRelativeLayout mRlLoveAnim = ViewBindings.findChildViewById(rootView, id);
      if (mRlLoveAnim == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TxSkinTextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvMatchNum;
      TextView mTvMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvMatchNum == null) {
        break missingId;
      }

      id = R.id.mTvMatchTime;
      TextView mTvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMatchTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View mViewClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewClick == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      return new TxActivityCallMatchNewBinding((RelativeLayout) rootView, mBanner, mIvFree,
          mRlLoveAnim, mTvCoin, mTvContent, mTvMatchNum, mTvMatchTime, mTvTitle, mViewClick,
          mViewTop);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
