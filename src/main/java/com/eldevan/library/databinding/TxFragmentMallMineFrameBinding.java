/*
 * Gives typed access to the tx_fragment_mall_mine_frame layout: a RelativeLayout root with two
 * FrescoImageView children, mIvFrame and mIvHead, an inner RelativeLayout and a TextView. Both
 * inflate overloads end in bind, which resolves all four ids below the root and only then builds
 * the binding. The fields are therefore always complete and never reassigned.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxFragmentMallMineFrameBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * mIvFrame and mIvHead share a type, so swapping their ids in the layout would still bind
   * without error; only the id decides which field gets which view.
   */
  public final FrescoImageView mIvFrame;

  public final FrescoImageView mIvHead;

  public final RelativeLayout mRlContent;

  public final TextView mTvBuy;

  private TxFragmentMallMineFrameBinding(RelativeLayout rootView, FrescoImageView mIvFrame,
      FrescoImageView mIvHead, RelativeLayout mRlContent, TextView mTvBuy) {
    this.rootView = rootView;
    this.mIvFrame = mIvFrame;
    this.mIvHead = mIvHead;
    this.mRlContent = mRlContent;
    this.mTvBuy = mTvBuy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TxFragmentMallMineFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TxFragmentMallMineFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the code below so the inflater returns the layout root for bind.
    View root = inflater.inflate(R.layout.tx_fragment_mall_mine_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TxFragmentMallMineFrameBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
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

      return new TxFragmentMallMineFrameBinding((RelativeLayout) rootView, mIvFrame, mIvHead,
          mRlContent, mTvBuy);
    }
    // For example, a layout lacking mIvHead yields a message ending in that entry's name, whatever
    // else is missing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
