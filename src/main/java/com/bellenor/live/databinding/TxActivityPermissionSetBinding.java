/*
 * Wraps the tx_activity_permission_set layout, whose root is a LinearLayout, and gives callers
 * typed access to its single RecyclerView. Callers either call inflate, which builds the view tree
 * and then passes it to bind, or call bind directly on a tree they already hold. Both paths end in
 * the private constructor, so an instance always holds a non-null root and recycler.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityPermissionSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  private TxActivityPermissionSetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // is done below, and if attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.tx_activity_permission_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityPermissionSetBinding bind(@NonNull View rootView) {
    RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, R.id.mRecycler);
    if (mRecycler == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mRecycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TxActivityPermissionSetBinding((LinearLayout) rootView, mRecycler);
  }
}
