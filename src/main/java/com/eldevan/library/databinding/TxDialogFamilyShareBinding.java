/*
 * Holds the tx_dialog_family_share layout's LinearLayout root and its five TextViews: mTvApp,
 * mTvQQ, mTvSina, mTvWx and mTvWxCri. Callers get an instance from either inflate overload or by
 * passing an existing root to bind. All of these paths end in bind, which finds each TextView by
 * ID and throws a NullPointerException naming the first one that is absent. The fields are final
 * and assigned once, so an instance always refers to the view tree it was bound from.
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

public final class TxDialogFamilyShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvApp;

  @NonNull
  public final TextView mTvQQ;

  @NonNull
  public final TextView mTvSina;

  @NonNull
  public final TextView mTvWx;

  @NonNull
  public final TextView mTvWxCri;

  private TxDialogFamilyShareBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvApp,
      @NonNull TextView mTvQQ, @NonNull TextView mTvSina, @NonNull TextView mTvWx,
      @NonNull TextView mTvWxCri) {
    this.rootView = rootView;
    this.mTvApp = mTvApp;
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
  public static TxDialogFamilyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_family_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in a fixed order. The first null result ends the block, and the later IDs
    // are left unsearched.
    missingId: {
      id = R.id.mTvApp;
      TextView mTvApp = ViewBindings.findChildViewById(rootView, id);
      if (mTvApp == null) {
        break missingId;
      }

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

      // Reaching here means all five lookups succeeded. The root is cast to LinearLayout, which
      // throws if the layout's root element is of another type.
      return new TxDialogFamilyShareBinding((LinearLayout) rootView, mTvApp, mTvQQ, mTvSina, mTvWx,
          mTvWxCri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
