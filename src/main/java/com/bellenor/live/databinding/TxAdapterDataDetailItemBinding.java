/*
 * Wraps a data-detail row layout, a RelativeLayout root with a single TextView mTv1, so adapter
 * code can set its text through a field. inflate builds the view tree and hands it to bind, which
 * checks that mTv1 exists before creating the instance.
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

public final class TxAdapterDataDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTv1;

  private TxAdapterDataDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTv1) {
    this.rootView = rootView;
    this.mTv1 = mTv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterDataDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are generated for the root and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterDataDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_data_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterDataDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, the labelled block exits only when mTv1 is absent. The code
    // after the block then turns that ID into its resource name for the exception message.
    missingId: {
      id = R.id.mTv1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      return new TxAdapterDataDetailItemBinding((RelativeLayout) rootView, mTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
