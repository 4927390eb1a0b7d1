/*
 * Wraps a read-status label layout whose root is a single TextView, exposed as both the root and
 * mTvReadStatus.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotix.chatui.R;

public final class TxLayoutAdapterReadStatusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text here changes the root view itself.
   */
  @NonNull
  public final TextView mTvReadStatus;

  private TxLayoutAdapterReadStatusBinding(@NonNull TextView rootView,
      @NonNull TextView mTvReadStatus) {
    this.rootView = rootView;
    this.mTvReadStatus = mTvReadStatus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLayoutAdapterReadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutAdapterReadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than passed to the inflater; a null parent with
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.tx_layout_adapter_read_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutAdapterReadStatusBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a binding with null fields could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a TextView.
    TextView textView = (TextView) rootView;

    return new TxLayoutAdapterReadStatusBinding((TextView) rootView, textView);
  }
}
