/*
 * Binds the tx_adapter_user_home_community layout, whose root is a TxSquareLayout holding a
 * FrescoImageView and a second ImageView, mIvVideo. Either inflate overload loads the layout and
 * calls bind. Bind finds mIvImg and then mIvVideo below the root, and stops at the first missing
 * one with a NullPointerException naming its id. A binding is only ever built when both children
 * are present.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxSquareLayout;
import com.bellenor.live.R;

public final class TxAdapterUserHomeCommunityBinding implements ViewBinding {
  @NonNull
  private final TxSquareLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvVideo;

  private TxAdapterUserHomeCommunityBinding(@NonNull TxSquareLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvVideo) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvVideo = mIvVideo;
  }

  @Override
  @NonNull
  public TxSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterUserHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params; the optional
    // add follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_user_home_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserHomeCommunityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvVideo;
      // Reached only if mIvImg was found, and a null here leaves id set to mIvVideo for the error
      // message.
      ImageView mIvVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TxSquareLayout, or it throws ClassCastException.
      return new TxAdapterUserHomeCommunityBinding((TxSquareLayout) rootView, mIvImg, mIvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
