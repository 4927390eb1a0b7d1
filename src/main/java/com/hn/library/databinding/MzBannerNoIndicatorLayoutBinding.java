/*
 * Wraps the mz_banner_no_indicator_layout tree, whose RelativeLayout root must contain a
 * CustomViewPager. Unlike the normal and effect banner bindings, it binds no indicator container.
 * Callers inflate through either overload or pass an existing root to bind, and both routes end in
 * bind's single lookup.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.banner.mzbanner.CustomViewPager;

public final class MzBannerNoIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager mzbannerVp;

  private MzBannerNoIndicatorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager mzbannerVp) {
    this.rootView = rootView;
    this.mzbannerVp = mzbannerVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MzBannerNoIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MzBannerNoIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not parent.
    // Attachment goes through parent.addView, so getRoot yields the same view either way.
    View root = inflater.inflate(R.layout.mz_banner_no_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MzBannerNoIndicatorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one required child, the only failing case is a missing mzbanner_vp. The thrown message
    // then carries its full resource name from getResourceName.
    missingId: {
      id = R.id.mzbanner_vp;
      CustomViewPager mzbannerVp = ViewBindings.findChildViewById(rootView, id);
      if (mzbannerVp == null) {
        break missingId;
      }

      return new MzBannerNoIndicatorLayoutBinding((RelativeLayout) rootView, mzbannerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
