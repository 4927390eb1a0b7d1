/*
 * Holds the views of the final day task cell, whose root is a LinearLayout containing a box image,
 * an inner LinearLayout item and TextViews for coin, day and hint. bind resolves all five beneath
 * the root and either builds the binding or throws an exception naming the missing one; inflate
 * only adds creating the tree and optionally attaching it.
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

import com.bellenor.live.R;

public final class TxAdapterSignDayTaskEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBox;

  /**
   * Found by lookup, so it is a view inside the root rather than the root itself.
   */
  @NonNull
  public final LinearLayout mLlItem;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvHint;

  private TxAdapterSignDayTaskEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBox,
      @NonNull LinearLayout mLlItem, @NonNull TextView mTvCoin, @NonNull TextView mTvDay,
      @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mIvBox = mIvBox;
    this.mLlItem = mLlItem;
    this.mTvCoin = mTvCoin;
    this.mTvDay = mTvDay;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSignDayTaskEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSignDayTaskEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tx_adapter_sign_day_task_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSignDayTaskEndBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, mIvBox, mLlItem, mTvCoin, mTvDay, mTvHint; the first null
    // stops the block with id holding that view's ID.
    missingId: {
      id = R.id.mIvBox;
      ImageView mIvBox = ViewBindings.findChildViewById(rootView, id);
      if (mIvBox == null) {
        break missingId;
      }

      id = R.id.mLlItem;
      LinearLayout mLlItem = ViewBindings.findChildViewById(rootView, id);
      if (mLlItem == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      return new TxAdapterSignDayTaskEndBinding((LinearLayout) rootView, mIvBox, mLlItem, mTvCoin,
          mTvDay, mTvHint);
    }
    // The root's Resources convert the ID to a resource name, so the message shows the layout ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
