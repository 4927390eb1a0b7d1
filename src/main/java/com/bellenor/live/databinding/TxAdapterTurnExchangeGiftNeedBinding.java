/*
 * Binds the tx_adapter_turn_exchange_gift_need layout, a LinearLayout root with a FrescoImageView
 * and TextViews for name, held number and needed number. Inflating through either overload leads
 * to bind, which looks up mIvImg, mTvHaveNum, mTvName and mTvNeedNum in that order. A missing view
 * ends the chain at once, so the resulting NullPointerException names only the earliest absent id.
 * A returned binding always has all four fields non-null.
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

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterTurnExchangeGiftNeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvHaveNum;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNeedNum;

  private TxAdapterTurnExchangeGiftNeedBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvHaveNum, @NonNull TextView mTvName,
      @NonNull TextView mTvNeedNum) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvHaveNum = mTvHaveNum;
    this.mTvName = mTvName;
    this.mTvNeedNum = mTvNeedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterTurnExchangeGiftNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; adding getRoot() to a parent is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterTurnExchangeGiftNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_turn_exchange_gift_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterTurnExchangeGiftNeedBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      // Looked up second, so a missing mTvHaveNum is reported even if mTvName and mTvNeedNum are
      // missing too.
      id = R.id.mTvHaveNum;
      TextView mTvHaveNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveNum == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNeedNum;
      TextView mTvNeedNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNeedNum == null) {
        break missingId;
      }

      // Reached only after all four lookups found views; the root must be a LinearLayout for the
      // cast.
      return new TxAdapterTurnExchangeGiftNeedBinding((LinearLayout) rootView, mIvImg, mTvHaveNum,
          mTvName, mTvNeedNum);
    }
    // getResourceName converts the int id held at the break into a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
