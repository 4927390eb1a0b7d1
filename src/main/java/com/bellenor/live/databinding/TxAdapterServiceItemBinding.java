/*
 * Gives typed access to the service item layout: a RelativeLayout root with a FrescoImageView icon
 * and a TextView rule label. inflate creates the view tree and hands it to bind, which finds both
 * children, wraps them with the root, and throws if either is absent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvIcon;

  @NonNull
  public final TextView mTvRule;

  private TxAdapterServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvIcon, @NonNull TextView mTvRule) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvRule = mTvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the root detached while still letting parent supply its layout
    // params; attaching is done separately so the same root is returned either way.
    View root = inflater.inflate(R.layout.tx_adapter_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mIvIcon is checked first, so when both views are missing the exception names mIvIcon.
      id = R.id.mIvIcon;
      FrescoImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView mTvRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvRule == null) {
        break missingId;
      }

      return new TxAdapterServiceItemBinding((RelativeLayout) rootView, mIvIcon, mTvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name rather than
    // left as a null field, so the fields are never null once constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
