/*
 * Binds the tx_dialog_family_coffers_award layout, whose root is a TxSquareLayout. Its fields hold
 * an ImageView, an SVGAImageView, a SuperTextView, two text views and two RelativeLayouts. inflate
 * creates the tree without attaching, optionally adds it to the parent, then calls bind. bind
 * looks up the seven required children in field order and either builds the binding or throws,
 * naming the first missing id. getRoot returns the root with its TxSquareLayout type, so callers
 * need no cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;
import com.hn.library.view.group.TxSquareLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class TxDialogFamilyCoffersAwardBinding implements ViewBinding {
  /**
   * Declared as TxSquareLayout, which is also the return type of getRoot. bind casts to this type,
   * so the layout's root element must be of that class.
   */
  @NonNull
  private final TxSquareLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final RelativeLayout mRlNum;

  /**
   * The SVGAImageView is only located here. Loading or playing anything in it is left to the code
   * that uses the binding.
   */
  @NonNull
  public final SVGAImageView mSVGAImage;

  @NonNull
  public final SuperTextView mTvGet;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvNum;

  /**
   * Found by id only among this root's descendants, so the same id in other layouts does not
   * interfere.
   */
  @NonNull
  public final RelativeLayout rl;

  private TxDialogFamilyCoffersAwardBinding(@NonNull TxSquareLayout rootView,
      @NonNull ImageView mIvAnim, @NonNull RelativeLayout mRlNum,
      @NonNull SVGAImageView mSVGAImage, @NonNull SuperTextView mTvGet, @NonNull TextView mTvHint,
      @NonNull TextView mTvNum, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mRlNum = mRlNum;
    this.mSVGAImage = mSVGAImage;
    this.mTvGet = mTvGet;
    this.mTvHint = mTvHint;
    this.mTvNum = mTvNum;
    this.rl = rl;
  }

  @Override
  @NonNull
  public TxSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyCoffersAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyCoffersAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // for that container type while still returning the root itself.
    View root = inflater.inflate(R.layout.tx_dialog_family_coffers_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyCoffersAwardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mRlNum;
      RelativeLayout mRlNum = ViewBindings.findChildViewById(rootView, id);
      if (mRlNum == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      id = R.id.mTvGet;
      SuperTextView mTvGet = ViewBindings.findChildViewById(rootView, id);
      if (mTvGet == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all seven ids resolved.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new TxDialogFamilyCoffersAwardBinding((TxSquareLayout) rootView, mIvAnim, mRlNum,
          mSVGAImage, mTvGet, mTvHint, mTvNum, rl);
    }
    // Only the id left by the failing lookup is named. Views after it are never checked, so one
    // failure can hide several other missing ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
