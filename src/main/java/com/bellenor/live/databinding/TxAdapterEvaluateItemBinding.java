/*
 * Binds an evaluation item: a RelativeLayout root with one TextView mTvEvaluate. Both inflate
 * overloads end in bind, so every path checks that mTvEvaluate exists before the binding object is
 * built.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvEvaluate;

  private TxAdapterEvaluateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvEvaluate) {
    this.rootView = rootView;
    this.mTvEvaluate = mTvEvaluate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container layout params are generated for the root and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterEvaluateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mTvEvaluate is missing, control jumps past the return, and id still holds
    // R.id.mTvEvaluate for the error text.
    missingId: {
      id = R.id.mTvEvaluate;
      TextView mTvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvEvaluate == null) {
        break missingId;
      }

      return new TxAdapterEvaluateItemBinding((RelativeLayout) rootView, mTvEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
