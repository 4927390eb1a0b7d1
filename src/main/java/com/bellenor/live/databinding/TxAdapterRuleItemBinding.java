/*
 * Maps the layout tx_adapter_rule_item, a RelativeLayout root with one TextView, onto typed
 * fields. Callers go through either inflate overload into bind, or call bind directly, which looks
 * up the single child and throws if it is missing.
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

public final class TxAdapterRuleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvRule;

  /**
   * Private, so instances come only from bind.
   */
  private TxAdapterRuleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvRule) {
    this.rootView = rootView;
    this.mTvRule = mTvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape layout parameters, while the attach below stays optional.
    View root = inflater.inflate(R.layout.tx_adapter_rule_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRuleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      TextView mTvRule = ViewBindings.findChildViewById(rootView, R.id.mTvRule);
      if (mTvRule == null) {
        id = R.id.mTvRule;
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new TxAdapterRuleItemBinding((RelativeLayout) rootView, mTvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
