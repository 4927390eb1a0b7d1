/*
 * Binds the tx_fragment_mall_mine_entrance layout, a RelativeLayout root with an inner
 * RelativeLayout, an SVGAImageView and a TextView. bind finds those three under the root in a
 * fixed order and passes them to the private constructor, so a returned instance never has a null
 * field. A missing view ends binding with a NullPointerException that names it.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class TxFragmentMallMineEntranceBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout mRlContent;

  public final SVGAImageView mSVGAImage;

  public final TextView mTvBuy;

  private TxFragmentMallMineEntranceBinding(RelativeLayout rootView, RelativeLayout mRlContent,
      SVGAImageView mSVGAImage, TextView mTvBuy) {
    this.rootView = rootView;
    this.mRlContent = mRlContent;
    this.mSVGAImage = mSVGAImage;
    this.mTvBuy = mTvBuy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TxFragmentMallMineEntranceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TxFragmentMallMineEntranceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflate detached and attach afterwards so bind always receives the layout root; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.tx_fragment_mall_mine_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TxFragmentMallMineEntranceBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      // The SVGAImageView type comes from this variable, so a different class under mSVGAImage in
      // the layout throws ClassCastException here instead of breaking out.
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      TextView mTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuy == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; getRoot later returns this same object.
      return new TxFragmentMallMineEntranceBinding((RelativeLayout) rootView, mRlContent,
          mSVGAImage, mTvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
