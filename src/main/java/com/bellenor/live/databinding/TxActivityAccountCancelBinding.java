/*
 * Gives typed access to the two required views of the tx_activity_account_cancel layout. Both
 * inflate methods end in bind, which looks up the check box and then the text view under the root.
 * If either is missing, bind throws and names the first one it cannot find, instead of returning a
 * partial binding.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityAccountCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mCbAgree;

  @NonNull
  public final TextView mTvSure;

  private TxActivityAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mCbAgree, @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mCbAgree = mCbAgree;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done afterwards so that the binding's root
    // is the layout, not the parent.
    View root = inflater.inflate(R.layout.tx_activity_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityAccountCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // mCbAgree is sought first, so if both views are missing the error names mCbAgree.
    missingId: {
      id = R.id.mCbAgree;
      CheckBox mCbAgree = ViewBindings.findChildViewById(rootView, id);
      if (mCbAgree == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      return new TxActivityAccountCancelBinding((LinearLayout) rootView, mCbAgree, mTvSure);
    }
    // Reached only through a break; the name is resolved from the last id assigned, which is the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
