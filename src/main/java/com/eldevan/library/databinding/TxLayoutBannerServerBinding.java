/*
 * Wraps the tx_layout_banner_server layout, exposing its LinearLayout root and one required
 * FrescoImageView. Both inflate overloads pass the inflated root to bind, which returns a binding
 * only when that image view is found.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxLayoutBannerServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvBannerImg;

  private TxLayoutBannerServerBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvBannerImg) {
    this.rootView = rootView;
    this.mIvBannerImg = mIvBannerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLayoutBannerServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutBannerServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout's own root. Parent must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.tx_layout_banner_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutBannerServerBinding bind(@NonNull View rootView) {
    int id = R.id.mIvBannerImg;
    // Searches the root's descendants, so an id placed on the root itself would not be found here.
    FrescoImageView mIvBannerImg = ViewBindings.findChildViewById(rootView, id);
    if (mIvBannerImg == null) {
      // With a single required view, no labelled block is needed, and the message always names
      // mIvBannerImg.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new TxLayoutBannerServerBinding((LinearLayout) rootView, mIvBannerImg);
  }
}
