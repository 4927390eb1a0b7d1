/*
 * Wraps the tx_adapter_message_online_redpacket_rule layout, whose whole tree is a single
 * TextView. The inflate methods build that view and pass it to bind. bind exposes the same view as
 * both the root and mTvTitle.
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

public final class TxAdapterMessageOnlineRedpacketRuleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, because the layout has no children to look up.
   */
  @NonNull
  public final TextView mTvTitle;

  private TxAdapterMessageOnlineRedpacketRuleBinding(@NonNull TextView rootView,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMessageOnlineRedpacketRuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessageOnlineRedpacketRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the TextView itself;
    // attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_message_online_redpacket_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessageOnlineRedpacketRuleBinding bind(@NonNull View rootView) {
    // Guards against a null root and names the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView textView = (TextView) rootView;

    return new TxAdapterMessageOnlineRedpacketRuleBinding((TextView) rootView, textView);
  }
}
