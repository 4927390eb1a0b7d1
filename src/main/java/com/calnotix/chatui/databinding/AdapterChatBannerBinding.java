/*
 * Binds the image view and play icon of the adapter_chat_banner layout to final fields. inflate
 * always inflates detached and then calls bind, which requires both children; the first one absent
 * stops the lookup and raises an exception naming its id.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class AdapterChatBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvPlay;

  private AdapterChatBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvPlay) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvPlay = mIvPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chat_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatBannerBinding bind(@NonNull View rootView) {
    // Lookups run mIvImg first, then mIvPlay. If mIvImg is missing, mIvPlay is never searched and
    // the message names mIvImg.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlay == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a
      // RelativeLayout.
      return new AdapterChatBannerBinding((RelativeLayout) rootView, mIvImg, mIvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
