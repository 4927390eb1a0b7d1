/*
 * Wraps one inflated tx_adpter_invite_rule layout and gives typed access to its two text views.
 * inflate builds the layout detached and hands the root to bind, which finds mTvContent and then
 * mTvNum and throws naming the first one missing.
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

public final class TxAdpterInviteRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvNum;

  private TxAdpterInviteRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdpterInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdpterInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the item root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.tx_adpter_invite_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdpterInviteRuleBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The RelativeLayout cast comes last, so a missing
      // child is reported first.
      return new TxAdpterInviteRuleBinding((RelativeLayout) rootView, mTvContent, mTvNum);
    }
    // If both children are absent, id still holds the mTvContent value, so only that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
