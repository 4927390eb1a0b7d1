/*
 * Wraps the tx_adapter_invite_detail layout, a LinearLayout root with two text views, in a holder
 * of typed references. inflate builds the views and passes the root to bind. bind must find
 * mTv1_content and then mTv1_reward below the root or it throws; callers then set text through
 * mTv1Content and mTv1Reward.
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

public final class TxAdapterInviteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTv1Content;

  @NonNull
  public final TextView mTv1Reward;

  private TxAdapterInviteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTv1Content, @NonNull TextView mTv1Reward) {
    this.rootView = rootView;
    this.mTv1Content = mTv1Content;
    this.mTv1Reward = mTv1Reward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_invite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterInviteDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mTv1_content;
      // The ID mTv1_content backs the field mTv1Content; the lookup searches inside the root's
      // children, so the root's own ID never matches.
      TextView mTv1Content = ViewBindings.findChildViewById(rootView, id);
      if (mTv1Content == null) {
        break missingId;
      }

      id = R.id.mTv1_reward;
      TextView mTv1Reward = ViewBindings.findChildViewById(rootView, id);
      if (mTv1Reward == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // both texts were found.
      return new TxAdapterInviteDetailBinding((LinearLayout) rootView, mTv1Content, mTv1Reward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
