/*
 * Binds the R.layout.tx_dialog_turn_logs layout, a LinearLayout root with a single required
 * ImageView, mIvBack. bind() either finds that view and builds the binding or throws with the
 * view's resource name.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxDialogTurnLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  /**
   * Private, so the only way to get an instance is through bind(), which has already checked that
   * mIvBack exists.
   */
  private TxDialogTurnLogsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBack) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogTurnLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogTurnLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attach is always false here. Attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_turn_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTurnLogsBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the block either returns the binding or breaks with id set to
    // R.id.mIvBack.
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new TxDialogTurnLogsBinding((LinearLayout) rootView, mIvBack);
    }
    // Turns the ID into its resource name so the NullPointerException below names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
