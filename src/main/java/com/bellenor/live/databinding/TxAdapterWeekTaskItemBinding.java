/*
 * Wraps one inflated tx_adapter_week_task_item layout whose root is a LinearLayout. It gives typed
 * access to three text views and to the root a second time as mLlContent. inflate builds the
 * layout detached and passes the root to bind, which checks the three text children in order and
 * throws naming the first one absent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterWeekTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TextView mTvDot;

  @NonNull
  public final TextView mTvLevel;

  @NonNull
  public final TextView mTvReward;

  private TxAdapterWeekTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlContent, @NonNull TextView mTvDot, @NonNull TextView mTvLevel,
      @NonNull TextView mTvReward) {
    this.rootView = rootView;
    this.mLlContent = mLlContent;
    this.mTvDot = mTvDot;
    this.mTvLevel = mTvLevel;
    this.mTvReward = mTvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterWeekTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterWeekTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root that bind expects. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_week_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterWeekTaskItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id in `id`.
    int id;
    missingId: {
      // mLlContent is the root itself, taken by a cast because findChildViewById looks only among
      // the root's descendants and would not find it. The cast runs before any lookup, so a root
      // that is not a LinearLayout throws ClassCastException before any missing child is reported.
      LinearLayout mLlContent = (LinearLayout) rootView;

      id = R.id.mTvDot;
      TextView mTvDot = ViewBindings.findChildViewById(rootView, id);
      if (mTvDot == null) {
        break missingId;
      }

      id = R.id.mTvLevel;
      TextView mTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mTvLevel == null) {
        break missingId;
      }

      id = R.id.mTvReward;
      TextView mTvReward = ViewBindings.findChildViewById(rootView, id);
      if (mTvReward == null) {
        break missingId;
      }

      // rootView and mLlContent are passed as the same LinearLayout, so the two fields always
      // refer to one view.
      return new TxAdapterWeekTaskItemBinding((LinearLayout) rootView, mLlContent, mTvDot, mTvLevel,
          mTvReward);
    }
    // If mTvLevel and mTvReward were both missing, the walk stops at mTvLevel, and only that name,
    // from getResourceName, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
