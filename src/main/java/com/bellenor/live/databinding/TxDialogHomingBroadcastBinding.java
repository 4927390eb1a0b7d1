/*
 * Binds the tx_dialog_homing_broadcast layout, whose root is a RelativeLayout, to typed fields for
 * an EditText, an inner RelativeLayout and three TextViews. inflate creates the root, and bind
 * looks the five views up in order. The binding is built only when all five are present; otherwise
 * bind throws with the missing view's resource name.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogHomingBroadcastBinding implements ViewBinding {
  /**
   * rootView and mRlContent are both RelativeLayouts but distinct views: rootView is whatever bind
   * received, and mRlContent is found by id below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mEtBroadcast;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTvBroadcastLength;

  @NonNull
  public final TextView mTvBroadcastPublish;

  private TxDialogHomingBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mEtBroadcast, @NonNull RelativeLayout mRlContent, @NonNull TextView mTv1,
      @NonNull TextView mTvBroadcastLength, @NonNull TextView mTvBroadcastPublish) {
    this.rootView = rootView;
    this.mEtBroadcast = mEtBroadcast;
    this.mRlContent = mRlContent;
    this.mTv1 = mTv1;
    this.mTvBroadcastLength = mTvBroadcastLength;
    this.mTvBroadcastPublish = mTvBroadcastPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogHomingBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogHomingBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back, with parent only
    // supplying LayoutParams. A true flag with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.tx_dialog_homing_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogHomingBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose view is missing stays in id when the break leaves this block; for
    // example, a missing mTv1 means mTvBroadcastLength and mTvBroadcastPublish are never searched.
    missingId: {
      id = R.id.mEtBroadcast;
      EditText mEtBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (mEtBroadcast == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTvBroadcastLength;
      TextView mTvBroadcastLength = ViewBindings.findChildViewById(rootView, id);
      if (mTvBroadcastLength == null) {
        break missingId;
      }

      id = R.id.mTvBroadcastPublish;
      TextView mTvBroadcastPublish = ViewBindings.findChildViewById(rootView, id);
      if (mTvBroadcastPublish == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a RelativeLayout.
      return new TxDialogHomingBroadcastBinding((RelativeLayout) rootView, mEtBroadcast,
          mRlContent, mTv1, mTvBroadcastLength, mTvBroadcastPublish);
    }
    // getResourceName gives the id's name in package:id/entry form, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
