/*
 * Binds the tx_dialog_male_new_task layout, a RelativeLayout root, to typed references for an
 * ImageView, a LinearLayout, a RecyclerView and a TextView. Callers either inflate through an
 * inflate overload or hand an existing root to bind. Either way every child is found and checked
 * before the unchangeable binding is built.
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

import com.bellenor.live.R;

public final class TxDialogMaleNewTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  /**
   * Resolved by id inside the root, so it is a different view from the RelativeLayout returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvTitle;

  private TxDialogMaleNewTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull LinearLayout mLlContent,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLlContent = mLlContent;
    this.mRecycler = mRecycler;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and false, returning a detached root without parent layout params.
   */
  @NonNull
  public static TxDialogMaleNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMaleNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false, so bind receives the layout root rather than parent before casting
    // it to RelativeLayout.
    View root = inflater.inflate(R.layout.tx_dialog_male_new_task, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMaleNewTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The order is mIvClose, mLlContent, mRecycler, mTvTitle. A layout lacking both mRecycler and
    // mTvTitle reports only mRecycler.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException here if the root is not a RelativeLayout.
      return new TxDialogMaleNewTaskBinding((RelativeLayout) rootView, mIvClose, mLlContent,
          mRecycler, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
