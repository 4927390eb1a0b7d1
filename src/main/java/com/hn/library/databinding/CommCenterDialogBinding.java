/*
 * Wraps the comm_center_dialog layout under a RelativeLayout root, giving callers direct fields
 * for two hint texts, left and right texts, the LinearLayout row named mRlBottom and the view
 * named mViewEmpty. inflate builds the tree and optionally adds it to a parent, then bind resolves
 * every child once. Any absent child stops binding with an exception that names it, so a returned
 * instance always has all six references set.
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

public final class CommCenterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is declared as a LinearLayout; a view with this id of another type fails with
   * ClassCastException when the generic lookup result is assigned.
   */
  @NonNull
  public final LinearLayout mRlBottom;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvHintContent;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final View mViewEmpty;

  private CommCenterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mRlBottom, @NonNull TextView mTvHint,
      @NonNull TextView mTvHintContent, @NonNull TextView mTvLeft, @NonNull TextView mTvRight,
      @NonNull View mViewEmpty) {
    this.rootView = rootView;
    this.mRlBottom = mRlBottom;
    this.mTvHint = mTvHint;
    this.mTvHintContent = mTvHintContent;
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
  public static CommCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only lends layout params; it is
    // attached afterwards only on request. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_center_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommCenterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup being tried, so after a break it identifies the first
    // missing view in the order mRlBottom, mTvHint, mTvHintContent, mTvLeft, mTvRight, mViewEmpty.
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

      id = R.id.mViewEmpty;
      View mViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmpty == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast to RelativeLayout here, which throws
      // ClassCastException if the layout's root is another type.
      return new CommCenterDialogBinding((RelativeLayout) rootView, mRlBottom, mTvHint,
          mTvHintContent, mTvLeft, mTvRight, mViewEmpty);
    }
    // The numeric id is resolved to its resource name so the message reads as an id entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
