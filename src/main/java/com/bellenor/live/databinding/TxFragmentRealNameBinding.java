/*
 * Binds layout tx_fragment_real_name to typed fields. It is a ScrollView whose content includes an
 * agreement check box, two TxEditText fields, three TxRelativeLayout containers, three
 * FrescoImageView images, and commit and rule text views. inflate builds the tree and passes it to
 * bind. bind finds all eleven children by id, and only then casts the root and builds the
 * instance. A missing child stops the search and raises a NullPointerException naming it, so no
 * partly filled binding ever exists.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxFragmentRealNameBinding implements ViewBinding {
  /**
   * This is the ScrollView root. It has no public field, so callers reach it only through
   * getRoot().
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox mCbAgree;

  @NonNull
  public final TxEditText mEtCard;

  @NonNull
  public final TxEditText mEtName;

  @NonNull
  public final FrescoImageView mIvFront;

  @NonNull
  public final FrescoImageView mIvHand;

  @NonNull
  public final FrescoImageView mIvReverse;

  @NonNull
  public final TxRelativeLayout mRlFront;

  @NonNull
  public final TxRelativeLayout mRlHand;

  @NonNull
  public final TxRelativeLayout mRlReverse;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvRule;

  private TxFragmentRealNameBinding(@NonNull ScrollView rootView, @NonNull CheckBox mCbAgree,
      @NonNull TxEditText mEtCard, @NonNull TxEditText mEtName, @NonNull FrescoImageView mIvFront,
      @NonNull FrescoImageView mIvHand, @NonNull FrescoImageView mIvReverse,
      @NonNull TxRelativeLayout mRlFront, @NonNull TxRelativeLayout mRlHand,
      @NonNull TxRelativeLayout mRlReverse, @NonNull TextView mTvCommit, @NonNull TextView mTvRule) {
    this.rootView = rootView;
    this.mCbAgree = mCbAgree;
    this.mEtCard = mEtCard;
    this.mEtName = mEtName;
    this.mIvFront = mIvFront;
    this.mIvHand = mIvHand;
    this.mIvReverse = mIvReverse;
    this.mRlFront = mRlFront;
    this.mRlHand = mRlHand;
    this.mRlReverse = mRlReverse;
    this.mTvCommit = mTvCommit;
    this.mTvRule = mTvRule;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is held back here, so the inflater returns the layout root itself rather than
    // parent. bind depends on that, because it casts this view to ScrollView.
    View root = inflater.inflate(R.layout.tx_fragment_real_name, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentRealNameBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below.
    int id;
    // The eleven lookups run in field order, and the first null breaks out with id set to that
    // child. For example, if mRlHand is absent, mCbAgree through mRlFront succeed, id is
    // R.id.mRlHand at the break, and mRlReverse onward are never looked up.
    missingId: {
      id = R.id.mCbAgree;
      CheckBox mCbAgree = ViewBindings.findChildViewById(rootView, id);
      if (mCbAgree == null) {
        break missingId;
      }

      id = R.id.mEtCard;
      TxEditText mEtCard = ViewBindings.findChildViewById(rootView, id);
      if (mEtCard == null) {
        break missingId;
      }

      id = R.id.mEtName;
      TxEditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIvFront;
      FrescoImageView mIvFront = ViewBindings.findChildViewById(rootView, id);
      if (mIvFront == null) {
        break missingId;
      }

      id = R.id.mIvHand;
      FrescoImageView mIvHand = ViewBindings.findChildViewById(rootView, id);
      if (mIvHand == null) {
        break missingId;
      }

      id = R.id.mIvReverse;
      FrescoImageView mIvReverse = ViewBindings.findChildViewById(rootView, id);
      if (mIvReverse == null) {
        break missingId;
      }

      id = R.id.mRlFront;
      TxRelativeLayout mRlFront = ViewBindings.findChildViewById(rootView, id);
      if (mRlFront == null) {
        break missingId;
      }

      id = R.id.mRlHand;
      TxRelativeLayout mRlHand = ViewBindings.findChildViewById(rootView, id);
      if (mRlHand == null) {
        break missingId;
      }

      id = R.id.mRlReverse;
      TxRelativeLayout mRlReverse = ViewBindings.findChildViewById(rootView, id);
      if (mRlReverse == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      TextView mTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommit == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView mTvRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvRule == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a ScrollView fails here with
      // ClassCastException.
      return new TxFragmentRealNameBinding((ScrollView) rootView, mCbAgree, mEtCard, mEtName,
          mIvFront, mIvHand, mIvReverse, mRlFront, mRlHand, mRlReverse, mTvCommit, mTvRule);
    }
    // getResourceName converts the stored id to its readable name for the message. An id unknown
    // to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
