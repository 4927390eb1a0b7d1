/*
 * Binds tx_adapter_commom_data, a RelativeLayout root holding one data text. mRlContent is not a
 * separate child: it is the root itself, so only mTvData is looked up. Both inflate overloads
 * reach bind, the single place where a binding is built.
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

public final class TxAdapterCommomDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvData;

  private TxAdapterCommomDataBinding(@NonNull RelativeLayout rootView,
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
  public static TxAdapterCommomDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here contributes layout params, and the view is added to it only when
    // attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_adapter_commom_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommomDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before the missing-view check. mRlContent and rootView end up as the same object.
      RelativeLayout mRlContent = (RelativeLayout) rootView;

      // mTvData is the only lookup, so it is the only id that can appear in the missing-view
      // message.
      id = R.id.mTvData;
      TextView mTvData = ViewBindings.findChildViewById(rootView, id);
      if (mTvData == null) {
        break missingId;
      }

      return new TxAdapterCommomDataBinding((RelativeLayout) rootView, mRlContent, mTvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
