/*
 * Wraps the tx_fragment_mall layout, a RelativeLayout root holding one required TextView, mTvBuy.
 * inflate routes through bind, which fails with the missing id's resource name if that view is
 * absent.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxFragmentMallBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView mTvBuy;

  private TxFragmentMallBinding(RelativeLayout rootView, TextView mTvBuy) {
    this.rootView = rootView;
    this.mTvBuy = mTvBuy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller must add getRoot() to a container.
   */
  public static TxFragmentMallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TxFragmentMallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.tx_fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TxFragmentMallBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mTvBuy;
      TextView mTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuy == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; getRoot returns this same object.
      return new TxFragmentMallBinding((RelativeLayout) rootView, mTvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
