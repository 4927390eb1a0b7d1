/*
 * Binds the tx_adapter_buy_vip layout to typed views: inflate builds the tree and calls bind,
 * which takes the root as mLlClick and then finds eight text views by id, one of them a
 * SuperTextView, before the private constructor stores them all. Every field holds a found view; a
 * layout missing any id makes bind throw rather than return.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;

public final class TxAdapterBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView; bind never looks it up by id.
   */
  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTvDayMoney;

  @NonNull
  public final TextView mTvOldPrice;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final SuperTextView mTvSpare;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvType;

  private TxAdapterBuyVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlClick, @NonNull TextView mTv1, @NonNull TextView mTv2,
      @NonNull TextView mTvDayMoney, @NonNull TextView mTvOldPrice, @NonNull TextView mTvPrice,
      @NonNull SuperTextView mTvSpare, @NonNull TextView mTvTitle, @NonNull TextView mTvType) {
    this.rootView = rootView;
    this.mLlClick = mLlClick;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTvDayMoney = mTvDayMoney;
    this.mTvOldPrice = mTvOldPrice;
    this.mTvPrice = mTvPrice;
    this.mTvSpare = mTvSpare;
    this.mTvTitle = mTvTitle;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static TxAdapterBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at inflate time; the view joins parent only through the later
   * addView, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static TxAdapterBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first, so a wrong root type throws ClassCastException before any id is
   * checked.
   */
  @NonNull
  public static TxAdapterBuyVipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      LinearLayout mLlClick = (LinearLayout) rootView;

      id = R.id.mTv1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTvDayMoney;
      TextView mTvDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvDayMoney == null) {
        break missingId;
      }

      id = R.id.mTvOldPrice;
      TextView mTvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvOldPrice == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvSpare;
      SuperTextView mTvSpare = ViewBindings.findChildViewById(rootView, id);
      if (mTvSpare == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      // rootView and mLlClick are passed as the same reference, so getRoot and mLlClick give one
      // view.
      return new TxAdapterBuyVipBinding((LinearLayout) rootView, mLlClick, mTv1, mTv2, mTvDayMoney,
          mTvOldPrice, mTvPrice, mTvSpare, mTvTitle, mTvType);
    }
    // Example: a layout without mTvOldPrice passes the mTv1, mTv2 and mTvDayMoney lookups, then
    // breaks with id set to R.id.mTvOldPrice, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
