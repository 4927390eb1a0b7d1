/*
 * Binds the tx_adapter_time_choose_item layout, whose RelativeLayout root doubles as the content
 * container, plus a TextView for its data. Only mTvData needs a lookup, and bind throws a
 * NullPointerException naming it when the root has no such child.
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

public final class TxAdapterTimeChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvData;

  private TxAdapterTimeChooseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRlContent, @NonNull TextView mTvData) {
    this.rootView = rootView;
    this.mRlContent = mRlContent;
    this.mTvData = mTvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterTimeChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterTimeChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_time_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterTimeChooseItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The root layout itself is the content view.
      RelativeLayout mRlContent = (RelativeLayout) rootView;

      id = R.id.mTvData;
      TextView mTvData = ViewBindings.findChildViewById(rootView, id);
      if (mTvData == null) {
        break missingId;
      }

      return new TxAdapterTimeChooseItemBinding((RelativeLayout) rootView, mRlContent, mTvData);
    }
    // Reached only when mTvData is missing, since id is assigned nowhere else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
