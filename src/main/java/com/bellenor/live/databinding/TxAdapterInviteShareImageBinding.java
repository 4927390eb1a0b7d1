/*
 * Wraps the tx_adapter_invite_share_image layout, a LinearLayout root, in a holder of typed
 * references. These are a plain ImageView, a TxImageView for mIvQRCode and two code texts. inflate
 * builds the views and passes the root to bind, which looks up four children. mLlContent is not
 * looked up but is the root itself, so the holder's root and mLlContent are one object.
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

import com.hn.library.view.image.TxImageView;
import com.bellenor.live.R;

public final class TxAdapterInviteShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final TxImageView mIvQRCode;

  /**
   * This is the same object that getRoot returns; changes through either reference affect the same
   * view.
   */
  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TextView mTvCode;

  @NonNull
  public final TextView mTvCodeInvite;

  private TxAdapterInviteShareImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvImg,
      @NonNull TxImageView mIvQRCode, @NonNull LinearLayout mLlContent, @NonNull TextView mTvCode,
      @NonNull TextView mTvCodeInvite) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvQRCode = mIvQRCode;
    this.mLlContent = mLlContent;
    this.mTvCode = mTvCode;
    this.mTvCodeInvite = mTvCodeInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterInviteShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterInviteShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attaching, if asked, happens on the
    // next line.
    View root = inflater.inflate(R.layout.tx_adapter_invite_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterInviteShareImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mIvImg;
      ImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvQRCode;
      // mIvQRCode must be a TxImageView; any other view type under this ID throws
      // ClassCastException on this assignment.
      TxImageView mIvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (mIvQRCode == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as mLlContent, so this step can never send
      // control to the missing-view path, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mLlContent = (LinearLayout) rootView;

      id = R.id.mTvCode;
      TextView mTvCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvCode == null) {
        break missingId;
      }

      id = R.id.mTvCodeInvite;
      TextView mTvCodeInvite = ViewBindings.findChildViewById(rootView, id);
      if (mTvCodeInvite == null) {
        break missingId;
      }

      return new TxAdapterInviteShareImageBinding((LinearLayout) rootView, mIvImg, mIvQRCode,
          mLlContent, mTvCode, mTvCodeInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
