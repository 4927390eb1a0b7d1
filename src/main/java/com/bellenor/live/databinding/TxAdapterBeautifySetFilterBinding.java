/*
 * Wraps the tx_adapter_beautify_set_filter layout, a RelativeLayout root holding two ImageViews,
 * mIvFilterImg and mIvFilterSelect, and a TextView, mTvFilterName. inflate creates a detached
 * tree, adds it to a parent if asked, and passes it to bind. bind requires all three views and
 * throws on the first one that is absent, so every field of a returned binding is set.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterBeautifySetFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvFilterImg;

  @NonNull
  public final ImageView mIvFilterSelect;

  @NonNull
  public final TextView mTvFilterName;

  /**
   * Private, so no binding exists without the three checked views.
   */
  private TxAdapterBeautifySetFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvFilterImg, @NonNull ImageView mIvFilterSelect,
      @NonNull TextView mTvFilterName) {
    this.rootView = rootView;
    this.mIvFilterImg = mIvFilterImg;
    this.mIvFilterSelect = mIvFilterSelect;
    this.mTvFilterName = mTvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterBeautifySetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterBeautifySetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.tx_adapter_beautify_set_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterBeautifySetFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    // Lookups run in the order mIvFilterImg, mIvFilterSelect, mTvFilterName, and id holds the last
    // one tried, so a failure on the second reports mIvFilterSelect.
    missingId: {
      id = R.id.mIvFilterImg;
      ImageView mIvFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvFilterImg == null) {
        break missingId;
      }

      id = R.id.mIvFilterSelect;
      ImageView mIvFilterSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvFilterSelect == null) {
        break missingId;
      }

      id = R.id.mTvFilterName;
      TextView mTvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFilterName == null) {
        break missingId;
      }

      return new TxAdapterBeautifySetFilterBinding((RelativeLayout) rootView, mIvFilterImg,
          mIvFilterSelect, mTvFilterName);
    }
    // If the id has no entry in the resources, getResourceName throws Resources.NotFoundException
    // here instead of reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
