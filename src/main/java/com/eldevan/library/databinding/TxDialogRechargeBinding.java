/*
 * Exposes the tx_dialog_recharge layout, whose root is a LinearLayout, through final fields for a
 * FrameLayout, a RecyclerView and four TextViews. inflate creates the tree, and bind checks that
 * all six children exist before building the holder. A missing child ends in a
 * NullPointerException carrying its resource name. This class sets no adapter or layout manager on
 * the RecyclerView, so any such setup belongs to the caller.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxDialogRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvCoinName;

  @NonNull
  public final TextView mTvCoinNum;

  @NonNull
  public final TextView mTvRechargeName;

  @NonNull
  public final TextView mTvSure;

  /**
   * The constructor stores references only and does no checks of its own; it relies on bind having
   * already rejected nulls.
   */
  private TxDialogRechargeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFrame,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvCoinName,
      @NonNull TextView mTvCoinNum, @NonNull TextView mTvRechargeName,
      @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mFrame = mFrame;
    this.mRecycler = mRecycler;
    this.mTvCoinName = mTvCoinName;
    this.mTvCoinNum = mTvCoinNum;
    this.mTvRechargeName = mTvRechargeName;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout rather than View, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static TxDialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. Inflating with attach set to false still returns the layout root,
    // which bind needs in order to find its children.
    View root = inflater.inflate(R.layout.tx_dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mFrame;
      // Lookups run in declaration order, so when several children are missing at once, the
      // earliest one decides the error.
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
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

      id = R.id.mTvRechargeName;
      TextView mTvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRechargeName == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's narrowed type; a root of another class throws
      // ClassCastException.
      return new TxDialogRechargeBinding((LinearLayout) rootView, mFrame, mRecycler, mTvCoinName,
          mTvCoinNum, mTvRechargeName, mTvSure);
    }
    // getResourceName yields text of the form "package:id/name", which is appended to the fixed
    // prefix, e.g. "...:id/mTvSure" when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
