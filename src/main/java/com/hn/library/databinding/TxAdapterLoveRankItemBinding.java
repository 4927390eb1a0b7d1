/*
 * Wraps the tx_adapter_love_rank_item layout: a LinearLayout root that also serves as the
 * clickable container, holding two images, three text views and a SuperTextView. The inflate
 * methods produce the tree and pass it to bind. bind finds six children by ID and reuses the root
 * for mLlClick, so the binding is built only when every looked-up child exists. Otherwise it
 * throws with the first missing ID.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.R;

public final class TxAdapterLoveRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvOther1;

  @NonNull
  public final ImageView mIvOther2;

  /**
   * This is the root itself, not a child; it is the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final TextView mTvName;

  /**
   * SuperTextView comes from the com.coorchice library. The lookup casts to it, so another view
   * class under mTvNum throws ClassCastException.
   */
  @NonNull
  public final SuperTextView mTvNum;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvOtherName;

  private TxAdapterLoveRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvOther1, @NonNull ImageView mIvOther2, @NonNull LinearLayout mLlClick,
      @NonNull TextView mTvName, @NonNull SuperTextView mTvNum, @NonNull TextView mTvNumber,
      @NonNull TextView mTvOtherName) {
    this.rootView = rootView;
    this.mIvOther1 = mIvOther1;
    this.mIvOther2 = mIvOther2;
    this.mLlClick = mLlClick;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvNumber = mTvNumber;
    this.mTvOtherName = mTvOtherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterLoveRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterLoveRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. When attachToParent is true, addView attaches it once, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.tx_adapter_love_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterLoveRankItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvOther1;
      ImageView mIvOther1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvOther1 == null) {
        break missingId;
      }

      id = R.id.mIvOther2;
      ImageView mIvOther2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvOther2 == null) {
        break missingId;
      }

      // No lookup happens here, and id is left at mIvOther2. No break follows before id is
      // reassigned, so that stale value is never reported. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout mLlClick = (LinearLayout) rootView;

      // The remaining lookups continue in order, so if mTvName and mTvOtherName are both missing
      // the message names mTvName.
      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      SuperTextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.mTvOtherName;
      TextView mTvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (mTvOtherName == null) {
        break missingId;
      }

      return new TxAdapterLoveRankItemBinding((LinearLayout) rootView, mIvOther1, mIvOther2,
          mLlClick, mTvName, mTvNum, mTvNumber, mTvOtherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
