/*
 * Holds typed references into one inflated dialog layout rooted at a RelativeLayout. Both inflate
 * overloads build the view tree and hand it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind finds every required id before constructing anything, so an instance exists only
 * when all of them were found. The final fields stay tied to that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogFamilyAirDropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvRule;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final TextView mTvAirDrop;

  @NonNull
  public final TextView mTvFiveMinute;

  @NonNull
  public final TextView mTvNow;

  private TxDialogFamilyAirDropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvRule,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRlEmpty,
      @NonNull TextView mTvAirDrop, @NonNull TextView mTvFiveMinute, @NonNull TextView mTvNow) {
    this.rootView = rootView;
    this.mIvRule = mIvRule;
    this.mRecycler = mRecycler;
    this.mRlEmpty = mRlEmpty;
    this.mTvAirDrop = mTvAirDrop;
    this.mTvFiveMinute = mTvFiveMinute;
    this.mTvNow = mTvNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyAirDropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached; the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyAirDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only supplies layout params, and the next lines do
    // the attaching. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tx_dialog_family_air_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyAirDropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null exits with id still naming that view. If
    // mRecycler is absent, for example, the message names mRecycler and the later ids go
    // unchecked.
    missingId: {
      id = R.id.mIvRule;
      ImageView mIvRule = ViewBindings.findChildViewById(rootView, id);
      if (mIvRule == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mTvAirDrop;
      TextView mTvAirDrop = ViewBindings.findChildViewById(rootView, id);
      if (mTvAirDrop == null) {
        break missingId;
      }

      id = R.id.mTvFiveMinute;
      TextView mTvFiveMinute = ViewBindings.findChildViewById(rootView, id);
      if (mTvFiveMinute == null) {
        break missingId;
      }

      id = R.id.mTvNow;
      TextView mTvNow = ViewBindings.findChildViewById(rootView, id);
      if (mTvNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new TxDialogFamilyAirDropBinding((RelativeLayout) rootView, mIvRule, mRecycler,
          mRlEmpty, mTvAirDrop, mTvFiveMinute, mTvNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
