/*
 * Wraps the tx_adapter_text_height64 layout, whose root is a lone TextView, so there is no child
 * lookup and nothing can be missing.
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

public final class TxAdapterTextHeight64Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvContent;

  private TxAdapterTextHeight64Binding(@NonNull TextView rootView, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterTextHeight64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterTextHeight64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_text_height64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterTextHeight64Binding bind(@NonNull View rootView) {
    // This explicit check runs even though the parameter is annotated @NonNull, so a null root
    // fails here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content view is the root itself, so mTvContent and getRoot() are one object. A root that
    // is not a TextView throws ClassCastException.
    TextView mTvContent = (TextView) rootView;

    return new TxAdapterTextHeight64Binding((TextView) rootView, mTvContent);
  }
}
