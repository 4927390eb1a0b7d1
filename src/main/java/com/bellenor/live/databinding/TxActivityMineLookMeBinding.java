/*
 * Binds the tx_activity_mine_look_me layout to final fields: a LinearLayout root with one
 * LinearLayout and two TextViews. inflate passes the root to bind, which checks the three children
 * in order and throws with the first missing id's name, so a returned binding never holds null.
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

import com.bellenor.live.R;

public final class TxActivityMineLookMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlVipState;

  @NonNull
  public final TextView mTvLookNumHint;

  @NonNull
  public final TextView mTvOpenMember;

  private TxActivityMineLookMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlVipState, @NonNull TextView mTvLookNumHint,
      @NonNull TextView mTvOpenMember) {
    this.rootView = rootView;
    this.mLlVipState = mLlVipState;
    this.mTvLookNumHint = mTvLookNumHint;
    this.mTvOpenMember = mTvOpenMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityMineLookMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityMineLookMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.tx_activity_mine_look_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityMineLookMeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before each search, so the break carries the id of the missing child out to the
    // exception below.
    missingId: {
      id = R.id.mLlVipState;
      LinearLayout mLlVipState = ViewBindings.findChildViewById(rootView, id);
      if (mLlVipState == null) {
        break missingId;
      }

      id = R.id.mTvLookNumHint;
      TextView mTvLookNumHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookNumHint == null) {
        break missingId;
      }

      id = R.id.mTvOpenMember;
      TextView mTvOpenMember = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpenMember == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new TxActivityMineLookMeBinding((LinearLayout) rootView, mLlVipState, mTvLookNumHint,
          mTvOpenMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
