/*
 * Wraps the tx_fragment_mall_mine_uh_effects layout in a typed holder with a RelativeLayout root
 * and four required children: a FrescoImageView, a nested RelativeLayout, an SVGAImageView and a
 * TextView. Either inflate overload inflates the layout and hands the root to bind. bind resolves
 * each child by id in a fixed order and builds the instance only when all four exist, so every
 * public field is non-null. Otherwise it throws a NullPointerException.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class TxFragmentMallMineUhEffectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final SVGAImageView mSVGAImage;

  @NonNull
  public final TextView mTvBuy;

  private TxFragmentMallMineUhEffectsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull RelativeLayout mRlContent,
      @NonNull SVGAImageView mSVGAImage, @NonNull TextView mTvBuy) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mRlContent = mRlContent;
    this.mSVGAImage = mSVGAImage;
    this.mTvBuy = mTvBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMallMineUhEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMallMineUhEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the result as the layout's own root, not parent. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_fragment_mall_mine_uh_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMallMineUhEffectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run mIvImg, mRlContent, mSVGAImage, mTvBuy; the exception names the first one in
    // this order that is not found.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      // findChildViewById is generic, so this assignment casts, and a view with this id that is
      // not an SVGAImageView throws ClassCastException instead of breaking out.
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      TextView mTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuy == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TxFragmentMallMineUhEffectsBinding((RelativeLayout) rootView, mIvImg, mRlContent,
          mSVGAImage, mTvBuy);
    }
    // For example, if only mSVGAImage is absent, the message ends with
    // com.eldevan.library:id/mSVGAImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
