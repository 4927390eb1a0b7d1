/*
 * Wraps a layout whose whole content is one TextView, used as both the root and the mTvFastContent
 * field.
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

public final class TxAdapterChatFastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView; there are no child views to find, so bind does no id lookups.
   */
  @NonNull
  public final TextView mTvFastContent;

  private TxAdapterChatFastBinding(@NonNull TextView rootView, @NonNull TextView mTvFastContent) {
    this.rootView = rootView;
    this.mTvFastContent = mTvFastContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterChatFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterChatFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_chat_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterChatFastBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check the cast below would accept null and the
    // binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new TxAdapterChatFastBinding((TextView) rootView, textView);
  }
}
