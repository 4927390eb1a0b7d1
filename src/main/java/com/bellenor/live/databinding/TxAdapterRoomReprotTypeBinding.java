/*
 * Maps the layout tx_adapter_room_reprot_type, a LinearLayout root with one TextView, onto typed
 * fields. Both inflate overloads end in bind, which finds the single child by id and throws if it
 * is absent.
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

public final class TxAdapterRoomReprotTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvReportType;

  /**
   * Private, so every instance has passed bind's lookup.
   */
  private TxAdapterRoomReprotTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvReportType) {
    this.rootView = rootView;
    this.mTvReportType = mTvReportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterRoomReprotTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRoomReprotTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.tx_adapter_room_reprot_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRoomReprotTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      TextView mTvReportType = ViewBindings.findChildViewById(rootView, R.id.mTvReportType);
      if (mTvReportType == null) {
        id = R.id.mTvReportType;
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TxAdapterRoomReprotTypeBinding((LinearLayout) rootView, mTvReportType);
    }
    // The int id is resolved to its resource name so the error names mTvReportType rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
