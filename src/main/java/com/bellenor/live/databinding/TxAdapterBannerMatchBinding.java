/*
 * Wraps the tx_adapter_banner_match layout: a RelativeLayout root with one required ImageView,
 * mIvHead. inflate builds the tree, and bind checks for mIvHead. It then returns the binding or
 * throws an exception that names the missing id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterBannerMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvHead;

  private TxAdapterBannerMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvHead) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterBannerMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterBannerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; when attachToParent is true,
    // the view is added to the parent afterwards, and the parent must not be null.
    View root = inflater.inflate(R.layout.tx_adapter_banner_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterBannerMatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      // Only reached when mIvHead was found; the root must be a RelativeLayout for this cast to
      // succeed.
      return new TxAdapterBannerMatchBinding((RelativeLayout) rootView, mIvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
