/*
 * Ties the tx_adapter_air_drop_item layout to typed view references. inflate builds the tree and
 * passes its root to bind, which finds eleven child views by id and hands them, with the root, to
 * the private constructor. The root plays two parts: it is the rootView returned by getRoot and
 * also the mLlContent field, so both are the same RelativeLayout. A layout lacking any looked-up
 * id fails in bind with the name of the first missing id, and no partial binding is returned.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxAdapterAirDropItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mGiftRecycler;

  @NonNull
  public final ImageView mIvItemCheck;

  @NonNull
  public final ImageView mIvSelectTag;

  @NonNull
  public final LinearLayout mLlCoin;

  @NonNull
  public final RelativeLayout mLlContent;

  @NonNull
  public final LinearLayout mLlDropContent;

  @NonNull
  public final RelativeLayout mRlDropType;

  @NonNull
  public final TextView mTvAirDropCoin;

  @NonNull
  public final TextView mTvGiftNum;

  @NonNull
  public final TextView mTvType;

  @NonNull
  public final View mViewEmpty;

  @NonNull
  public final View mViewLine;

  private TxAdapterAirDropItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mGiftRecycler, @NonNull ImageView mIvItemCheck,
      @NonNull ImageView mIvSelectTag, @NonNull LinearLayout mLlCoin,
      @NonNull RelativeLayout mLlContent, @NonNull LinearLayout mLlDropContent,
      @NonNull RelativeLayout mRlDropType, @NonNull TextView mTvAirDropCoin,
      @NonNull TextView mTvGiftNum, @NonNull TextView mTvType, @NonNull View mViewEmpty,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mGiftRecycler = mGiftRecycler;
    this.mIvItemCheck = mIvItemCheck;
    this.mIvSelectTag = mIvSelectTag;
    this.mLlCoin = mLlCoin;
    this.mLlContent = mLlContent;
    this.mLlDropContent = mLlDropContent;
    this.mRlDropType = mRlDropType;
    this.mTvAirDropCoin = mTvAirDropCoin;
    this.mTvGiftNum = mTvGiftNum;
    this.mTvType = mTvType;
    this.mViewEmpty = mViewEmpty;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes do not become layout params.
   */
  @NonNull
  public static TxAdapterAirDropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case and adds the view afterwards only when
   * attachToParent is true; that path calls addView on parent, so parent must then be non-null.
   */
  @NonNull
  public static TxAdapterAirDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_air_drop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in field order; a null result breaks out of the labelled block with id still
   * naming that view, skipping the rest.
   */
  @NonNull
  public static TxAdapterAirDropItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.mGiftRecycler;
      RecyclerView mGiftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mGiftRecycler == null) {
        break missingId;
      }

      id = R.id.mIvItemCheck;
      ImageView mIvItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (mIvItemCheck == null) {
        break missingId;
      }

      id = R.id.mIvSelectTag;
      ImageView mIvSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelectTag == null) {
        break missingId;
      }

      id = R.id.mLlCoin;
      LinearLayout mLlCoin = ViewBindings.findChildViewById(rootView, id);
      if (mLlCoin == null) {
        break missingId;
      }

      // The root is cast, not searched, so this step has no null check and cannot end the block; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mLlContent = (RelativeLayout) rootView;

      id = R.id.mLlDropContent;
      LinearLayout mLlDropContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlDropContent == null) {
        break missingId;
      }

      id = R.id.mRlDropType;
      RelativeLayout mRlDropType = ViewBindings.findChildViewById(rootView, id);
      if (mRlDropType == null) {
        break missingId;
      }

      id = R.id.mTvAirDropCoin;
      TextView mTvAirDropCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvAirDropCoin == null) {
        break missingId;
      }

      id = R.id.mTvGiftNum;
      TextView mTvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftNum == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      id = R.id.mViewEmpty;
      View mViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmpty == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as mLlContent.
      return new TxAdapterAirDropItemBinding((RelativeLayout) rootView, mGiftRecycler, mIvItemCheck,
          mIvSelectTag, mLlCoin, mLlContent, mLlDropContent, mRlDropType, mTvAirDropCoin,
          mTvGiftNum, mTvType, mViewEmpty, mViewLine);
    }
    // Example: if only mTvType is missing, the eight lookups before it succeed, id holds
    // R.id.mTvType, and the exception names that resource; mViewEmpty and mViewLine are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
