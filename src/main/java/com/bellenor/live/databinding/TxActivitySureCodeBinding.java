/*
 * Binds the tx_activity_sure_code layout, whose root is a LinearLayout, and exposes two TextViews
 * and a SplitEditText as final fields. inflate builds the view tree and hands it to bind. bind
 * finds each view by id and either constructs the binding or throws a NullPointerException naming
 * the first id it could not find.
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

import com.hn.library.view.SplitEditText;
import com.bellenor.live.R;

public final class TxActivitySureCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Typed as SplitEditText. If the layout's view with this id is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SplitEditText splitEditText;

  private TxActivitySureCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvSure,
      @NonNull TextView mTvTitle, @NonNull SplitEditText splitEditText) {
    this.rootView = rootView;
    this.mTvSure = mTvSure;
    this.mTvTitle = mTvTitle;
    this.splitEditText = splitEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivitySureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivitySureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attaching is left to the check
    // below, which dereferences parent.
    View root = inflater.inflate(R.layout.tx_activity_sure_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivitySureCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Three lookups run in the order mTvSure, mTvTitle, splitEditText. Any null breaks out with id
    // naming that view, so the return is never reached with a null field.
    missingId: {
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

      id = R.id.splitEditText;
      SplitEditText splitEditText = ViewBindings.findChildViewById(rootView, id);
      if (splitEditText == null) {
        break missingId;
      }

      return new TxActivitySureCodeBinding((LinearLayout) rootView, mTvSure, mTvTitle,
          splitEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
