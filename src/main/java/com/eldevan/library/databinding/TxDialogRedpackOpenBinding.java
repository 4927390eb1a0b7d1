/*
 * Builds and holds typed references to the views of the R.layout.tx_dialog_redpack_open layout, a
 * LinearLayout root with fifteen required child views. Both inflate overloads end in bind(), so
 * every instance passes the same checks. bind() looks up each view by ID in a fixed order and
 * calls the private constructor only after all fifteen lookups succeed. Callers therefore get
 * either a binding whose public fields are all non-null, or an exception that names the first
 * missing view.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxDialogRedpackOpenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It is typed as LinearLayout because bind() casts the root view
   * to that class, so a layout with a different root type fails that cast with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once the object exists, because bind() calls the
   * constructor only after every lookup has returned a view. Callers can use the fields without
   * null checks.
   */
  @NonNull
  public final LinearLayout mFlNoOpen;

  @NonNull
  public final ImageView mIvClickOpen;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final LinearLayout mLlOpenHaveCoin;

  @NonNull
  public final ProgressBar mProgressLoading;

  @NonNull
  public final RelativeLayout mRlRedpacket;

  @NonNull
  public final TextView mTvCoinName1;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvHaveCoin;

  @NonNull
  public final TextView mTvHaveCoinHint;

  @NonNull
  public final TextView mTvLookDetail;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNoPermission;

  @NonNull
  public final TextView mTvOpenNoCoin;

  /**
   * The constructor is private, so instances come only from bind(), which has already ruled out
   * null for every argument.
   */
  private TxDialogRedpackOpenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mFlNoOpen, @NonNull ImageView mIvClickOpen,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvHead,
      @NonNull LinearLayout mLlOpenHaveCoin, @NonNull ProgressBar mProgressLoading,
      @NonNull RelativeLayout mRlRedpacket, @NonNull TextView mTvCoinName1,
      @NonNull TextView mTvContent, @NonNull TextView mTvHaveCoin,
      @NonNull TextView mTvHaveCoinHint, @NonNull TextView mTvLookDetail,
      @NonNull TextView mTvName, @NonNull TextView mTvNoPermission,
      @NonNull TextView mTvOpenNoCoin) {
    this.rootView = rootView;
    this.mFlNoOpen = mFlNoOpen;
    this.mIvClickOpen = mIvClickOpen;
    this.mIvClose = mIvClose;
    this.mIvHead = mIvHead;
    this.mLlOpenHaveCoin = mLlOpenHaveCoin;
    this.mProgressLoading = mProgressLoading;
    this.mRlRedpacket = mRlRedpacket;
    this.mTvCoinName1 = mTvCoinName1;
    this.mTvContent = mTvContent;
    this.mTvHaveCoin = mTvHaveCoin;
    this.mTvHaveCoinHint = mTvHaveCoinHint;
    this.mTvLookDetail = mTvLookDetail;
    this.mTvName = mTvName;
    this.mTvNoPermission = mTvNoPermission;
    this.mTvOpenNoCoin = mTvOpenNoCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRedpackOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no layout params taken from a
    // parent and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRedpackOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // always refused here (false) and done separately below, so bind() receives the same root view
    // whether or not it gets attached.
    View root = inflater.inflate(R.layout.tx_dialog_redpack_open, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRedpackOpenBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Because it is set before each search, after a break it names
    // the view that was not found.
    int id;
    // Labeled block used as an early exit. A failed lookup breaks to the code after the block, and
    // full success returns from inside it, so the code below the block runs only on failure.
    missingId: {
      id = R.id.mFlNoOpen;
      LinearLayout mFlNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (mFlNoOpen == null) {
        break missingId;
      }

      id = R.id.mIvClickOpen;
      ImageView mIvClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (mIvClickOpen == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      // The lookups run in the order written and stop at the first miss. For example, if
      // mFlNoOpen, mIvClickOpen and mIvClose are found but mIvHead is not, id holds R.id.mIvHead
      // at the break, and the exception names that view even if later views are also missing.
      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mLlOpenHaveCoin;
      LinearLayout mLlOpenHaveCoin = ViewBindings.findChildViewById(rootView, id);
      if (mLlOpenHaveCoin == null) {
        break missingId;
      }

      id = R.id.mProgressLoading;
      ProgressBar mProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (mProgressLoading == null) {
        break missingId;
      }

      id = R.id.mRlRedpacket;
      RelativeLayout mRlRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mRlRedpacket == null) {
        break missingId;
      }

      id = R.id.mTvCoinName1;
      TextView mTvCoinName1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinName1 == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvHaveCoin;
      TextView mTvHaveCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveCoin == null) {
        break missingId;
      }

      id = R.id.mTvHaveCoinHint;
      TextView mTvHaveCoinHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveCoinHint == null) {
        break missingId;
      }

      id = R.id.mTvLookDetail;
      TextView mTvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookDetail == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNoPermission;
      TextView mTvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoPermission == null) {
        break missingId;
      }

      id = R.id.mTvOpenNoCoin;
      TextView mTvOpenNoCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpenNoCoin == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast assumes the layout root
      // is a LinearLayout.
      return new TxDialogRedpackOpenBinding((LinearLayout) rootView, mFlNoOpen, mIvClickOpen,
          mIvClose, mIvHead, mLlOpenHaveCoin, mProgressLoading, mRlRedpacket, mTvCoinName1,
          mTvContent, mTvHaveCoin, mTvHaveCoinHint, mTvLookDetail, mTvName, mTvNoPermission,
          mTvOpenNoCoin);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry
    // name), so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException at bind time, so a layout that loses
    // or renames a required ID fails here rather than on the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
