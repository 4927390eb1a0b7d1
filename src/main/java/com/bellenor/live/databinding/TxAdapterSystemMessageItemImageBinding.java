/*
 * Gives typed access to the tx_adapter_system_message_item_image layout, whose TxRelativeLayout
 * root holds a single FrescoImageView. Inflation goes through bind, so every instance handed out
 * has a non-null mIvImg, or construction fails with an exception naming the missing id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxRelativeLayout;
import com.bellenor.live.R;

public final class TxAdapterSystemMessageItemImageBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  /**
   * Non-null for every instance, because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final FrescoImageView mIvImg;

  private TxAdapterSystemMessageItemImageBinding(@NonNull TxRelativeLayout rootView,
      @NonNull FrescoImageView mIvImg) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSystemMessageItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSystemMessageItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_system_message_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSystemMessageItemImageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      return new TxAdapterSystemMessageItemImageBinding((TxRelativeLayout) rootView, mIvImg);
    }
    // Reached only after the break above, with id still R.id.mIvImg; getResourceName turns that
    // int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
