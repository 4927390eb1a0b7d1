/*
 * Wraps one inflated tx_adapter_user_task layout and gives typed access to its FrescoImageView,
 * TxSkinTextView, three text views and a plain View, so callers need no repeated lookups. Both
 * inflate overloads build the layout detached and pass its root to bind. bind finds the six
 * children by id in a fixed order and returns an instance only when all six exist. The first
 * absent child ends bind with an exception that names its id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterUserTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TxSkinTextView mTvCoin;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLine;

  private TxAdapterUserTaskBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView mIvImg,
      @NonNull TxSkinTextView mTvCoin, @NonNull TextView mTvContent, @NonNull TextView mTvState,
      @NonNull TextView mTvTitle, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvCoin = mTvCoin;
    this.mTvContent = mTvContent;
    this.mTvState = mTvState;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no parent to resolve against, so
    // the caller must supply layout params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the item root rather than the parent, and
    // that root is what bind must receive; parent only lends layout params. Attaching is done by
    // hand afterward, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_adapter_user_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserTaskBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TxSkinTextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The cast comes last, so an absent child is reported by name before a root of another type
      // could raise ClassCastException.
      return new TxAdapterUserTaskBinding((RelativeLayout) rootView, mIvImg, mTvCoin, mTvContent,
          mTvState, mTvTitle, mViewLine);
    }
    // Reached only by a break. If mTvCoin and mViewLine were both absent, the walk stops at
    // mTvCoin, so id holds that value and only its name appears in the message, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
