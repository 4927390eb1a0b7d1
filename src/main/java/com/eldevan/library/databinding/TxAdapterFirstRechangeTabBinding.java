/*
 * Binds the tx_adapter_first_rechange_tab layout, whose whole content is a single TextView, so the
 * root and the one public field are the same view.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.library.R;

public final class TxAdapterFirstRechangeTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvTab;

  private TxAdapterFirstRechangeTabBinding(@NonNull TextView rootView, @NonNull TextView mTvTab) {
    this.rootView = rootView;
    this.mTvTab = mTvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFirstRechangeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFirstRechangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_first_rechange_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFirstRechangeTabBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of child lookups, since there are no children to
    // search. A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as mTvTab. The cast throws ClassCastException if the layout's root is not a
    // TextView.
    TextView mTvTab = (TextView) rootView;

    return new TxAdapterFirstRechangeTabBinding((TextView) rootView, mTvTab);
  }
}
