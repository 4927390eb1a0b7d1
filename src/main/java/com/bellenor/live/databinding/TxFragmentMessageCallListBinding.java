/*
 * Binds a layout whose root is a LinearLayout to three required children: an ImageView, a
 * DslTabLayout and a ViewPager. Both inflate overloads end in bind, which resolves the ids in
 * order. It either builds the binding or throws a NullPointerException naming the first missing
 * id, so a returned instance always holds all three views.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.bellenor.live.R;

public final class TxFragmentMessageCallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvMissHint;

  @NonNull
  public final DslTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  private TxFragmentMessageCallListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvMissHint, @NonNull DslTabLayout mSlidTab,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mIvMissHint = mIvMissHint;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMessageCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMessageCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is attached afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_fragment_message_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMessageCallListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mSlidTab were missing, mIvMissHint resolves, and the break skips the return with id set
    // to R.id.mSlidTab. mViewPager is then never looked up.
    missingId: {
      id = R.id.mIvMissHint;
      ImageView mIvMissHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvMissHint == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new TxFragmentMessageCallListBinding((LinearLayout) rootView, mIvMissHint, mSlidTab,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
