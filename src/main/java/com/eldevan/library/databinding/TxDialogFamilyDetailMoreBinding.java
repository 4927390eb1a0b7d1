/*
 * Holds typed references to the views of the tx_dialog_family_detail_more layout, which is a
 * LinearLayout root containing a RecyclerView and a TextView. Callers can inflate the layout
 * through either inflate overload, and both of those end in bind. Callers can also pass an already
 * inflated view straight to bind. bind resolves each child by ID and throws as soon as one is
 * absent, so every instance it returns has all fields non-null.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxDialogFamilyDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvCancel;

  private TxDialogFamilyDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvCancel) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with false, so it only supplies layout parameters, and
   * the view is added explicitly below when asked. attachToParent true therefore needs a non-null
   * parent.
   */
  @NonNull
  public static TxDialogFamilyDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_family_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyDetailMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      return new TxDialogFamilyDetailMoreBinding((LinearLayout) rootView, mRecycler, mTvCancel);
    }
    // id still holds the ID whose lookup failed, so the message names that view. For example, if
    // mRecycler was found but mTvCancel was not, the message ends in the resource name of
    // mTvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
