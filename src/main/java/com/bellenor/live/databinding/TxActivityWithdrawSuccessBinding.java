/*
 * Wraps the tx_activity_withdraw_success layout, a LinearLayout root with one required TextView,
 * mTvKnow. inflate creates the tree and delegates to bind. bind returns a binding only if mTvKnow
 * is found; otherwise it throws, naming the view's resource.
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

public final class TxActivityWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvKnow;

  private TxActivityWithdrawSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvKnow) {
    this.rootView = rootView;
    this.mTvKnow = mTvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind casts to
    // LinearLayout; attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.mTvKnow;
      TextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      // With a single lookup, reaching here means mTvKnow exists; the root must still be a
      // LinearLayout or the cast throws.
      return new TxActivityWithdrawSuccessBinding((LinearLayout) rootView, mTvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
