/*
 * Binds layout tx_fragment_mine_level to typed fields: an image, two level icons, a progress bar,
 * two TxMeaRecyclerView lists and two text views. inflate builds the tree from the layout and
 * passes it to bind. bind looks up each child in turn, stops at the first absent one and turns its
 * id into a resource name for the thrown message. The root TxLoadingLayout is stored both as
 * rootView and as mLoading, so both names refer to one view.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxFragmentMineLevelBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvLvLeft;

  @NonNull
  public final ImageView mIvLvRight;

  /**
   * This is not a child view: it holds the root itself, the same reference that getRoot() returns.
   */
  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final MagicProgressBar mProgressBar;

  @NonNull
  public final TxMeaRecyclerView mRecyclerPrivilege;

  @NonNull
  public final TxMeaRecyclerView mRecyclerUpgrade;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNeed;

  private TxFragmentMineLevelBinding(@NonNull TxLoadingLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvLvLeft, @NonNull ImageView mIvLvRight,
      @NonNull TxLoadingLayout mLoading, @NonNull MagicProgressBar mProgressBar,
      @NonNull TxMeaRecyclerView mRecyclerPrivilege, @NonNull TxMeaRecyclerView mRecyclerUpgrade,
      @NonNull TextView mTvName, @NonNull TextView mTvNeed) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvLvLeft = mIvLvLeft;
    this.mIvLvRight = mIvLvRight;
    this.mLoading = mLoading;
    this.mProgressBar = mProgressBar;
    this.mRecyclerPrivilege = mRecyclerPrivilege;
    this.mRecyclerUpgrade = mRecyclerUpgrade;
    this.mTvName = mTvName;
    this.mTvNeed = mTvNeed;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMineLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching is deferred to the step below, so the
    // value returned here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.tx_fragment_mine_level, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMineLevelBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below.
    int id;
    // Children are checked in the order below. If several are missing, only the first in this
    // order is reported: with mIvLvLeft and mTvNeed both absent, the message names mIvLvLeft.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvLvLeft;
      ImageView mIvLvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLvLeft == null) {
        break missingId;
      }

      id = R.id.mIvLvRight;
      ImageView mIvLvRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvLvRight == null) {
        break missingId;
      }

      // The cast comes after three successful lookups. A root of the wrong type therefore surfaces
      // as ClassCastException only once mIvImg, mIvLvLeft and mIvLvRight are all found.
      TxLoadingLayout mLoading = (TxLoadingLayout) rootView;

      id = R.id.mProgressBar;
      MagicProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerPrivilege;
      TxMeaRecyclerView mRecyclerPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPrivilege == null) {
        break missingId;
      }

      id = R.id.mRecyclerUpgrade;
      TxMeaRecyclerView mRecyclerUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerUpgrade == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNeed;
      TextView mTvNeed = ViewBindings.findChildViewById(rootView, id);
      if (mTvNeed == null) {
        break missingId;
      }

      // mLoading fills both the rootView and the mLoading parameters, so the binding never holds
      // two different root references.
      return new TxFragmentMineLevelBinding(mLoading, mIvImg, mIvLvLeft,
          mIvLvRight, mLoading, mProgressBar, mRecyclerPrivilege,
          mRecyclerUpgrade, mTvName, mTvNeed);
    }
    // id still holds the child that was not found. getResourceName converts it to a name for the
    // message and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
