/*
 * Binds the tx_activity_server_message layout, whose root is a TxLoadingLayout containing a
 * FrameLayout. bind looks up only the frame by ID. The loading layout is the root itself, so it is
 * exposed twice, as getRoot() and as mTxLoadingLayout.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

public final class TxActivityServerMessageBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final FrameLayout mFrame;

  /**
   * Same object as rootView, taken by casting rather than by lookup.
   */
  @NonNull
  public final TxLoadingLayout mTxLoadingLayout;

  private TxActivityServerMessageBinding(@NonNull TxLoadingLayout rootView,
      @NonNull FrameLayout mFrame, @NonNull TxLoadingLayout mTxLoadingLayout) {
    this.rootView = rootView;
    this.mFrame = mFrame;
    this.mTxLoadingLayout = mTxLoadingLayout;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityServerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityServerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_server_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityServerMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById only searches beneath rootView and
      // would never return the root. A root that is not a TxLoadingLayout throws
      // ClassCastException here.
      TxLoadingLayout mTxLoadingLayout = (TxLoadingLayout) rootView;

      return new TxActivityServerMessageBinding((TxLoadingLayout) rootView, mFrame,
          mTxLoadingLayout);
    }
    // Reached only when mFrame is missing, the single ID checked in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
