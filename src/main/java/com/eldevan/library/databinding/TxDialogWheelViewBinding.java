/*
 * Binds the R.layout.tx_dialog_wheel_view layout, a LinearLayout root with three TextViews and a
 * WheelPickView. bind() resolves the four IDs one by one and either returns a binding whose fields
 * are all non-null or throws for the first missing ID.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.view.wheel.WheelPickView;

public final class TxDialogWheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four view fields are final and non-null, because the constructor runs only when bind() has
   * found every view.
   */
  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The view under R.id.mWheel must be a WheelPickView. The cast on assignment in bind() throws a
   * ClassCastException if the layout uses a different class.
   */
  @NonNull
  public final WheelPickView mWheel;

  private TxDialogWheelViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvSure, @NonNull TextView mTvTitle, @NonNull WheelPickView mWheel) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvSure = mTvSure;
    this.mTvTitle = mTvTitle;
    this.mWheel = mWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the parent only supplies layout params.
    // Attaching, when requested, is done below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogWheelViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit. id names the current lookup, so after any break it
    // identifies the missing view.
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Looked up last: if mTvTitle and mWheel are both missing, only mTvTitle is reported.
      id = R.id.mWheel;
      WheelPickView mWheel = ViewBindings.findChildViewById(rootView, id);
      if (mWheel == null) {
        break missingId;
      }

      // Only reached on full success. The cast requires the layout root to be a LinearLayout.
      return new TxDialogWheelViewBinding((LinearLayout) rootView, mTvCancel, mTvSure, mTvTitle,
          mWheel);
    }
    // getResourceName gives the ID's full name for the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
