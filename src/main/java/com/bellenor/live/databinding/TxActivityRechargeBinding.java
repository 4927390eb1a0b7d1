/*
 * Holds typed references to every view of the tx_activity_recharge layout, whose root is a
 * NestedScrollView. inflate loads the layout, optionally adds it to a parent, and passes the root
 * to bind. bind looks up thirteen required children in a fixed order, then either returns a filled
 * holder or throws naming the first child it could not find. All fields are final, so one instance
 * always points at one inflated tree.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxActivityRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the children it needs no lookup, since it is the view passed to
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox mCbRule;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final FrescoImageView mIvImg;

  /**
   * mRecycler and mRecyclerHint are two distinct lists found under separate ids; neither gets an
   * adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView mRecyclerHint;

  @NonNull
  public final TextView mTvCoinName;

  @NonNull
  public final TextView mTvCoinNum;

  @NonNull
  public final TextView mTvCoinQuesion;

  @NonNull
  public final TextView mTvCoinRecharge;

  @NonNull
  public final TextView mTvMyBill;

  @NonNull
  public final TextView mTvRechargeName;

  @NonNull
  public final TextView mTvRule;

  @NonNull
  public final TextView mTvSure;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private TxActivityRechargeBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox mCbRule,
      @NonNull FrameLayout mFrame, @NonNull FrescoImageView mIvImg,
      @NonNull RecyclerView mRecycler, @NonNull RecyclerView mRecyclerHint,
      @NonNull TextView mTvCoinName, @NonNull TextView mTvCoinNum, @NonNull TextView mTvCoinQuesion,
      @NonNull TextView mTvCoinRecharge, @NonNull TextView mTvMyBill,
      @NonNull TextView mTvRechargeName, @NonNull TextView mTvRule, @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mCbRule = mCbRule;
    this.mFrame = mFrame;
    this.mIvImg = mIvImg;
    this.mRecycler = mRecycler;
    this.mRecyclerHint = mRecyclerHint;
    this.mTvCoinName = mTvCoinName;
    this.mTvCoinNum = mTvCoinNum;
    this.mTvCoinQuesion = mTvCoinQuesion;
    this.mTvCoinRecharge = mTvCoinRecharge;
    this.mTvMyBill = mTvMyBill;
    this.mTvRechargeName = mTvRechargeName;
    this.mTvRule = mTvRule;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent is used only for layout
    // params, and adding is done explicitly so bind always receives the layout's own root. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tx_activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the missing view. For
    // example, if mFrame is absent, id equals R.id.mFrame, the thrown message names it, and mIvImg
    // onward is never searched.
    missingId: {
      id = R.id.mCbRule;
      CheckBox mCbRule = ViewBindings.findChildViewById(rootView, id);
      if (mCbRule == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerHint;
      RecyclerView mRecyclerHint = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHint == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView mTvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinName == null) {
        break missingId;
      }

      id = R.id.mTvCoinNum;
      TextView mTvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinNum == null) {
        break missingId;
      }

      id = R.id.mTvCoinQuesion;
      TextView mTvCoinQuesion = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinQuesion == null) {
        break missingId;
      }

      id = R.id.mTvCoinRecharge;
      TextView mTvCoinRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinRecharge == null) {
        break missingId;
      }

      id = R.id.mTvMyBill;
      TextView mTvMyBill = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyBill == null) {
        break missingId;
      }

      id = R.id.mTvRechargeName;
      TextView mTvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRechargeName == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView mTvRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvRule == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // The NestedScrollView cast comes only after all thirteen lookups succeed, so a root of the
      // wrong type surfaces as ClassCastException rather than a missing-view error.
      return new TxActivityRechargeBinding((NestedScrollView) rootView, mCbRule, mFrame, mIvImg,
          mRecycler, mRecyclerHint, mTvCoinName, mTvCoinNum, mTvCoinQuesion, mTvCoinRecharge,
          mTvMyBill, mTvRechargeName, mTvRule, mTvSure);
    }
    // Resolves the numeric id to its resource name so the error shows the layout's id name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
