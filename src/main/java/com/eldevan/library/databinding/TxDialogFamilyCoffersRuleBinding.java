/*
 * Binds the tx_dialog_family_coffers_rule layout: a RelativeLayout root with an ImageView and a
 * RecyclerView. inflate builds the tree and hands the root to bind. bind finds both required
 * children by id and throws, naming the missing one, if either is absent.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxDialogFamilyCoffersRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  /**
   * Only the RecyclerView itself is bound. It shows no items until the code using the binding
   * gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView mRecycler;

  private TxDialogFamilyCoffersRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvCancel, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyCoffersRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyCoffersRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_family_coffers_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyCoffersRuleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // With two lookups, the message names mIvCancel when both are missing, and names mRecycler
    // only when mIvCancel was found.
    missingId: {
      id = R.id.mIvCancel;
      ImageView mIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // rootView must be this layout's RelativeLayout root, or the cast throws ClassCastException.
      return new TxDialogFamilyCoffersRuleBinding((RelativeLayout) rootView, mIvCancel, mRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
