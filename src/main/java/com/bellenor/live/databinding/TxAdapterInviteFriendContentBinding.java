/*
 * Wraps the tx_adapter_invite_friend_content layout, a RelativeLayout root holding three text
 * views, in a holder of typed references. inflate produces the views and passes the root to bind.
 * bind looks up mTvContent, mTvHint and mTvTitle in that alphabetical order and builds the holder
 * only when all three exist.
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

public final class TxAdapterInviteFriendContentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which keeps the RelativeLayout type so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvTitle;

  private TxAdapterInviteFriendContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvHint, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvHint = mTvHint;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterInviteFriendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterInviteFriendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned View is the layout's root and not the parent;
    // here the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.tx_adapter_invite_friend_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterInviteFriendContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        // Example: with mTvHint and mTvTitle both absent, control leaves the block here with id
        // still R.id.mTvHint, so the message names mTvHint and mTvTitle is never checked.
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new TxAdapterInviteFriendContentBinding((RelativeLayout) rootView, mTvContent, mTvHint,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
