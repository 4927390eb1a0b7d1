/*
 * Wraps the tx_activity_have_phone layout. inflate builds the view tree, and bind finds the two
 * required TextViews under its root. bind then either returns an object holding them or throws,
 * naming the first one that is absent. Callers use the public fields and getRoot instead of
 * repeating the lookups.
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

public final class TxActivityHavePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvChange;

  @NonNull
  public final TextView mTvPhone;

  /**
   * Private, so bind is the only way to get an instance, and every instance therefore holds
   * non-null views.
   */
  private TxActivityHavePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvChange,
      @NonNull TextView mTvPhone) {
    this.rootView = rootView;
    this.mTvChange = mTvChange;
    this.mTvPhone = mTvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityHavePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityHavePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that root is the layout's own top view, which bind needs; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.tx_activity_have_phone, parent, false);
    // If attachToParent is true while parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityHavePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mTvChange;
      TextView mTvChange = ViewBindings.findChildViewById(rootView, id);
      if (mTvChange == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new TxActivityHavePhoneBinding((LinearLayout) rootView, mTvChange, mTvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
