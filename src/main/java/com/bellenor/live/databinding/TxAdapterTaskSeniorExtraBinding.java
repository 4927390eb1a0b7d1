/*
 * Binds the tx_adapter_task_senior_extra layout, a LinearLayout root holding an explanation
 * ImageView and two bottom TextViews, to typed final fields. Both inflate overloads end in bind,
 * so freshly inflated trees and trees built elsewhere go through the same lookup and error path.
 * Lookups run as mIvTaskExplain, mTaskTimeBottom, then mTvBottom, and only the first missing one
 * is reported.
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

public final class TxAdapterTaskSeniorExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvTaskExplain;

  @NonNull
  public final TextView mTaskTimeBottom;

  @NonNull
  public final TextView mTvBottom;

  private TxAdapterTaskSeniorExtraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvTaskExplain, @NonNull TextView mTaskTimeBottom,
      @NonNull TextView mTvBottom) {
    this.rootView = rootView;
    this.mIvTaskExplain = mIvTaskExplain;
    this.mTaskTimeBottom = mTaskTimeBottom;
    this.mTvBottom = mTvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterTaskSeniorExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterTaskSeniorExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the root joins the parent below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.tx_adapter_task_senior_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterTaskSeniorExtraBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Every break leaves the block with id set to the view just looked up. A normal finish returns
    // from inside the block, so the throwing code below never runs on success.
    missingId: {
      id = R.id.mIvTaskExplain;
      ImageView mIvTaskExplain = ViewBindings.findChildViewById(rootView, id);
      if (mIvTaskExplain == null) {
        break missingId;
      }

      id = R.id.mTaskTimeBottom;
      TextView mTaskTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mTaskTimeBottom == null) {
        break missingId;
      }

      id = R.id.mTvBottom;
      TextView mTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (mTvBottom == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; otherwise the cast throws.
      return new TxAdapterTaskSeniorExtraBinding((LinearLayout) rootView, mIvTaskExplain,
          mTaskTimeBottom, mTvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
