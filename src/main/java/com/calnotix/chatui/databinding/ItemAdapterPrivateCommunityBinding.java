/*
 * Binds a row layout with an image, content text and time text to typed fields, where the
 * RelativeLayout root itself serves as mRlCommunityPrivate. The inflate overloads load the layout
 * and pass it to bind. bind looks up the three real children in order and throws with the name of
 * the first one missing.
 */
package com.calnotix.chatui.databinding;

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
import com.calnotix.chatui.R;

public final class ItemAdapterPrivateCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  /**
   * The same object as the root view, not a separately located child.
   */
  @NonNull
  public final RelativeLayout mRlCommunityPrivate;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  private ItemAdapterPrivateCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull RelativeLayout mRlCommunityPrivate,
      @NonNull TextView mTvContent, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mRlCommunityPrivate = mRlCommunityPrivate;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPrivateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater call itself never attaches, so
   * the root receives parent's layout params in either case.
   */
  @NonNull
  public static ItemAdapterPrivateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_private_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPrivateCommunityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which only searches beneath it, so it
      // is cast directly, and no ID is set because this step cannot miss. A root of another type
      // throws ClassCastException here, before mTvContent is checked.
      RelativeLayout mRlCommunityPrivate = (RelativeLayout) rootView;

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      return new ItemAdapterPrivateCommunityBinding((RelativeLayout) rootView, mIvImg,
          mRlCommunityPrivate, mTvContent, mTvTime);
    }
    // On a miss, id names the lookup that failed. For example, if the image and content are found
    // but the time text is not, the message carries the mTvTime entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
