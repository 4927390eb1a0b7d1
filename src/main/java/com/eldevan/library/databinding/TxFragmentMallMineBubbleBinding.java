/*
 * Holds typed references for the tx_fragment_mall_mine_bubble layout: a RelativeLayout root
 * containing a RecyclerView, an inner RelativeLayout and a TextView. bind looks up all three below
 * the root and builds the immutable binding only when every one is present. Both inflate overloads
 * reach it, and getRoot hands back the root that was bound.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxFragmentMallMineBubbleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView mRecyclerSet;

  public final RelativeLayout mRlContent;

  public final TextView mTvBuy;

  private TxFragmentMallMineBubbleBinding(RelativeLayout rootView, RecyclerView mRecyclerSet,
      RelativeLayout mRlContent, TextView mTvBuy) {
    this.rootView = rootView;
    this.mRecyclerSet = mRecyclerSet;
    this.mRlContent = mRlContent;
    this.mTvBuy = mTvBuy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the view is neither attached nor given layout params from a container.
   */
  public static TxFragmentMallMineBubbleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TxFragmentMallMineBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches by itself, since that would return parent and bind would then
    // look inside the parent.
    View root = inflater.inflate(R.layout.tx_fragment_mall_mine_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TxFragmentMallMineBubbleBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups go mRecyclerSet, mRlContent, mTvBuy; if the first two are both missing, the error
      // names mRecyclerSet.
      id = R.id.mRecyclerSet;
      RecyclerView mRecyclerSet = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSet == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      TextView mTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuy == null) {
        break missingId;
      }

      return new TxFragmentMallMineBubbleBinding((RelativeLayout) rootView, mRecyclerSet, mRlContent,
          mTvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
