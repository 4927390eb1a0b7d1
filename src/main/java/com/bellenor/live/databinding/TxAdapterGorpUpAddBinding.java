/*
 * Wraps the tx_adapter_gorp_up_add layout, whose root is a LinearLayout, and exposes its
 * RelativeLayout, two TextViews and plain View as final fields. Both inflate overloads end in
 * bind, and bind can also take a root inflated elsewhere. bind looks up each child by id and
 * either returns a binding with every field filled or throws, so no field is null once
 * constructed.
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

public final class TxAdapterGorpUpAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvLimit;

  @NonNull
  public final TextView mTvScore;

  @NonNull
  public final View mViewEmpty;

  private TxAdapterGorpUpAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRlContent, @NonNull TextView mTvLimit, @NonNull TextView mTvScore,
      @NonNull View mViewEmpty) {
    this.rootView = rootView;
    this.mRlContent = mRlContent;
    this.mTvLimit = mTvLimit;
    this.mTvScore = mTvScore;
    this.mViewEmpty = mViewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterGorpUpAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterGorpUpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take its layout params from the
    // parent without being added yet. Attaching happens just below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_gorp_up_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterGorpUpAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is stored before each lookup, so a break leaves it holding the first id, in this
    // order, that was not found. A layout lacking both mTvLimit and mViewEmpty reports mTvLimit.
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

      id = R.id.mViewEmpty;
      View mViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmpty == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new TxAdapterGorpUpAddBinding((LinearLayout) rootView, mRlContent, mTvLimit, mTvScore,
          mViewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
