/*
 * Binds the tx_dialog_invite_rule layout, a RelativeLayout root, to typed references for two
 * ImageViews, a RecyclerView and a nested RelativeLayout. Inflation always ends in bind, which
 * checks every child before the private constructor runs, so a returned binding never holds a null
 * view.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogInviteRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvRuleTop;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlInViteTop;

  @NonNull
  public final ImageView mTvKnow;

  private TxDialogInviteRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvRuleTop, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout mRlInViteTop, @NonNull ImageView mTvKnow) {
    this.rootView = rootView;
    this.mIvRuleTop = mIvRuleTop;
    this.mRecycler = mRecycler;
    this.mRlInViteTop = mRlInViteTop;
    this.mTvKnow = mTvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root gets no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static TxDialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which bind needs
    // because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.tx_dialog_invite_rule, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogInviteRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order: mIvRuleTop, mRecycler, mRlInViteTop, mTvKnow. If mRecycler is
    // absent, mRlInViteTop and mTvKnow are never searched and the error names mRecycler.
    missingId: {
      id = R.id.mIvRuleTop;
      ImageView mIvRuleTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvRuleTop == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlInViteTop;
      RelativeLayout mRlInViteTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlInViteTop == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      ImageView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all four
      // children were found.
      return new TxDialogInviteRuleBinding((RelativeLayout) rootView, mIvRuleTop, mRecycler,
          mRlInViteTop, mTvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
