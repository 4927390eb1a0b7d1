/*
 * Binds the tx_fragment_message_address_book layout: a LinearLayout root with a DslTabLayout and a
 * ViewPager beneath it. inflate creates the views, and bind resolves both IDs. It produces the
 * binding only if each is found and otherwise throws with the missing ID's resource name. This
 * class only exposes the tab layout and the pager; it does not link them to each other.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.bellenor.live.R;

public final class TxFragmentMessageAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  private TxFragmentMessageAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout mSlidTab, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMessageAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMessageAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tx_fragment_message_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMessageAddressBookBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // mSlidTab is checked before mViewPager, so when both are missing the message names
      // mSlidTab.
      id = R.id.mSlidTab;
      DslTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast requires the XML root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TxFragmentMessageAddressBookBinding((LinearLayout) rootView, mSlidTab, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
