/*
 * Binds the loading-page widget, a LinearLayout root with one ImageView child, mIvLoading. inflate
 * creates widget_loading_page and calls bind, which resolves that single child. With only one ID
 * to find, bind throws directly instead of using a labeled block.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class WidgetLoadingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvLoading;

  private WidgetLoadingPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvLoading) {
    this.rootView = rootView;
    this.mIvLoading = mIvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingPageBinding bind(@NonNull View rootView) {
    int id = R.id.mIvLoading;
    ImageView mIvLoading = ViewBindings.findChildViewById(rootView, id);
    // A missing mIvLoading surfaces here as a NullPointerException carrying the resource name of
    // the ID, rather than as a null field later.
    if (mIvLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
    return new WidgetLoadingPageBinding((LinearLayout) rootView, mIvLoading);
  }
}
