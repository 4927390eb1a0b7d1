/*
 * Wraps the comm_dialog layout under a RelativeLayout root: an ImageView named mIvCancle, a
 * LinearLayout row, two hint texts, left and right texts and a line view, each exposed as a final
 * field. inflate creates the tree, optionally attaches it to a parent, and hands it to bind. bind
 * resolves the seven children in a fixed order and throws as soon as one is missing. A returned
 * binding therefore always has every field set and never changes them.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class CommDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is looked up first, so if it is absent the exception names it regardless of any other
   * missing view.
   */
  @NonNull
  public final ImageView mIvCancle;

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
  public final View mViewLine;

  private CommDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvCancle,
      @NonNull LinearLayout mRlBottom, @NonNull TextView mTvHint,
      @NonNull TextView mTvHintContent, @NonNull TextView mTvLeft, @NonNull TextView mTvRight,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mIvCancle = mIvCancle;
    this.mRlBottom = mRlBottom;
    this.mTvHint = mTvHint;
    this.mTvHintContent = mTvHintContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a non-null parent only provides layout params, and the
    // view is added by hand when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup, id is overwritten with the id about to be searched; a null result breaks
    // to the code after the block with id still naming that view. Nothing after a failed lookup
    // runs.
    missingId: {
      id = R.id.mIvCancle;
      ImageView mIvCancle = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancle == null) {
        break missingId;
      }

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

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups returned views. The root is cast to
      // RelativeLayout, and a root of another type throws ClassCastException.
      return new CommDialogBinding((RelativeLayout) rootView, mIvCancle, mRlBottom, mTvHint,
          mTvHintContent, mTvLeft, mTvRight, mViewLine);
    }
    // The resource name turns the int id into something readable; for example, a layout lacking
    // mViewLine yields a message ending in id/mViewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
