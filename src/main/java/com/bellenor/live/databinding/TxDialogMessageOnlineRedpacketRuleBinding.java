/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView and a TextView, so callers
 * get typed references instead of repeated view lookups. Callers either inflate the layout through
 * one of the inflate overloads, which always end in bind, or pass an already inflated root
 * straight to bind. bind resolves every child once, and the instance keeps those references for
 * its lifetime.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogMessageOnlineRedpacketRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvKnow;

  private TxDialogMessageOnlineRedpacketRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvKnow) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvKnow = mTvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogMessageOnlineRedpacketRuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMessageOnlineRedpacketRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.tx_dialog_message_online_redpacket_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMessageOnlineRedpacketRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view that could not be found.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      TextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      return new TxDialogMessageOnlineRedpacketRuleBinding((LinearLayout) rootView, mRecycler,
          mTvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
