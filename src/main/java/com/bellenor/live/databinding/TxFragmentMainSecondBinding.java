/*
 * Binds the tx_fragment_main_second layout: a RelativeLayout root holding an SVGAImageView, a
 * TxAccostAnimLayout and a ViewPager. inflate builds the tree and passes it to bind. bind checks
 * the three IDs in order and either constructs the binding or throws a NullPointerException naming
 * the first absent one.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public final class TxFragmentMainSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An SVGAImageView from the SVGA player library. The binding only holds the reference and starts
   * no animation.
   */
  @NonNull
  public final SVGAImageView mIvSend;

  @NonNull
  public final TxAccostAnimLayout mRlAccostAnim;

  @NonNull
  public final ViewPager mViewPager;

  private TxFragmentMainSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView mIvSend, @NonNull TxAccostAnimLayout mRlAccostAnim,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mIvSend = mIvSend;
    this.mRlAccostAnim = mRlAccostAnim;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMainSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMainSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true adds the root afterwards and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.tx_fragment_main_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMainSecondBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // For example, a layout with mIvSend and mViewPager but no mRlAccostAnim breaks here after the
    // second lookup. mViewPager is never searched, and the error names mRlAccostAnim.
    missingId: {
      id = R.id.mIvSend;
      SVGAImageView mIvSend = ViewBindings.findChildViewById(rootView, id);
      if (mIvSend == null) {
        break missingId;
      }

      id = R.id.mRlAccostAnim;
      TxAccostAnimLayout mRlAccostAnim = ViewBindings.findChildViewById(rootView, id);
      if (mRlAccostAnim == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast assumes the XML root is a RelativeLayout and throws ClassCastException otherwise.
      return new TxFragmentMainSecondBinding((RelativeLayout) rootView, mIvSend, mRlAccostAnim,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
