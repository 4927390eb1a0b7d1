/*
 * Binds the R.layout.tx_dialog_turn_buy_ticket layout, a LinearLayout root with one RecyclerView
 * and three TextViews. The inflate overloads produce the root view and hand it to bind(), which
 * resolves each child ID in order and either returns a binding with all four views non-null or
 * throws for the first one missing.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;

public final class TxDialogTurnBuyTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four view fields are final and non-null, because bind() calls the constructor only after
   * every lookup has succeeded.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvCoinNum;

  @NonNull
  public final TextView mTvSureBuy;

  @NonNull
  public final TextView mTvTitle;

  private TxDialogTurnBuyTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvCoinNum, @NonNull TextView mTvSureBuy,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvCoinNum = mTvCoinNum;
    this.mTvSureBuy = mTvSureBuy;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogTurnBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogTurnBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false so that bind() works on the inflated root itself. The
    // parent only supplies layout params, and attaching is done by the branch below.
    View root = inflater.inflate(R.layout.tx_dialog_turn_buy_ticket, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTurnBuyTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. Since id is assigned before each search, it
    // still holds the ID that was not found.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvCoinNum;
      TextView mTvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinNum == null) {
        break missingId;
      }

      // Order matters for the error only: if mTvCoinNum is missing, mTvSureBuy is never searched,
      // and the message names mTvCoinNum.
      id = R.id.mTvSureBuy;
      TextView mTvSureBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvSureBuy == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only on full success. The root must be a LinearLayout for the cast.
      return new TxDialogTurnBuyTicketBinding((LinearLayout) rootView, mRecycler, mTvCoinNum,
          mTvSureBuy, mTvTitle);
    }
    // Turns the unresolved ID into its resource name so the thrown NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
