/*
 * Binds the tx_activity_setting layout, a LinearLayout root with 23 required child views, to typed
 * final fields. The inflate overloads inflate the layout and hand the tree to bind. bind resolves
 * each ID in declaration order, stops at the first one missing, and calls the private constructor
 * only when all 23 are found. Callers therefore get either every field non-null or an exception
 * naming the first absent ID, with the later IDs left unchecked.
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

import com.bellenor.live.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * tree it was built from; a different tree needs a new call to bind.
 */
public final class TxActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvNotifySet;

  @NonNull
  public final ImageView mIvRabSet;

  /**
   * A LinearLayout child found by ID, distinct from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout mLlBindInvite;

  @NonNull
  public final RelativeLayout mRlBoyAccost;

  @NonNull
  public final RelativeLayout mRlRabOpen;

  @NonNull
  public final TextView mTvAboutSet;

  @NonNull
  public final TextView mTvAccountSet;

  @NonNull
  public final TextView mTvBeautySet;

  @NonNull
  public final TextView mTvBindInviteCode;

  @NonNull
  public final TextView mTvBindState;

  @NonNull
  public final TextView mTvBlackSet;

  /**
   * Typed as ImageView despite its mTv prefix. The view under this ID must be an ImageView, or its
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView mTvBoysAccost;

  @NonNull
  public final TextView mTvCacheSet;

  @NonNull
  public final TextView mTvChargeSet;

  @NonNull
  public final TextView mTvEditWx;

  @NonNull
  public final TextView mTvLogout;

  @NonNull
  public final TextView mTvPrivateRule;

  @NonNull
  public final TextView mTvPrivateSet;

  @NonNull
  public final TextView mTvSystemPermission;

  @NonNull
  public final TextView mTvTeenager;

  @NonNull
  public final TextView mTvUserMsg;

  @NonNull
  public final TextView mTvUserRule;

  @NonNull
  public final TextView mTvUserShare;

  /**
   * Parameters follow the same order as the field declarations and the lookups in bind. Since many
   * share the TextView type, swapping two arguments would still compile but wire the wrong views.
   */
  private TxActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvNotifySet, @NonNull ImageView mIvRabSet,
      @NonNull LinearLayout mLlBindInvite, @NonNull RelativeLayout mRlBoyAccost,
      @NonNull RelativeLayout mRlRabOpen, @NonNull TextView mTvAboutSet,
      @NonNull TextView mTvAccountSet, @NonNull TextView mTvBeautySet,
      @NonNull TextView mTvBindInviteCode, @NonNull TextView mTvBindState,
      @NonNull TextView mTvBlackSet, @NonNull ImageView mTvBoysAccost,
      @NonNull TextView mTvCacheSet, @NonNull TextView mTvChargeSet, @NonNull TextView mTvEditWx,
      @NonNull TextView mTvLogout, @NonNull TextView mTvPrivateRule, @NonNull TextView mTvPrivateSet,
      @NonNull TextView mTvSystemPermission, @NonNull TextView mTvTeenager,
      @NonNull TextView mTvUserMsg, @NonNull TextView mTvUserRule, @NonNull TextView mTvUserShare) {
    this.rootView = rootView;
    this.mIvNotifySet = mIvNotifySet;
    this.mIvRabSet = mIvRabSet;
    this.mLlBindInvite = mLlBindInvite;
    this.mRlBoyAccost = mRlBoyAccost;
    this.mRlRabOpen = mRlRabOpen;
    this.mTvAboutSet = mTvAboutSet;
    this.mTvAccountSet = mTvAccountSet;
    this.mTvBeautySet = mTvBeautySet;
    this.mTvBindInviteCode = mTvBindInviteCode;
    this.mTvBindState = mTvBindState;
    this.mTvBlackSet = mTvBlackSet;
    this.mTvBoysAccost = mTvBoysAccost;
    this.mTvCacheSet = mTvCacheSet;
    this.mTvChargeSet = mTvChargeSet;
    this.mTvEditWx = mTvEditWx;
    this.mTvLogout = mTvLogout;
    this.mTvPrivateRule = mTvPrivateRule;
    this.mTvPrivateSet = mTvPrivateSet;
    this.mTvSystemPermission = mTvSystemPermission;
    this.mTvTeenager = mTvTeenager;
    this.mTvUserMsg = mTvUserMsg;
    this.mTvUserRule = mTvUserRule;
    this.mTvUserShare = mTvUserShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root, which is the view a caller displays or adds to a container, not
    // any of the child fields.
    return rootView;
  }

  @NonNull
  public static TxActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: nothing is attached, and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root. The
    // parent only supplies layout params here, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.tx_activity_setting, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. id is reassigned before each
    // search, so on break it holds the first missing ID. If mTvCacheSet were absent, the twelve
    // lookups before it succeed, the ten after it never run, and the error names mTvCacheSet.
    missingId: {
      id = R.id.mIvNotifySet;
      // findChildViewById returns a generic type inferred from the assignment. A view of a
      // different class under this ID therefore throws ClassCastException here rather than
      // reaching the missing-view path.
      ImageView mIvNotifySet = ViewBindings.findChildViewById(rootView, id);
      if (mIvNotifySet == null) {
        break missingId;
      }

      id = R.id.mIvRabSet;
      ImageView mIvRabSet = ViewBindings.findChildViewById(rootView, id);
      if (mIvRabSet == null) {
        break missingId;
      }

      id = R.id.mLlBindInvite;
      LinearLayout mLlBindInvite = ViewBindings.findChildViewById(rootView, id);
      if (mLlBindInvite == null) {
        break missingId;
      }

      id = R.id.mRlBoyAccost;
      RelativeLayout mRlBoyAccost = ViewBindings.findChildViewById(rootView, id);
      if (mRlBoyAccost == null) {
        break missingId;
      }

      id = R.id.mRlRabOpen;
      RelativeLayout mRlRabOpen = ViewBindings.findChildViewById(rootView, id);
      if (mRlRabOpen == null) {
        break missingId;
      }

      id = R.id.mTvAboutSet;
      TextView mTvAboutSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvAboutSet == null) {
        break missingId;
      }

      id = R.id.mTvAccountSet;
      TextView mTvAccountSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccountSet == null) {
        break missingId;
      }

      id = R.id.mTvBeautySet;
      TextView mTvBeautySet = ViewBindings.findChildViewById(rootView, id);
      if (mTvBeautySet == null) {
        break missingId;
      }

      id = R.id.mTvBindInviteCode;
      TextView mTvBindInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvBindInviteCode == null) {
        break missingId;
      }

      id = R.id.mTvBindState;
      TextView mTvBindState = ViewBindings.findChildViewById(rootView, id);
      if (mTvBindState == null) {
        break missingId;
      }

      id = R.id.mTvBlackSet;
      TextView mTvBlackSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvBlackSet == null) {
        break missingId;
      }

      id = R.id.mTvBoysAccost;
      ImageView mTvBoysAccost = ViewBindings.findChildViewById(rootView, id);
      if (mTvBoysAccost == null) {
        break missingId;
      }

      id = R.id.mTvCacheSet;
      TextView mTvCacheSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvCacheSet == null) {
        break missingId;
      }

      id = R.id.mTvChargeSet;
      TextView mTvChargeSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvChargeSet == null) {
        break missingId;
      }

      id = R.id.mTvEditWx;
      TextView mTvEditWx = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditWx == null) {
        break missingId;
      }

      id = R.id.mTvLogout;
      TextView mTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogout == null) {
        break missingId;
      }

      id = R.id.mTvPrivateRule;
      TextView mTvPrivateRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateRule == null) {
        break missingId;
      }

      id = R.id.mTvPrivateSet;
      TextView mTvPrivateSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateSet == null) {
        break missingId;
      }

      id = R.id.mTvSystemPermission;
      TextView mTvSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (mTvSystemPermission == null) {
        break missingId;
      }

      id = R.id.mTvTeenager;
      TextView mTvTeenager = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeenager == null) {
        break missingId;
      }

      id = R.id.mTvUserMsg;
      TextView mTvUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserMsg == null) {
        break missingId;
      }

      id = R.id.mTvUserRule;
      TextView mTvUserRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserRule == null) {
        break missingId;
      }

      // Final lookup; passing it means every one of the 23 required IDs resolved.
      id = R.id.mTvUserShare;
      TextView mTvUserShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserShare == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new TxActivitySettingBinding((LinearLayout) rootView, mIvNotifySet, mIvRabSet,
          mLlBindInvite, mRlBoyAccost, mRlRabOpen, mTvAboutSet, mTvAccountSet, mTvBeautySet,
          mTvBindInviteCode, mTvBindState, mTvBlackSet, mTvBoysAccost, mTvCacheSet, mTvChargeSet,
          mTvEditWx, mTvLogout, mTvPrivateRule, mTvPrivateSet, mTvSystemPermission, mTvTeenager,
          mTvUserMsg, mTvUserRule, mTvUserShare);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
