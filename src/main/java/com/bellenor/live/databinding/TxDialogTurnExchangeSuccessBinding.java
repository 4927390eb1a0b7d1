/*
 * Binds the tx_dialog_turn_exchange_success layout to two image views, a FrescoImageView and two
 * text views under a RelativeLayout root. inflate creates the root and calls bind. bind fetches
 * iv, mIvAnim, mIvImg, mTvName and mTvSure in that order. It throws with the resource name of the
 * first missing view, or else stores all five through the private constructor. A returned instance
 * therefore always holds non-null, final references.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

/** A view binding for the res/layout/tx_dialog_turn_exchange_success.xml file. */
public final class TxDialogTurnExchangeSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to RelativeLayout, so another root type
   * throws ClassCastException.
   */
  private final RelativeLayout rootView;

  /** The {@link ImageView} with ID iv */
  public final ImageView iv;

  /** The {@link ImageView} with ID mIvAnim */
  public final ImageView mIvAnim;

  /** The {@link FrescoImageView} with ID mIvImg */
  public final FrescoImageView mIvImg;

  /** The {@link TextView} with ID mTvName */
  public final TextView mTvName;

  /** The {@link TextView} with ID mTvSure */
  public final TextView mTvSure;

  /**
   * Only bind creates instances, so these arguments are already checked for null.
   */
  private TxDialogTurnExchangeSuccessBinding(RelativeLayout rootView, ImageView iv,
      ImageView mIvAnim, FrescoImageView mIvImg, TextView mTvName, TextView mTvSure) {
    this.rootView = rootView;
    this.iv = iv;
    this.mIvAnim = mIvAnim;
    this.mIvImg = mIvImg;
    this.mTvName = mTvName;
    this.mTvSure = mTvSure;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @NonNull
  public static TxDialogTurnExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the root.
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
  public static TxDialogTurnExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.tx_dialog_turn_exchange_success, parent, false);
    if (attachToParent) {
      // Manual attach on request. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTurnExchangeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the failing view.
    missingId: {
      // Checked first, so if iv and mTvSure are both missing the error names iv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      // The variable's type drives the generic lookup, so a view with this id that is not a
      // FrescoImageView raises ClassCastException instead of a null.
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Final check. Reaching the return below means all five views exist.
      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout for the stored root reference.
      return new TxDialogTurnExchangeSuccessBinding((RelativeLayout) rootView, iv, mIvAnim, mIvImg,
          mTvName, mTvSure);
    }
    // The message names the missing view by resource name, e.g. the full name of mTvName if only
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
