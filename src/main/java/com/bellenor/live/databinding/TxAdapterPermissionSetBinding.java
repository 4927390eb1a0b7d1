/*
 * Maps the layout tx_adapter_permission_set onto final fields: a LinearLayout root, one ImageView
 * and two TextViews. Both inflate overloads funnel into bind. bind resolves the three children in
 * a fixed order and either returns a fully populated binding or throws before any instance exists,
 * so no field of a binding is ever null.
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

public final class TxAdapterPermissionSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvName;

  /**
   * Stores references only; every argument has already been found by bind.
   */
  private TxAdapterPermissionSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvImg,
      @NonNull TextView mTvContent, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to create layout parameters; the attach below is a separate step,
    // so both paths reach bind the same way.
    View root = inflater.inflate(R.layout.tx_adapter_permission_set, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterPermissionSetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order image, content, name and stop at the first gap. A layout missing
      // both mIvImg and mTvName therefore reports only mIvImg.
      ImageView mIvImg = ViewBindings.findChildViewById(rootView, R.id.mIvImg);
      if (mIvImg == null) {
        id = R.id.mIvImg;
        break missingId;
      }

      TextView mTvContent = ViewBindings.findChildViewById(rootView, R.id.mTvContent);
      if (mTvContent == null) {
        id = R.id.mTvContent;
        break missingId;
      }

      TextView mTvName = ViewBindings.findChildViewById(rootView, R.id.mTvName);
      if (mTvName == null) {
        id = R.id.mTvName;
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new TxAdapterPermissionSetBinding((LinearLayout) rootView, mIvImg, mTvContent, mTvName
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
