/*
 * Binds the tx_activity_task_new_user layout, rooted in a LinearLayout, to a TxMeaRecyclerView and
 * a TextView. inflate and bind are the only ways to get an instance. bind confirms both ids exist
 * before constructing it, so the fields are never null afterwards.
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

import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxActivityTaskNewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxMeaRecyclerView mRecyclerTaskNew;

  @NonNull
  public final TextView mTvNewUser;

  private TxActivityTaskNewUserBinding(@NonNull LinearLayout rootView,
      @NonNull TxMeaRecyclerView mRecyclerTaskNew, @NonNull TextView mTvNewUser) {
    this.rootView = rootView;
    this.mRecyclerTaskNew = mRecyclerTaskNew;
    this.mTvNewUser = mTvNewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityTaskNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityTaskNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_task_new_user, parent, false);
    if (attachToParent) {
      // parent must be non-null here. inflate itself was told not to attach, so this call is the
      // only attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityTaskNewUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Two lookups run, mRecyclerTaskNew then mTvNewUser. A null from either breaks out with id set
    // to that view and skips the return.
    missingId: {
      id = R.id.mRecyclerTaskNew;
      TxMeaRecyclerView mRecyclerTaskNew = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTaskNew == null) {
        break missingId;
      }

      id = R.id.mTvNewUser;
      TextView mTvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (mTvNewUser == null) {
        break missingId;
      }

      return new TxActivityTaskNewUserBinding((LinearLayout) rootView, mRecyclerTaskNew,
          mTvNewUser);
    }
    // For example, a layout that lacks mRecyclerTaskNew stops at the first lookup. mTvNewUser is
    // never searched, and only mRecyclerTaskNew appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
