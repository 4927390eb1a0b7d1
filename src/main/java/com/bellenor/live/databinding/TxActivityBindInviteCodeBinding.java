/*
 * Binds a TxEditText and a TextView from the tx_activity_bind_invite_code layout to typed fields.
 * Inflation, optional attachment to a parent and the lookups in bind happen in that order. bind
 * refuses to build a binding unless both views are present.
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

import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxActivityBindInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxEditText mEtInviteCode;

  @NonNull
  public final TextView mTvBind;

  private TxActivityBindInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TxEditText mEtInviteCode, @NonNull TextView mTvBind) {
    this.rootView = rootView;
    this.mEtInviteCode = mEtInviteCode;
    this.mTvBind = mTvBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and its XML layout
    // parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityBindInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mEtInviteCode;
      // The assignment casts the generic result, so a view of another type with this id throws
      // ClassCastException rather than being returned.
      TxEditText mEtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtInviteCode == null) {
        break missingId;
      }

      id = R.id.mTvBind;
      TextView mTvBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvBind == null) {
        break missingId;
      }

      return new TxActivityBindInviteCodeBinding((LinearLayout) rootView, mEtInviteCode, mTvBind);
    }
    // Only reached after a break, with id naming the view that was searched for last and not
    // found, either mEtInviteCode or mTvBind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
