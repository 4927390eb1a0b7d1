/*
 * Binds the views of the tx_activity_bind_phone_hint layout to typed fields on a RelativeLayout
 * root. bind searches beneath the root for a nested RelativeLayout, three text views and an
 * untyped view, in that order. It throws before any binding exists, naming the first view that is
 * absent. Both inflate paths produce a detached root, attach it only on request, and then call
 * bind.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityBindPhoneHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate RelativeLayout found under the root, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout mRlDialog;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  /**
   * Typed as plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mViewLine;

  private TxActivityBindPhoneHintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRlDialog, @NonNull TextView mTvContent, @NonNull TextView mTvLeft,
      @NonNull TextView mTvRight, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mRlDialog = mRlDialog;
    this.mTvContent = mTvContent;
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
  public static TxActivityBindPhoneHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityBindPhoneHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, the call fails at addView, after
    // inflation.
    View root = inflater.inflate(R.layout.tx_activity_bind_phone_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityBindPhoneHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // mRlDialog is looked up first; if it is absent, none of the text views are checked and the
    // error names mRlDialog.
    missingId: {
      id = R.id.mRlDialog;
      RelativeLayout mRlDialog = ViewBindings.findChildViewById(rootView, id);
      if (mRlDialog == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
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

      // Reached only when all five lookups returned non-null; the root cast still requires a
      // RelativeLayout.
      return new TxActivityBindPhoneHintBinding((RelativeLayout) rootView, mRlDialog, mTvContent,
          mTvLeft, mTvRight, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
