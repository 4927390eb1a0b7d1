/*
 * Binds the regular sign-in day cell: a RelativeLayout root with animation, coin and signed-state
 * images, a coin TextView and a day SuperTextView. inflate creates the tree and passes it to bind,
 * which resolves five children in order, reuses the root as mRlParent, and either returns a fully
 * populated binding or throws naming the first absent view. Every public field is final and set
 * once, so a holder can keep the binding for the life of its row.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxAdapterSignDayNomalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final ImageView mIvCoin;

  @NonNull
  public final ImageView mIvSignAfter;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mRlParent;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final SuperTextView mTvDay;

  private TxAdapterSignDayNomalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvAnim, @NonNull ImageView mIvCoin, @NonNull ImageView mIvSignAfter,
      @NonNull RelativeLayout mRlParent, @NonNull TextView mTvCoin,
      @NonNull SuperTextView mTvDay) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mIvCoin = mIvCoin;
    this.mIvSignAfter = mIvSignAfter;
    this.mRlParent = mRlParent;
    this.mTvCoin = mTvCoin;
    this.mTvDay = mTvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSignDayNomalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSignDayNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_sign_day_nomal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSignDayNomalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching; for example, if mIvCoin and mTvDay are both absent,
    // the block exits at the mIvCoin check and the message names mIvCoin, the earlier one.
    missingId: {
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mIvCoin;
      ImageView mIvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoin == null) {
        break missingId;
      }

      id = R.id.mIvSignAfter;
      ImageView mIvSignAfter = ViewBindings.findChildViewById(rootView, id);
      if (mIvSignAfter == null) {
        break missingId;
      }

      // Taken from the root by cast because the child search does not include the root itself; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout mRlParent = (RelativeLayout) rootView;

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      SuperTextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
        break missingId;
      }

      return new TxAdapterSignDayNomalBinding((RelativeLayout) rootView, mIvAnim, mIvCoin,
          mIvSignAfter, mRlParent, mTvCoin, mTvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
