/*
 * Wraps the views of the tx_head_community_view layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind finds every required child by id, and a binding object exists only once all of them
 * are found. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * mLlHead.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.view.group.TxRelativeLayout;
import com.bellenor.live.R;

/**
 * Each instance is immutable. The private constructor is reached only from bind, so every public
 * field refers to a view under the root that bind has already checked is non-null.
 */
public final class TxHeadCommunityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView mBanner;

  @NonNull
  public final ImageView mIvMsg;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so this is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout mLlHead;

  @NonNull
  public final TxRelativeLayout mRlBanner;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final DslTabLayout mSlidTab;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  @NonNull
  public final TextView mTvTab3;

  private TxHeadCommunityViewBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView mBanner,
      @NonNull ImageView mIvMsg, @NonNull LinearLayout mLlHead, @NonNull TxRelativeLayout mRlBanner,
      @NonNull RelativeLayout mRlTop, @NonNull DslTabLayout mSlidTab, @NonNull TextView mTvNum,
      @NonNull TextView mTvSend, @NonNull TextView mTvTab1, @NonNull TextView mTvTab2,
      @NonNull TextView mTvTab3) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvMsg = mIvMsg;
    this.mLlHead = mLlHead;
    this.mRlBanner = mRlBanner;
    this.mRlTop = mRlTop;
    this.mSlidTab = mSlidTab;
    this.mTvNum = mTvNum;
    this.mTvSend = mTvSend;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
    this.mTvTab3 = mTvTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxHeadCommunityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxHeadCommunityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only to resolve the root's
    // layout parameters. Attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.tx_head_community_view, parent, false);
    // A non-null parent is required whenever attachToParent is true; otherwise addView is called
    // on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxHeadCommunityViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and any null breaks out of this block, skipping the return.
    // Because id still holds the lookup that failed, only the first missing view is reported.
    missingId: {
      id = R.id.mBanner;
      MZBannerView mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvMsg;
      ImageView mIvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mIvMsg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step can never break out. A root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout mLlHead = (LinearLayout) rootView;

      id = R.id.mRlBanner;
      TxRelativeLayout mRlBanner = ViewBindings.findChildViewById(rootView, id);
      if (mRlBanner == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      DslTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mTvTab1;
      TextView mTvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab1 == null) {
        break missingId;
      }

      id = R.id.mTvTab2;
      TextView mTvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab2 == null) {
        break missingId;
      }

      id = R.id.mTvTab3;
      TextView mTvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab3 == null) {
        break missingId;
      }

      return new TxHeadCommunityViewBinding((LinearLayout) rootView, mBanner, mIvMsg, mLlHead,
          mRlBanner, mRlTop, mSlidTab, mTvNum, mTvSend, mTvTab1, mTvTab2, mTvTab3);
    }
    // getResourceName gives the full package:type/entry form, so a missing mIvMsg yields a message
    // naming the id entry mIvMsg with its package and type in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
