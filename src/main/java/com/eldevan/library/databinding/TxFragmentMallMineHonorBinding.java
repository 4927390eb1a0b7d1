/*
 * Wraps the tx_fragment_mall_mine_honor layout in a typed holder with a RelativeLayout root and
 * four required child views. Both inflate overloads end in bind, which finds every child by id
 * before it calls the private constructor, so no field of a returned instance is ever null. If any
 * id is absent, bind throws instead of returning a partial binding.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxFragmentMallMineHonorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvBuy;

  private TxFragmentMallMineHonorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHead,
      @NonNull RelativeLayout mRlContent, @NonNull TextView mTvBuy) {
    this.rootView = rootView;
    this.mIvFrame = mIvFrame;
    this.mIvHead = mIvHead;
    this.mRlContent = mRlContent;
    this.mTvBuy = mTvBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMallMineHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a root with no layout params from a parent, which the
    // caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMallMineHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root itself and parent only
    // supplies layout params. Parent must be non-null when attachToParent is true, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.tx_fragment_mall_mine_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMallMineHonorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new TxFragmentMallMineHonorBinding((RelativeLayout) rootView, mIvFrame, mIvHead,
          mRlContent, mTvBuy);
    }
    // id holds the last assignment before the break, e.g. com.eldevan.library:id/mIvHead when
    // mIvFrame is found but mIvHead is not, even if mTvBuy is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
