/*
 * Binds the tx_dialog_sign layout, which has seven required children: mIvClose, mLlContent,
 * mRecycler, mTvGoVip, mTvSign, mTvSignHint and mTvVipTitle. inflate produces the tree and passes
 * its root to bind. bind fetches each child by id with ViewBindings.findChildViewById, typed as
 * the field expects, and builds the instance only after all seven are found. Any gap stops the
 * chain and raises a NullPointerException naming that id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxDialogSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLlContent;

  /**
   * Exposed with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Typed as the library's SuperTextView, so a view of another class under this id throws
   * ClassCastException at its lookup rather than the missing-view error.
   */
  @NonNull
  public final SuperTextView mTvGoVip;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvSignHint;

  @NonNull
  public final TextView mTvVipTitle;

  private TxDialogSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLlContent, @NonNull RecyclerView mRecycler,
      @NonNull SuperTextView mTvGoVip, @NonNull TextView mTvSign, @NonNull TextView mTvSignHint,
      @NonNull TextView mTvVipTitle) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLlContent = mLlContent;
    this.mRecycler = mRecycler;
    this.mTvGoVip = mTvGoVip;
    this.mTvSign = mTvSign;
    this.mTvSignHint = mTvSignHint;
    this.mTvVipTitle = mTvVipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here, which keeps the returned view the layout root that bind
    // expects; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.tx_dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogSignBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      // Each lookup's result type comes from the variable it is assigned to, so the id and its
      // declared view class must agree.
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvGoVip;
      SuperTextView mTvGoVip = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoVip == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvSignHint;
      TextView mTvSignHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvSignHint == null) {
        break missingId;
      }

      id = R.id.mTvVipTitle;
      TextView mTvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvVipTitle == null) {
        break missingId;
      }

      return new TxDialogSignBinding((RelativeLayout) rootView, mIvClose, mLlContent, mRecycler,
          mTvGoVip, mTvSign, mTvSignHint, mTvVipTitle);
    }
    // With seven checks in a fixed order, only the first failure is reported; for example, missing
    // both mRecycler and mTvSign yields a message naming mRecycler alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
