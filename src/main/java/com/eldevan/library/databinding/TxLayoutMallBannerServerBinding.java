/*
 * Wraps the tx_layout_mall_banner_server layout, exposing its LinearLayout root and one required
 * FrescoImageView. Either inflate overload hands the inflated root to bind, which returns a
 * binding only when the image view exists below the root.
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

public final class TxLayoutMallBannerServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvBannerImg;

  private TxLayoutMallBannerServerBinding(@NonNull LinearLayout rootView,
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
  public static TxLayoutMallBannerServerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutMallBannerServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout root. Parent is still needed for
    // addView when attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.tx_layout_mall_banner_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutMallBannerServerBinding bind(@NonNull View rootView) {
    int id = R.id.mIvBannerImg;
    // Only descendants of rootView are searched, not rootView itself.
    FrescoImageView mIvBannerImg = ViewBindings.findChildViewById(rootView, id);
    if (mIvBannerImg == null) {
      // The message always names mIvBannerImg, since it is the only required view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new TxLayoutMallBannerServerBinding((LinearLayout) rootView, mIvBannerImg);
  }
}
