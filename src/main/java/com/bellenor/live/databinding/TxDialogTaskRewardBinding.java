/*
 * Binds the tx_dialog_task_reward layout to its icon, its nested content layout and two text
 * views. Its LinearLayout root is exposed both through getRoot and as mLlContent. The inflate
 * overloads create the root and pass it to bind. bind fetches mIvIcon, mLlContent2, mTvKnow and
 * mTvScore in that order and throws naming the first one absent. The private constructor only
 * stores what bind found, so a returned instance never holds a null view.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

/** A view binding for the res/layout/tx_dialog_task_reward.xml file. */
public final class TxDialogTaskRewardBinding implements ViewBinding {
  /**
   * Same object as mLlContent. bind casts the incoming view to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  private final LinearLayout rootView;

  /** The {@link ImageView} with ID mIvIcon */
  public final ImageView mIvIcon;

  /** The {@link LinearLayout} with ID mLlContent */
  public final LinearLayout mLlContent;

  /** The {@link LinearLayout} with ID mLlContent2 */
  public final LinearLayout mLlContent2;

  /** The {@link TextView} with ID mTvKnow */
  public final TextView mTvKnow;

  /** The {@link TextView} with ID mTvScore */
  public final TextView mTvScore;

  /**
   * Reached only from bind after every lookup succeeded.
   */
  private TxDialogTaskRewardBinding(LinearLayout rootView, ImageView mIvIcon,
      LinearLayout mLlContent, LinearLayout mLlContent2, TextView mTvKnow, TextView mTvScore) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mLlContent = mLlContent;
    this.mLlContent2 = mLlContent2;
    this.mTvKnow = mTvKnow;
    this.mTvScore = mTvScore;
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
  public static TxDialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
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
  public static TxDialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.tx_dialog_task_reward, parent, false);
    if (attachToParent) {
      // Runs only when asked, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTaskRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in a fixed order and id is set before each one, so a break reports exactly the
    // view that failed. For example, if mIvIcon and mLlContent2 exist but mTvKnow does not, the
    // error names mTvKnow and mTvScore is never searched.
    missingId: {
      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it cannot be missing.
      LinearLayout mLlContent = (LinearLayout) rootView;

      // mLlContent2 is a separate child found beneath the root, unlike mLlContent.
      id = R.id.mLlContent2;
      LinearLayout mLlContent2 = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent2 == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      TextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      id = R.id.mTvScore;
      TextView mTvScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvScore == null) {
        break missingId;
      }

      // All five views are non-null at this point.
      return new TxDialogTaskRewardBinding((LinearLayout) rootView, mIvIcon, mLlContent, mLlContent2,
          mTvKnow, mTvScore);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
