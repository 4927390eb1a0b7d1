/*
 * Holds typed references to every view with an ID in the tx_head_user_home_layout resource, whose
 * root is a RelativeLayout. Callers get an instance from one of the inflate overloads, or from
 * bind when the hierarchy already exists, and both paths end in bind. bind looks up all
 * twenty-four child views and calls the private constructor only after every lookup succeeds.
 * Every public field is therefore non-null for the life of an instance. The class keeps no other
 * state and does nothing after construction, so callers configure the views directly through the
 * fields.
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

import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxSquareLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public final class TxHeadUserHomeLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with its RelativeLayout type so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final ImageView mIvAnchor;

  @NonNull
  public final ImageView mIvForbidHint;

  @NonNull
  public final FrescoImageView mIvGuardHead;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvRealPeople;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final ImageView mIvWx;

  @NonNull
  public final TxSquareLayout mRlBanner;

  @NonNull
  public final RelativeLayout mRlGuardAngel;

  @NonNull
  public final SVGAImageView mSVGAGuardDecorate;

  @NonNull
  public final TxSkinTextView mTvDistance;

  @NonNull
  public final TextView mTvGuardDecorate;

  @NonNull
  public final TextView mTvImageNum;

  @NonNull
  public final TextView mTvOffLine;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView mTvUserId;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final TxSkinTextView mTvVoice;

  @NonNull
  public final View mViewDistance;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewOffLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here. The
   * parameter order must match the argument list in bind's return statement.
   */
  private TxHeadUserHomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull ConvenientBanner mBanner, @NonNull ImageView mIvAnchor,
      @NonNull ImageView mIvForbidHint, @NonNull FrescoImageView mIvGuardHead,
      @NonNull ImageView mIvOnline, @NonNull ImageView mIvRealName, @NonNull ImageView mIvRealPeople,
      @NonNull ImageView mIvVip, @NonNull ImageView mIvWx, @NonNull TxSquareLayout mRlBanner,
      @NonNull RelativeLayout mRlGuardAngel, @NonNull SVGAImageView mSVGAGuardDecorate,
      @NonNull TxSkinTextView mTvDistance, @NonNull TextView mTvGuardDecorate,
      @NonNull TextView mTvImageNum, @NonNull TextView mTvOffLine, @NonNull TxSkinTextView mTvSex,
      @NonNull TextView mTvUserId, @NonNull TextView mTvUserName, @NonNull TxSkinTextView mTvVoice,
      @NonNull View mViewDistance, @NonNull View mViewLine, @NonNull View mViewOffLine) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.mBanner = mBanner;
    this.mIvAnchor = mIvAnchor;
    this.mIvForbidHint = mIvForbidHint;
    this.mIvGuardHead = mIvGuardHead;
    this.mIvOnline = mIvOnline;
    this.mIvRealName = mIvRealName;
    this.mIvRealPeople = mIvRealPeople;
    this.mIvVip = mIvVip;
    this.mIvWx = mIvWx;
    this.mRlBanner = mRlBanner;
    this.mRlGuardAngel = mRlGuardAngel;
    this.mSVGAGuardDecorate = mSVGAGuardDecorate;
    this.mTvDistance = mTvDistance;
    this.mTvGuardDecorate = mTvGuardDecorate;
    this.mTvImageNum = mTvImageNum;
    this.mTvOffLine = mTvOffLine;
    this.mTvSex = mTvSex;
    this.mTvUserId = mTvUserId;
    this.mTvUserName = mTvUserName;
    this.mTvVoice = mTvVoice;
    this.mViewDistance = mViewDistance;
    this.mViewLine = mViewLine;
    this.mViewOffLine = mViewOffLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxHeadUserHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere,
    // so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxHeadUserHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams that suit it. The false flag
    // keeps the inflater from attaching the view, so the returned view is always the layout's own
    // root and never the parent. Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.tx_head_user_home_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxHeadUserHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor and lands
    // on the throw below, with id still holding the ID that failed. Lookups run in a fixed order,
    // so only the earliest missing view is reported. For example, if both mIvVip and mViewLine are
    // absent, the message names mIvVip.
    missingId: {
      id = R.id.ll1;
      // The lookup's return type is inferred from the variable. A view with this ID but an
      // incompatible class fails with a ClassCastException on assignment rather than yielding
      // null.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.mBanner;
      ConvenientBanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvAnchor;
      ImageView mIvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnchor == null) {
        break missingId;
      }

      id = R.id.mIvForbidHint;
      ImageView mIvForbidHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvForbidHint == null) {
        break missingId;
      }

      id = R.id.mIvGuardHead;
      FrescoImageView mIvGuardHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvGuardHead == null) {
        break missingId;
      }

      id = R.id.mIvOnline;
      ImageView mIvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnline == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvRealPeople;
      ImageView mIvRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealPeople == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mIvWx;
      ImageView mIvWx = ViewBindings.findChildViewById(rootView, id);
      if (mIvWx == null) {
        break missingId;
      }

      id = R.id.mRlBanner;
      TxSquareLayout mRlBanner = ViewBindings.findChildViewById(rootView, id);
      if (mRlBanner == null) {
        break missingId;
      }

      id = R.id.mRlGuardAngel;
      RelativeLayout mRlGuardAngel = ViewBindings.findChildViewById(rootView, id);
      if (mRlGuardAngel == null) {
        break missingId;
      }

      id = R.id.mSVGAGuardDecorate;
      SVGAImageView mSVGAGuardDecorate = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAGuardDecorate == null) {
        break missingId;
      }

      id = R.id.mTvDistance;
      TxSkinTextView mTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (mTvDistance == null) {
        break missingId;
      }

      id = R.id.mTvGuardDecorate;
      TextView mTvGuardDecorate = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuardDecorate == null) {
        break missingId;
      }

      id = R.id.mTvImageNum;
      TextView mTvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvImageNum == null) {
        break missingId;
      }

      id = R.id.mTvOffLine;
      TextView mTvOffLine = ViewBindings.findChildViewById(rootView, id);
      if (mTvOffLine == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvUserId;
      TextView mTvUserId = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserId == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mTvVoice;
      TxSkinTextView mTvVoice = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoice == null) {
        break missingId;
      }

      // mViewDistance, mViewLine and mViewOffLine are typed as plain View, so any widget class
      // with these IDs passes the lookup.
      id = R.id.mViewDistance;
      View mViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (mViewDistance == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewOffLine;
      View mViewOffLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewOffLine == null) {
        break missingId;
      }

      return new TxHeadUserHomeLayoutBinding((RelativeLayout) rootView, ll1, mBanner, mIvAnchor,
          mIvForbidHint, mIvGuardHead, mIvOnline, mIvRealName, mIvRealPeople, mIvVip, mIvWx,
          mRlBanner, mRlGuardAngel, mSVGAGuardDecorate, mTvDistance, mTvGuardDecorate, mTvImageNum,
          mTvOffLine, mTvSex, mTvUserId, mTvUserName, mTvVoice, mViewDistance, mViewLine,
          mViewOffLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
