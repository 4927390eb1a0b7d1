/*
 * Binds tx_adapter_call_public_chat_normal, a layout whose root is itself a TextView. rootView and
 * mTvContent are therefore the same object, and no child lookup is needed.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellenor.live.R;

public final class TxAdapterCallPublicChatNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvContent;

  private TxAdapterCallPublicChatNormalBinding(@NonNull TextView rootView,
      @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCallPublicChatNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCallPublicChatNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.tx_adapter_call_public_chat_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCallPublicChatNormalBinding bind(@NonNull View rootView) {
    // This null check is the only failure path this bind reports itself. A non-TextView root
    // instead fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mTvContent is the root cast to TextView, so changes through either field affect the same
    // view.
    TextView mTvContent = (TextView) rootView;

    return new TxAdapterCallPublicChatNormalBinding((TextView) rootView, mTvContent);
  }
}
