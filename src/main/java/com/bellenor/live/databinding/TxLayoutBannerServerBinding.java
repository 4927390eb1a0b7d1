/*
 * Binds the tx_layout_banner_server layout, whose LinearLayout root holds one required image view,
 * mIvBannerImg. Both inflate overloads lead into bind, which either returns a fully populated
 * binding or throws. mIvBannerImg is therefore never null on a constructed instance.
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

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutBannerServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_layout_banner_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutBannerServerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // With a single lookup, a failure always reports mIvBannerImg's resource name.
    missingId: {
      id = R.id.mIvBannerImg;
      FrescoImageView mIvBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBannerImg == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound root is not a LinearLayout.
      return new TxLayoutBannerServerBinding((LinearLayout) rootView, mIvBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
