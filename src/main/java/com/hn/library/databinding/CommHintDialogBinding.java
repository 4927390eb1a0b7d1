/*
 * Wraps the comm_hint_dialog layout: a RelativeLayout root holding a LinearLayout row, a hint
 * text, left and right texts and a view named mViewEmpty. inflate creates the tree and optionally
 * attaches it, then bind resolves the five children once and returns a holder with fixed
 * references. If any child is absent, bind throws, naming the first one it could not find.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class CommHintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mRlBottom;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final View mViewEmpty;

  private CommHintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mRlBottom, @NonNull TextView mTvHint, @NonNull TextView mTvLeft,
      @NonNull TextView mTvRight, @NonNull View mViewEmpty) {
    this.rootView = rootView;
    this.mRlBottom = mRlBottom;
    this.mTvHint = mTvHint;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mViewEmpty = mViewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent, when given, only supplies layout params; the view
    // is attached manually below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.comm_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommHintDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block collects all five lookups. Setting id before each one means a break leaves
    // id on the missing view, and later lookups are skipped.
    missingId: {
      id = R.id.mRlBottom;
      LinearLayout mRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRlBottom == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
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

      id = R.id.mViewEmpty;
      View mViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmpty == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast requires the layout root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new CommHintDialogBinding((RelativeLayout) rootView, mRlBottom, mTvHint, mTvLeft,
          mTvRight, mViewEmpty);
    }
    // The id is resolved to its resource name so the exception points at the missing entry, for
    // example id/mTvRight when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
