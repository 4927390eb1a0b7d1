/*
 * Binds the R.layout.tx_dialog_turn_award layout, whose root is a RelativeLayout with an
 * ImageView, a RecyclerView and three TextViews. The inflate overloads create the view tree and
 * pass it to bind(), which looks up each child by ID and either builds the binding or throws for
 * the first ID it cannot resolve.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;

public final class TxDialogTurnAwardBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind(). If the layout root is changed to another
   * class, binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field below is final and non-null, because bind() never calls the constructor with a
   * missing view.
   */
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvAgain;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tv;

  private TxDialogTurnAwardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvAgain, @NonNull TextView mTvTitle,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRecycler = mRecycler;
    this.mTvAgain = mTvAgain;
    this.mTvTitle = mTvTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogTurnAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogTurnAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params, because inflation always passes false for attach.
    // Any attaching happens below through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_turn_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTurnAwardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the return. id is updated before each lookup, so at a break
    // it holds the unresolved ID.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvAgain;
      TextView mTvAgain = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgain == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Checked last, so if both mRecycler and tv are missing, the error names mRecycler.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Only reached when all five views were found. The cast requires a RelativeLayout root.
      return new TxDialogTurnAwardBinding((RelativeLayout) rootView, mIvClose, mRecycler, mTvAgain,
          mTvTitle, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the raw integer, so the
    // missing view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
