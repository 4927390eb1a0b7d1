/*
 * Exposes the single required view of the tx_activity_account_setting layout, a text view, through
 * a typed binding. The inflate methods produce the root and pass it to bind. bind fails with a
 * NullPointerException naming mTvCancelAccount when that view is absent, and otherwise wraps the
 * root and the view.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancelAccount;

  private TxActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCancelAccount) {
    this.rootView = rootView;
    this.mTvCancelAccount = mTvCancelAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, because it is used directly in
    // addView.
    View root = inflater.inflate(R.layout.tx_activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTvCancelAccount;
      TextView mTvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; only the found child is checked for null,
      // not the root's type.
      return new TxActivityAccountSettingBinding((LinearLayout) rootView, mTvCancelAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
