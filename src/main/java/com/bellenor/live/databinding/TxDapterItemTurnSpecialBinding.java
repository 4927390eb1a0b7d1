/*
 * Binds the tx_dapter_item_turn_special layout, whose only looked-up child is a text view; the
 * root container is exposed twice. Callers inflate through either overload or pass an already
 * inflated view to bind. Once bind returns, all fields are fixed references into that one view
 * tree.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.group.TxRelativeLayout;
import com.bellenor.live.R;

public final class TxDapterItemTurnSpecialBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final TxRelativeLayout mRlLucky;

  @NonNull
  public final TextView mTvOneTicket;

  private TxDapterItemTurnSpecialBinding(@NonNull TxRelativeLayout rootView,
      @NonNull TxRelativeLayout mRlLucky, @NonNull TextView mTvOneTicket) {
    this.rootView = rootView;
    this.mRlLucky = mRlLucky;
    this.mTvOneTicket = mTvOneTicket;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDapterItemTurnSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDapterItemTurnSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so this call returns the new root; when attachToParent is true the
    // root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.tx_dapter_item_turn_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDapterItemTurnSpecialBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // No lookup here: mRlLucky is the root itself, so getRoot() and mRlLucky return the same
      // object.
      TxRelativeLayout mRlLucky = (TxRelativeLayout) rootView;

      // This is the only child that can fail, so a thrown error here always names mTvOneTicket.
      id = R.id.mTvOneTicket;
      TextView mTvOneTicket = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneTicket == null) {
        break missingId;
      }

      return new TxDapterItemTurnSpecialBinding((TxRelativeLayout) rootView, mRlLucky, mTvOneTicket);
    }
    // The id is turned into its full resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
