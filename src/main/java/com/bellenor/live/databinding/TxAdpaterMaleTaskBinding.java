/*
 * Wraps one inflated tx_adpater_male_task layout and gives typed access to a TextView and a
 * SuperTextView. inflate builds the layout detached and hands the root to bind, which finds both
 * children in order and throws naming the first one missing.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxAdpaterMaleTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvTaskName;

  @NonNull
  public final SuperTextView mTvTaskStatus;

  private TxAdpaterMaleTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvTaskName, @NonNull SuperTextView mTvTaskStatus) {
    this.rootView = rootView;
    this.mTvTaskName = mTvTaskName;
    this.mTvTaskStatus = mTvTaskStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdpaterMaleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdpaterMaleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the item root. The manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adpater_male_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdpaterMaleTaskBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.mTvTaskName;
      TextView mTvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskName == null) {
        break missingId;
      }

      id = R.id.mTvTaskStatus;
      // The SuperTextView type is inferred from this assignment, so a child with this id but
      // another class fails here with ClassCastException, not through the break.
      SuperTextView mTvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskStatus == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a root that is not
      // a RelativeLayout.
      return new TxAdpaterMaleTaskBinding((RelativeLayout) rootView, mTvTaskName, mTvTaskStatus);
    }
    // With both children absent, id still holds the mTvTaskName value, so only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
