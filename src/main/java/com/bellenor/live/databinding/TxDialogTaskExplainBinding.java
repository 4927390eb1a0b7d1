/*
 * Binds the tx_dialog_task_explain layout, whose LinearLayout root is also exposed as mLlContent,
 * to its one required TextView child. The inflate overloads produce the root and hand it to bind.
 * bind checks that mTvContent exists beneath that root and otherwise throws with that id's
 * resource name. Instances come only from bind, so both fields are always non-null.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

/** A view binding for the res/layout/tx_dialog_task_explain.xml file. */
public final class TxDialogTaskExplainBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as mLlContent.
   */
  private final LinearLayout rootView;

  /** The {@link LinearLayout} with ID mLlContent */
  public final LinearLayout mLlContent;

  /** The {@link TextView} with ID mTvContent */
  public final TextView mTvContent;

  private TxDialogTaskExplainBinding(LinearLayout rootView, LinearLayout mLlContent,
      TextView mTvContent) {
    this.rootView = rootView;
    this.mLlContent = mLlContent;
    this.mTvContent = mTvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @NonNull
  public static TxDialogTaskExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   * 		 If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static TxDialogTaskExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams for the root here. Attaching is done separately
    // below, so bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.tx_dialog_task_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTaskExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // A break from this block means the view named by id was not found.
    missingId: {
      // The cast throws ClassCastException before any lookup if the layout root is not a
      // LinearLayout.
      LinearLayout mLlContent = (LinearLayout) rootView;

      // This is the only required lookup, so a NullPointerException from this bind always names
      // mTvContent.
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      return new TxDialogTaskExplainBinding((LinearLayout) rootView, mLlContent, mTvContent);
    }
    // Builds the message from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
