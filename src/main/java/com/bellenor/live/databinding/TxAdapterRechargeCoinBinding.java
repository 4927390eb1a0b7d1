/*
 * Maps the layout tx_adapter_recharge_coin, a RelativeLayout root, onto five child fields: an
 * ImageView, a LinearLayout and three TextViews. Both inflate overloads end in bind. bind looks up
 * each child by id in field order and throws at the first missing one. Unlike the rank bindings,
 * mLlClick here is a real child found by id, not the root itself.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterRechargeCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvFirstRecharge;

  /**
   * A descendant of the root located through its own id, so it is a different object from
   * rootView.
   */
  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvMoreSend;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private TxAdapterRechargeCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvFirstRecharge, @NonNull LinearLayout mLlClick,
      @NonNull TextView mTvCoin, @NonNull TextView mTvMoney, @NonNull TextView mTvMoreSend) {
    this.rootView = rootView;
    this.mIvFirstRecharge = mIvFirstRecharge;
    this.mLlClick = mLlClick;
    this.mTvCoin = mTvCoin;
    this.mTvMoney = mTvMoney;
    this.mTvMoreSend = mTvMoreSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately.
    View root = inflater.inflate(R.layout.tx_adapter_recharge_coin, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRechargeCoinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Search order is mIvFirstRecharge, mLlClick, mTvCoin, mTvMoney, mTvMoreSend, and only the
      // first absent id is reported.
      ImageView mIvFirstRecharge = ViewBindings.findChildViewById(rootView, R.id.mIvFirstRecharge);
      if (mIvFirstRecharge == null) {
        id = R.id.mIvFirstRecharge;
        break missingId;
      }

      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a LinearLayout throws ClassCastException rather than breaking out.
      LinearLayout mLlClick = ViewBindings.findChildViewById(rootView, R.id.mLlClick);
      if (mLlClick == null) {
        id = R.id.mLlClick;
        break missingId;
      }

      TextView mTvCoin = ViewBindings.findChildViewById(rootView, R.id.mTvCoin);
      if (mTvCoin == null) {
        id = R.id.mTvCoin;
        break missingId;
      }

      TextView mTvMoney = ViewBindings.findChildViewById(rootView, R.id.mTvMoney);
      if (mTvMoney == null) {
        id = R.id.mTvMoney;
        break missingId;
      }

      TextView mTvMoreSend = ViewBindings.findChildViewById(rootView, R.id.mTvMoreSend);
      if (mTvMoreSend == null) {
        id = R.id.mTvMoreSend;
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new TxAdapterRechargeCoinBinding((RelativeLayout) rootView, mIvFirstRecharge, mLlClick,
          mTvCoin, mTvMoney, mTvMoreSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
