/*
 * Binds the tx_adapter_coffers_rule_child layout, whose root is itself a single TextView: bind
 * casts the root and stores it twice, as rootView and as mTvContent, so no child lookup by id is
 * needed.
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

public final class TxAdapterCoffersRuleChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvContent;

  private TxAdapterCoffersRuleChildBinding(@NonNull TextView rootView,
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
  public static TxAdapterCoffersRuleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCoffersRuleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_coffers_rule_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no id to report, a null root is rejected with the message rootView instead of a resource
   * name; a root that is not a TextView throws ClassCastException at the cast.
   */
  @NonNull
  public static TxAdapterCoffersRuleChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView mTvContent = (TextView) rootView;

    return new TxAdapterCoffersRuleChildBinding((TextView) rootView, mTvContent);
  }
}
