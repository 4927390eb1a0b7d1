/*
 * Binds the tx_dialog_family_apply layout to typed fields for one LinearLayout container and three
 * text views. Either inflate method builds the tree and passes its root to bind. bind resolves the
 * four required children in a fixed order and throws on the first one it cannot find. A returned
 * binding therefore always has every field set.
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

public final class TxDialogFamilyApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as LinearLayout. The generic lookup result is cast on assignment, so a view
   * of another class with this id fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout mLlPassContent;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvPass;

  @NonNull
  public final TextView mTvRefuse;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private TxDialogFamilyApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlPassContent, @NonNull TextView mTvCancel, @NonNull TextView mTvPass,
      @NonNull TextView mTvRefuse) {
    this.rootView = rootView;
    this.mLlPassContent = mLlPassContent;
    this.mTvCancel = mTvCancel;
    this.mTvPass = mTvPass;
    this.mTvRefuse = mTvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_family_apply, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyApplyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mLlPassContent;
      LinearLayout mLlPassContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlPassContent == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvPass;
      TextView mTvPass = ViewBindings.findChildViewById(rootView, id);
      if (mTvPass == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order must match the constructor's
      // parameters or the fields would be swapped without any compile error.
      return new TxDialogFamilyApplyBinding((LinearLayout) rootView, mLlPassContent, mTvCancel,
          mTvPass, mTvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
