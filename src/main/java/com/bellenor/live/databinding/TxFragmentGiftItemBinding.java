/*
 * Wraps one inflated copy of layout tx_fragment_gift_item, whose TxLoadingLayout root is exposed
 * both through getRoot and as mHnLoadingLayout, plus two descendant views. Callers use an inflate
 * overload or pass a root to bind. bind casts the root, then resolves the remaining ids in order,
 * and constructs the binding only when both children exist.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.view.indicator.CirclePageIndicator;
import com.bellenor.live.R;

public final class TxFragmentGiftItemBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field hold one reference.
   */
  @NonNull
  public final TxLoadingLayout mHnLoadingLayout;

  /**
   * Must be a CirclePageIndicator or subclass, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator mIndicator;

  @NonNull
  public final ViewPager mViewPager;

  private TxFragmentGiftItemBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mHnLoadingLayout, @NonNull CirclePageIndicator mIndicator,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked. A non-null parent
    // still supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tx_fragment_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentGiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first here, so a root of the wrong class fails with ClassCastException
      // before any child is searched.
      TxLoadingLayout mHnLoadingLayout = (TxLoadingLayout) rootView;

      // id is set before each search so that a failed lookup leaves it naming the missing view
      // when break exits the block.
      id = R.id.mIndicator;
      CirclePageIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new TxFragmentGiftItemBinding((TxLoadingLayout) rootView, mHnLoadingLayout, mIndicator,
          mViewPager);
    }
    // Converts the failing id to its package:type/name form, such as one ending in id/mViewPager,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
