/*
 * Wraps an inflated call-match layout whose root is a LinearLayout and exposes five of its
 * descendants as final fields. An instance comes either from inflate, which inflates
 * R.layout.tx_activity_call_match and then delegates to bind, or from bind on a view the caller
 * already holds. bind resolves every child by id and constructs the object only when all are
 * present, so no public field is ever null once an instance exists.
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

import cn.yb.main.widget.startgroup.StarGroupViewKotlin;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxActivityCallMatchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StarGroupViewKotlin mStarGroupView;

  @NonNull
  public final SuperTextView mTvBackground;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final View mViewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TxActivityCallMatchBinding(@NonNull LinearLayout rootView,
      @NonNull StarGroupViewKotlin mStarGroupView, @NonNull SuperTextView mTvBackground,
      @NonNull TextView mTvContent, @NonNull TextView mTvHint, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mStarGroupView = mStarGroupView;
    this.mTvBackground = mTvBackground;
    this.mTvContent = mTvContent;
    this.mTvHint = mTvHint;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCallMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCallMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params from it. Attachment
    // is done separately below, so when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.tx_activity_call_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCallMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the id still names the view that
    // was missing. Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.mStarGroupView;
      StarGroupViewKotlin mStarGroupView = ViewBindings.findChildViewById(rootView, id);
      if (mStarGroupView == null) {
        break missingId;
      }

      id = R.id.mTvBackground;
      SuperTextView mTvBackground = ViewBindings.findChildViewById(rootView, id);
      if (mTvBackground == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TxActivityCallMatchBinding((LinearLayout) rootView, mStarGroupView,
          mTvBackground, mTvContent, mTvHint, mViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
