/*
 * Binds the end-of-run sign-in day cell, a RelativeLayout holding a box image and a day label.
 * mRlParent and the private root are the same view, so the root is exposed twice, once through
 * getRoot and once as a public field. bind resolves the two children and throws naming the first
 * one missing.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxAdapterSignDayEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBox;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout mRlParent;

  @NonNull
  public final SuperTextView mTvDay;

  private TxAdapterSignDayEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBox,
      @NonNull RelativeLayout mRlParent, @NonNull SuperTextView mTvDay) {
    this.rootView = rootView;
    this.mIvBox = mIvBox;
    this.mRlParent = mRlParent;
    this.mTvDay = mTvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSignDayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSignDayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_sign_day_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSignDayEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvBox;
      ImageView mIvBox = ViewBindings.findChildViewById(rootView, id);
      if (mIvBox == null) {
        break missingId;
      }

      // mRlParent is the root itself, so it is cast rather than looked up, since the child search
      // only looks beneath the root; id is left unchanged because this step cannot produce null.
      RelativeLayout mRlParent = (RelativeLayout) rootView;

      id = R.id.mTvDay;
      SuperTextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
        break missingId;
      }

      return new TxAdapterSignDayEndBinding((RelativeLayout) rootView, mIvBox, mRlParent, mTvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
