/*
 * Binds the tx_activity_user_certify_center layout, a LinearLayout root, to six views: three
 * LinearLayouts and three TextViews. The inflate overloads create the tree and hand it to bind,
 * which resolves all six ids in field order. Only when none is absent does it call the private
 * constructor, so every field of a returned binding is set and cannot change.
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

public final class TxActivityUserCertifyCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlRealName;

  @NonNull
  public final LinearLayout mLlRealPeople;

  @NonNull
  public final LinearLayout mLlVideoCover;

  @NonNull
  public final TextView mTvRealNameState;

  @NonNull
  public final TextView mTvRealPeopleState;

  @NonNull
  public final TextView mTvVideoCoverState;

  /**
   * Called only from bind, with views already checked to be non-null.
   */
  private TxActivityUserCertifyCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlRealName, @NonNull LinearLayout mLlRealPeople,
      @NonNull LinearLayout mLlVideoCover, @NonNull TextView mTvRealNameState,
      @NonNull TextView mTvRealPeopleState, @NonNull TextView mTvVideoCoverState) {
    this.rootView = rootView;
    this.mLlRealName = mLlRealName;
    this.mLlRealPeople = mLlRealPeople;
    this.mLlVideoCover = mLlVideoCover;
    this.mTvRealNameState = mTvRealNameState;
    this.mTvRealPeopleState = mTvRealPeopleState;
    this.mTvVideoCoverState = mTvVideoCoverState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityUserCertifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the attachToParent branch is never taken and addView is
    // never reached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityUserCertifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. false keeps this
    // call from attaching and returning the parent instead of the root.
    View root = inflater.inflate(R.layout.tx_activity_user_certify_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityUserCertifyCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The label gives a single exit for all six failed lookups. id is reassigned before each
    // lookup, so it always holds the id whose lookup just returned null.
    missingId: {
      id = R.id.mLlRealName;
      LinearLayout mLlRealName = ViewBindings.findChildViewById(rootView, id);
      if (mLlRealName == null) {
        break missingId;
      }

      id = R.id.mLlRealPeople;
      LinearLayout mLlRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (mLlRealPeople == null) {
        break missingId;
      }

      id = R.id.mLlVideoCover;
      LinearLayout mLlVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (mLlVideoCover == null) {
        break missingId;
      }

      id = R.id.mTvRealNameState;
      TextView mTvRealNameState = ViewBindings.findChildViewById(rootView, id);
      if (mTvRealNameState == null) {
        break missingId;
      }

      id = R.id.mTvRealPeopleState;
      TextView mTvRealPeopleState = ViewBindings.findChildViewById(rootView, id);
      if (mTvRealPeopleState == null) {
        break missingId;
      }

      id = R.id.mTvVideoCoverState;
      TextView mTvVideoCoverState = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoCoverState == null) {
        break missingId;
      }

      return new TxActivityUserCertifyCenterBinding((LinearLayout) rootView, mLlRealName,
          mLlRealPeople, mLlVideoCover, mTvRealNameState, mTvRealPeopleState, mTvVideoCoverState);
    }
    // For example, if the three LinearLayouts and mTvRealNameState are found but
    // mTvRealPeopleState is not, the fifth lookup breaks. mTvVideoCoverState is never searched,
    // and the message names mTvRealPeopleState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
