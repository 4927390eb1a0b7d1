/*
 * Binds the tx_adapter_turn_buy_ticket layout, a LinearLayout that is itself the click area and
 * holds two TextViews. inflate builds the tree and defers to bind. bind reuses the root as the
 * click view, then looks up the two text children, throwing with the resource name of the first
 * one absent.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxAdapterTurnBuyTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvTicket;

  private TxAdapterTurnBuyTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlClick, @NonNull TextView mTvCoin, @NonNull TextView mTvTicket) {
    this.rootView = rootView;
    this.mLlClick = mLlClick;
    this.mTvCoin = mTvCoin;
    this.mTvTicket = mTvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterTurnBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterTurnBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.tx_adapter_turn_buy_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterTurnBuyTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mLlClick is the root cast, not a lookup, so it can never be missing. The break paths below
      // fire only for the two text views, and id is first set after this line.
      LinearLayout mLlClick = (LinearLayout) rootView;

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvTicket;
      TextView mTvTicket = ViewBindings.findChildViewById(rootView, id);
      if (mTvTicket == null) {
        break missingId;
      }

      return new TxAdapterTurnBuyTicketBinding((LinearLayout) rootView, mLlClick, mTvCoin,
          mTvTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
