/*
 * Binds tx_dialog_edit_head, a LinearLayout root with a single TextView named mIvAblum, into a
 * holder. inflate creates the tree and delegates to bind, which requires that one child to be
 * present.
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

public final class TxDialogEditHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as TextView, so the layout view with this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView mIvAblum;

  private TxDialogEditHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView mIvAblum) {
    this.rootView = rootView;
    this.mIvAblum = mIvAblum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_edit_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogEditHeadBinding bind(@NonNull View rootView) {
    // Holds the one id searched, so the exception names it when that view is absent.
    int id;
    missingId: {
      id = R.id.mIvAblum;
      TextView mIvAblum = ViewBindings.findChildViewById(rootView, id);
      if (mIvAblum == null) {
        break missingId;
      }

      return new TxDialogEditHeadBinding((LinearLayout) rootView, mIvAblum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
