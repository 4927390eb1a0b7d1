/*
 * Binds the tx_dialog_invite_share_image layout to typed references for a ViewPager, the
 * LinearLayout mLlIndicator, the ImageView mTvClose and five TextViews. The root LinearLayout is
 * also exposed as mLlContent, so that field and getRoot() return the same object. Both inflate
 * overloads finish in bind, which stops at the first absent child.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.live.R;

public final class TxDialogInviteShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to it without a lookup, so it needs no id check
   * and is never null.
   */
  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlIndicator;

  @NonNull
  public final ImageView mTvClose;

  @NonNull
  public final TextView mTvQQ;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final TextView mTvSina;

  @NonNull
  public final TextView mTvWx;

  @NonNull
  public final TextView mTvWxCri;

  @NonNull
  public final ViewPager mViewPager;

  private TxDialogInviteShareImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlContent, @NonNull LinearLayout mLlIndicator,
      @NonNull ImageView mTvClose, @NonNull TextView mTvQQ, @NonNull TextView mTvSave,
      @NonNull TextView mTvSina, @NonNull TextView mTvWx, @NonNull TextView mTvWxCri,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mLlContent = mLlContent;
    this.mLlIndicator = mLlIndicator;
    this.mTvClose = mTvClose;
    this.mTvQQ = mTvQQ;
    this.mTvSave = mTvSave;
    this.mTvSina = mTvSina;
    this.mTvWx = mTvWx;
    this.mTvWxCri = mTvWxCri;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false; the returned root is detached.
   */
  @NonNull
  public static TxDialogInviteShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogInviteShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, which bind casts to LinearLayout twice, once
    // for mLlContent and once for the constructor.
    View root = inflater.inflate(R.layout.tx_dialog_invite_share_image, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogInviteShareImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is taken as mLlContent directly, so a root that is not a LinearLayout throws
      // ClassCastException before any child is searched, and mLlContent never appears in the
      // missing-id message.
      LinearLayout mLlContent = (LinearLayout) rootView;

      // Seven lookups follow in order. If mTvSave is absent, mTvSina, mTvWx, mTvWxCri and
      // mViewPager are skipped and the message names mTvSave.
      id = R.id.mLlIndicator;
      LinearLayout mLlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mLlIndicator == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      ImageView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mTvQQ;
      TextView mTvQQ = ViewBindings.findChildViewById(rootView, id);
      if (mTvQQ == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvSave == null) {
        break missingId;
      }

      id = R.id.mTvSina;
      TextView mTvSina = ViewBindings.findChildViewById(rootView, id);
      if (mTvSina == null) {
        break missingId;
      }

      id = R.id.mTvWx;
      TextView mTvWx = ViewBindings.findChildViewById(rootView, id);
      if (mTvWx == null) {
        break missingId;
      }

      id = R.id.mTvWxCri;
      TextView mTvWxCri = ViewBindings.findChildViewById(rootView, id);
      if (mTvWxCri == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new TxDialogInviteShareImageBinding((LinearLayout) rootView, mLlContent, mLlIndicator,
          mTvClose, mTvQQ, mTvSave, mTvSina, mTvWx, mTvWxCri, mViewPager);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
