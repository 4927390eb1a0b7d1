/*
 * Holds the views of the tx_adapter_match_rab_layout layout: one FrescoImageView and three
 * TextView views under a RelativeLayout root. It has the same children as TxAdapterMatchRabBinding
 * minus mIvImg. Both inflate overloads create the view and delegate to bind. bind checks the four
 * children in a fixed order and throws at the first missing one.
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

public final class TxAdapterMatchRabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvRab;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tv;

  private TxAdapterMatchRabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvRab, @NonNull TextView mTvContent, @NonNull TextView mTvTitle,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.mIvRab = mIvRab;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMatchRabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated standalone, and any layout params must
    // come from whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMatchRabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row itself, and adding it to parent is handled
    // just below.
    View root = inflater.inflate(R.layout.tx_adapter_match_rab_layout, parent, false);
    // The flag alone decides attachment, so a true value with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMatchRabLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mIvRab;
      FrescoImageView mIvRab = ViewBindings.findChildViewById(rootView, id);
      if (mIvRab == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root cast runs only once all four children are confirmed, and it throws
      // ClassCastException if the root is not a RelativeLayout.
      return new TxAdapterMatchRabLayoutBinding((RelativeLayout) rootView, mIvRab, mTvContent,
          mTvTitle, tv);
    }
    // If mIvRab is present but mTvContent is not, id holds R.id.mTvContent, and the message
    // reports that resource name rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
