/*
 * Wraps one inflated tx_adapter_vip_center layout and gives typed access to its FrescoImageView
 * and two text views. The inflate overloads build the layout detached and pass the root to bind.
 * bind looks up the three children in order and returns an instance only when all are present;
 * otherwise it throws and names the first absent id.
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

public final class TxAdapterVipCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private TxAdapterVipCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root that bind needs. Attaching is done
    // by hand and needs a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.tx_adapter_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterVipCenterBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id in `id`.
    int id;
    missingId: {
      // Order matters only for the report: if mIvImg and mTvTitle are both absent, the exception
      // names mIvImg.
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookups, so it throws only when every child exists
      // but the root is another type.
      return new TxAdapterVipCenterBinding((RelativeLayout) rootView, mIvImg, mTvContent, mTvTitle);
    }
    // getResourceName maps the remembered id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
