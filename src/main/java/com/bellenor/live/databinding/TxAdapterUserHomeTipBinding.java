/*
 * Typed holder for the tx_adapter_user_home_tip layout, a LinearLayout root with an ImageView, a
 * TxSkinTextView and a plain TextView. Both inflate overloads end in bind, which looks up
 * mIvState, mTvContent and mTvTitle in that order. It builds the holder only if all three are
 * present. Otherwise it throws a NullPointerException naming the first missing id, so callers
 * never receive a half-filled binding.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterUserHomeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvState;

  /**
   * This field is a TxSkinTextView, unlike mTvTitle, which is a plain TextView.
   */
  @NonNull
  public final TxSkinTextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private TxAdapterUserHomeTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvState,
      @NonNull TxSkinTextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvState = mIvState;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterUserHomeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but with the parent's layout params, and attaching it
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.tx_adapter_user_home_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserHomeTipBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.mIvState;
      ImageView mIvState = ViewBindings.findChildViewById(rootView, id);
      if (mIvState == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TxSkinTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the type of the layout root, so a different root throws
      // ClassCastException after all the lookups pass.
      return new TxAdapterUserHomeTipBinding((LinearLayout) rootView, mIvState, mTvContent,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
