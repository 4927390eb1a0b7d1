/*
 * Wraps the tx_adapter_gorp_up_score layout: a LinearLayout root plus a RelativeLayout, three
 * TextViews and a plain View, all reachable as final fields. Either inflate overload inflates the
 * layout and hands the root to bind, and bind may also be called directly on a view inflated
 * elsewhere. bind resolves all five children or throws, so a returned binding never has a null
 * field.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterGorpUpScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvLimit;

  @NonNull
  public final TextView mTvScore;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewEmpty;

  private TxAdapterGorpUpScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRlContent, @NonNull TextView mTvLimit, @NonNull TextView mTvScore,
      @NonNull TextView mTvTitle, @NonNull View mViewEmpty) {
    this.rootView = rootView;
    this.mRlContent = mRlContent;
    this.mTvLimit = mTvLimit;
    this.mTvScore = mTvScore;
    this.mTvTitle = mTvTitle;
    this.mViewEmpty = mViewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterGorpUpScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterGorpUpScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to it happens in the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adapter_gorp_up_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterGorpUpScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and write id first, so breaking out reports the earliest missing
    // view. With mTvTitle absent, id is R.id.mTvTitle when control reaches the exception.
    missingId: {
      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mTvLimit;
      TextView mTvLimit = ViewBindings.findChildViewById(rootView, id);
      if (mTvLimit == null) {
        break missingId;
      }

      id = R.id.mTvScore;
      TextView mTvScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvScore == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewEmpty;
      View mViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmpty == null) {
        break missingId;
      }

      // The root itself is never looked up, so this cast is what requires it to be a LinearLayout;
      // another type throws ClassCastException.
      return new TxAdapterGorpUpScoreBinding((LinearLayout) rootView, mRlContent, mTvLimit, mTvScore,
          mTvTitle, mViewEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/mTvTitle, rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
