/*
 * Binds the tx_dialog_share layout to its four text views mTvQQ, mTvSina, mTvWx and mTvWxCri under
 * a LinearLayout root. Control flows from inflate to bind, which looks up each id in the order the
 * fields are declared. The first lookup that returns null aborts construction with a
 * NullPointerException that names that id, so a returned instance never holds a null view.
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

public final class TxDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvQQ;

  @NonNull
  public final TextView mTvSina;

  @NonNull
  public final TextView mTvWx;

  @NonNull
  public final TextView mTvWxCri;

  private TxDialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvQQ,
      @NonNull TextView mTvSina, @NonNull TextView mTvWx, @NonNull TextView mTvWxCri) {
    this.rootView = rootView;
    this.mTvQQ = mTvQQ;
    this.mTvSina = mTvSina;
    this.mTvWx = mTvWx;
    this.mTvWxCri = mTvWxCri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the branch below so the
    // inflater's return value stays the layout root.
    View root = inflater.inflate(R.layout.tx_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogShareBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that the error path after the block can report
      // exactly which view failed.
      id = R.id.mTvQQ;
      TextView mTvQQ = ViewBindings.findChildViewById(rootView, id);
      if (mTvQQ == null) {
        break missingId;
      }

      id = R.id.mTvSina;
      TextView mTvSina = ViewBindings.findChildViewById(rootView, id);
      if (mTvSina == null) {
        break missingId;
      }

      id = R.id.mTvWx;
      TextView mTvWx = ViewBindings.findChildViewById(rootView, id);
      if (mTvWx == null) {
        break missingId;
      }

      id = R.id.mTvWxCri;
      TextView mTvWxCri = ViewBindings.findChildViewById(rootView, id);
      if (mTvWxCri == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked until here; any other root type throws
      // ClassCastException.
      return new TxDialogShareBinding((LinearLayout) rootView, mTvQQ, mTvSina, mTvWx, mTvWxCri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
