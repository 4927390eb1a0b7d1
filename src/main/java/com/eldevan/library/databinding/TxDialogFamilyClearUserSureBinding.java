/*
 * Binds the tx_dialog_family_clear_user_sure layout: a LinearLayout root holding four text views
 * and a plain View. inflate creates the tree detached, attaches it only on request, and passes the
 * root to bind. bind fetches each required child by id in turn and throws, naming the first one
 * missing. All fields are final and fixed at construction.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxDialogFamilyClearUserSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvHintContent;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  /**
   * Held as a plain View, so any widget carrying this id satisfies the lookup without a narrower
   * cast.
   */
  @NonNull
  public final View mViewLine;

  private TxDialogFamilyClearUserSureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvHint, @NonNull TextView mTvHintContent, @NonNull TextView mTvLeft,
      @NonNull TextView mTvRight, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTvHint = mTvHint;
    this.mTvHintContent = mTvHintContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyClearUserSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so the root's layout parameters are
    // left unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyClearUserSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_family_clear_user_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyClearUserSureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups run in declaration order. If both mTvLeft and mTvRight are absent, only mTvLeft is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvHintContent;
      TextView mTvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. A root of another type fails here with
      // ClassCastException, and only after all five lookups have succeeded.
      return new TxDialogFamilyClearUserSureBinding((LinearLayout) rootView, mTvHint,
          mTvHintContent, mTvLeft, mTvRight, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
