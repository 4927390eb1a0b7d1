/*
 * Wraps the star item layout, a RelativeLayout root with one ImageView star, resolving it once in
 * bind so callers read the field directly.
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

public final class TxAdapterStarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvStar;

  private TxAdapterStarItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvStar) {
    this.rootView = rootView;
    this.mIvStar = mIvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterStarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterStarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets that container's layout params; with attachToParent
    // true, parent cannot be null since addView is called on it.
    View root = inflater.inflate(R.layout.tx_adapter_star_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterStarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child there is one failure path: if the star view is absent, id already holds
      // R.id.mIvStar and the message names it.
      id = R.id.mIvStar;
      ImageView mIvStar = ViewBindings.findChildViewById(rootView, id);
      if (mIvStar == null) {
        break missingId;
      }

      return new TxAdapterStarItemBinding((RelativeLayout) rootView, mIvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
