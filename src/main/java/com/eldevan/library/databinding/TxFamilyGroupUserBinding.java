/*
 * Gives typed access to the children of the tx_family_group_user layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds every required child once and
 * passes them to the private constructor. After that, callers use the public final fields instead
 * of repeating id searches. Nothing can be changed after construction, and a missing child stops
 * binding with an exception instead of leaving a null field.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class TxFamilyGroupUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TxLoadingLayout mLoadLayout;

  public final RecyclerView mRecycler;

  public final PtrClassicFrameLayout mRefresh;

  public final TextView mTvCancel;

  public final TextView mTvFamilyUserSet;

  public final View mViewLeft;

  public final View mViewRight;

  public final LinearLayout mlLManagerContent;

  /**
   * Only bind calls this, and only after checking each view, so every field is non-null for the
   * life of the object.
   */
  private TxFamilyGroupUserBinding(LinearLayout rootView, TxLoadingLayout mLoadLayout,
      RecyclerView mRecycler, PtrClassicFrameLayout mRefresh, TextView mTvCancel,
      TextView mTvFamilyUserSet, View mViewLeft, View mViewRight, LinearLayout mlLManagerContent) {
    this.rootView = rootView;
    this.mLoadLayout = mLoadLayout;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.mTvCancel = mTvCancel;
    this.mTvFamilyUserSet = mTvFamilyUserSet;
    this.mViewLeft = mViewLeft;
    this.mViewRight = mViewRight;
    this.mlLManagerContent = mlLManagerContent;
  }

  /**
   * Returns exactly the view given to bind; the LinearLayout return type relies on the cast made
   * there.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TxFamilyGroupUserBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static TxFamilyGroupUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs. Attachment is done by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tx_family_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TxFamilyGroupUserBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mLoadLayout;
      TxLoadingLayout mLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvFamilyUserSet;
      TextView mTvFamilyUserSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyUserSet == null) {
        break missingId;
      }

      id = R.id.mViewLeft;
      View mViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (mViewLeft == null) {
        break missingId;
      }

      id = R.id.mViewRight;
      View mViewRight = ViewBindings.findChildViewById(rootView, id);
      if (mViewRight == null) {
        break missingId;
      }

      id = R.id.mlLManagerContent;
      LinearLayout mlLManagerContent = ViewBindings.findChildViewById(rootView, id);
      if (mlLManagerContent == null) {
        break missingId;
      }

      return new TxFamilyGroupUserBinding((LinearLayout) rootView, mLoadLayout, mRecycler, mRefresh,
          mTvCancel, mTvFamilyUserSet, mViewLeft, mViewRight, mlLManagerContent);
    }
    // id still holds the lookup that broke out: with both mRefresh and mTvCancel absent, the
    // message names only mRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
