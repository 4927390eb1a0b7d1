/*
 * Binds the community image item, a LinearLayout root that holds a single-image view, a recycler
 * for several images and a container for them. The root is exposed both by getRoot() and as
 * mLlClick. The inflate overloads create the layout and pass it to bind, which finds the three
 * children once and throws on the first missing one.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxAdapterCommunityItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvOnlyImg;

  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final TxMeaRecyclerView mRecyclerImage;

  @NonNull
  public final RelativeLayout mRlImage;

  private TxAdapterCommunityItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvOnlyImg, @NonNull LinearLayout mLlClick,
      @NonNull TxMeaRecyclerView mRecyclerImage, @NonNull RelativeLayout mRlImage) {
    this.rootView = rootView;
    this.mIvOnlyImg = mIvOnlyImg;
    this.mLlClick = mLlClick;
    this.mRecyclerImage = mRecyclerImage;
    this.mRlImage = mRlImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommunityItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommunityItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the inflater returns the item root rather than the
    // parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adapter_community_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommunityItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order mIvOnlyImg, mRecyclerImage, mRlImage, and id always holds the one being
    // tried when a break happens.
    missingId: {
      id = R.id.mIvOnlyImg;
      FrescoImageView mIvOnlyImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnlyImg == null) {
        break missingId;
      }

      // mLlClick is the root itself, cast once here, so it is the same object getRoot() returns. A
      // non-LinearLayout root throws ClassCastException here, before the remaining lookups run.
      LinearLayout mLlClick = (LinearLayout) rootView;

      id = R.id.mRecyclerImage;
      // Both mIvOnlyImg and mRecyclerImage are required, so the layout must contain both ids
      // whichever one is shown.
      TxMeaRecyclerView mRecyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerImage == null) {
        break missingId;
      }

      id = R.id.mRlImage;
      RelativeLayout mRlImage = ViewBindings.findChildViewById(rootView, id);
      if (mRlImage == null) {
        break missingId;
      }

      return new TxAdapterCommunityItemImageBinding((LinearLayout) rootView, mIvOnlyImg, mLlClick,
          mRecyclerImage, mRlImage);
    }
    // getResourceName turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
