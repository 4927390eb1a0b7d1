/*
 * Wraps the tx_adapter_invite_award layout in a holder of typed view references. Either inflate
 * overload builds the view tree and passes its root to bind, and bind can also be called directly
 * on a view inflated elsewhere. bind fetches the image, the more icon, the nested RecyclerView,
 * mRlConetnt and the name text, then hands them to the private constructor. Because of that, every
 * public field is final and non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterInviteAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvMore;

  /**
   * This binding only exposes the list; nothing in this class gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlConetnt;

  @NonNull
  public final TextView mTvName;

  private TxAdapterInviteAwardBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvMore, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout mRlConetnt, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvMore = mIvMore;
    this.mRecycler = mRecycler;
    this.mRlConetnt = mRlConetnt;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterInviteAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from and the
    // root's layout_ attributes are dropped; the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterInviteAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; when attaching is wanted, it is done by addView below.
    View root = inflater.inflate(R.layout.tx_adapter_invite_award, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterInviteAwardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      ImageView mIvMore = ViewBindings.findChildViewById(rootView, id);
      if (mIvMore == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      // Example: if mRecycler and mTvName are both absent, control breaks out here while id still
      // holds R.id.mRecycler, so the message names mRecycler and mTvName is never checked.
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlConetnt;
      RelativeLayout mRlConetnt = ViewBindings.findChildViewById(rootView, id);
      if (mRlConetnt == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TxAdapterInviteAwardBinding((RelativeLayout) rootView, mIvImg, mIvMore, mRecycler,
          mRlConetnt, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
