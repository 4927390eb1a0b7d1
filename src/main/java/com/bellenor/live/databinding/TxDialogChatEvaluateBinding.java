/*
 * Binds the tx_dialog_chat_evaluate layout into a holder whose root is a RelativeLayout holding a
 * close ImageView, a FrescoImageView, two RecyclerViews, a TxRelativeLayout and three TextViews.
 * inflate creates the tree and hands it to bind, which finds each child by id in a fixed order and
 * stops at the first one not found. The root is exposed twice, through getRoot() and as mRlParent,
 * and both refer to the same view object.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxRelativeLayout;
import com.bellenor.live.R;

public final class TxDialogChatEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final RecyclerView mRecyclerStar;

  @NonNull
  public final RecyclerView mRecyclerTitle;

  /**
   * Same object as rootView; it is not looked up among the children.
   */
  @NonNull
  public final RelativeLayout mRlParent;

  @NonNull
  public final TxRelativeLayout mRlTop;

  @NonNull
  public final TextView mTvEvaluate;

  @NonNull
  public final TextView mTvHasCoin;

  @NonNull
  public final TextView mTvUsername;

  private TxDialogChatEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull FrescoImageView mIvImg,
      @NonNull RecyclerView mRecyclerStar, @NonNull RecyclerView mRecyclerTitle,
      @NonNull RelativeLayout mRlParent, @NonNull TxRelativeLayout mRlTop,
      @NonNull TextView mTvEvaluate, @NonNull TextView mTvHasCoin, @NonNull TextView mTvUsername) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvImg = mIvImg;
    this.mRecyclerStar = mRecyclerStar;
    this.mRecyclerTitle = mRecyclerTitle;
    this.mRlParent = mRlParent;
    this.mRlTop = mRlTop;
    this.mTvEvaluate = mTvEvaluate;
    this.mTvHasCoin = mTvHasCoin;
    this.mTvUsername = mTvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogChatEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogChatEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_dialog_chat_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogChatEvaluateBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so after any break it names the first absent view.
    // For example, if mRecyclerStar is missing, mIvClose and mIvImg have already been found and
    // the message names mRecyclerStar.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerStar;
      RecyclerView mRecyclerStar = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerStar == null) {
        break missingId;
      }

      id = R.id.mRecyclerTitle;
      RecyclerView mRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTitle == null) {
        break missingId;
      }

      // The root layout itself is the mRlParent view
      RelativeLayout mRlParent = (RelativeLayout) rootView;

      // Lookups resume after mRlParent. findChildViewById searches only below the root, so the
      // root's own id could not have been found this way.
      id = R.id.mRlTop;
      TxRelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTvEvaluate;
      TextView mTvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvHasCoin;
      TextView mTvHasCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvHasCoin == null) {
        break missingId;
      }

      id = R.id.mTvUsername;
      TextView mTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (mTvUsername == null) {
        break missingId;
      }

      // mRlParent and the first argument are the same view, and the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new TxDialogChatEvaluateBinding((RelativeLayout) rootView, mIvClose, mIvImg,
          mRecyclerStar, mRecyclerTitle, mRlParent, mRlTop, mTvEvaluate, mTvHasCoin, mTvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
