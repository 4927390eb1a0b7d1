/*
 * Binds R.layout.tx_dialog_mall_buy, a LinearLayout root holding four TextViews and a plain View,
 * to typed fields. inflate builds the tree and passes the root to bind. bind finds mTvLeft,
 * mTvMyCoin, mTvNeedCoin, mTvRight and mViewLine in that order, then either constructs the binding
 * or throws a NullPointerException naming the first id not found.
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

import com.eldevan.library.R;

public final class TxDialogMallBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvMyCoin;

  @NonNull
  public final TextView mTvNeedCoin;

  @NonNull
  public final TextView mTvRight;

  /**
   * Declared as plain View, so any view class with this id passes the lookup; unlike the TextView
   * fields, no narrowing cast can fail here.
   */
  @NonNull
  public final View mViewLine;

  private TxDialogMallBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvLeft,
      @NonNull TextView mTvMyCoin, @NonNull TextView mTvNeedCoin, @NonNull TextView mTvRight,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTvLeft = mTvLeft;
    this.mTvMyCoin = mTvMyCoin;
    this.mTvNeedCoin = mTvNeedCoin;
    this.mTvRight = mTvRight;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogMallBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMallBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; parent only supplies layout params, and addView below
    // attaches the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_mall_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMallBuyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // If mTvNeedCoin is missing, the two lookups before it succeed, id stays at R.id.mTvNeedCoin
    // at the break, and mTvRight and mViewLine are never searched.
    missingId: {
      id = R.id.mTvLeft;
      TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvMyCoin;
      TextView mTvMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyCoin == null) {
        break missingId;
      }

      id = R.id.mTvNeedCoin;
      TextView mTvNeedCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvNeedCoin == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new TxDialogMallBuyBinding((LinearLayout) rootView, mTvLeft, mTvMyCoin, mTvNeedCoin,
          mTvRight, mViewLine);
    }
    // Resolves the failing id to its package:id/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
