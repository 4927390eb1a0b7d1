/*
 * Wraps the tx_adapter_invite_people layout, a RelativeLayout root, in a holder of typed
 * references to an image, the mLlRight container, a coin text and a TxSkinTextView name. inflate
 * creates the views and gives the root to bind. bind checks the four children in field order and
 * builds the holder only when all of them are present.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterInvitePeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  /**
   * Only the container itself is bound; its own children get no fields here.
   */
  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TxSkinTextView mTvName;

  private TxAdapterInvitePeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull LinearLayout mLlRight, @NonNull TextView mTvCoin,
      @NonNull TxSkinTextView mTvName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mLlRight = mLlRight;
    this.mTvCoin = mTvCoin;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root that has no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_invite_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterInvitePeopleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = ViewBindings.findChildViewById(rootView, id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvName;
      // findChildViewById is generic, so the type check happens on this assignment: a view with
      // this ID that is not a TxSkinTextView throws ClassCastException, not the missing-view
      // error.
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new TxAdapterInvitePeopleBinding((RelativeLayout) rootView, mIvImg, mLlRight, mTvCoin,
          mTvName);
    }
    // Reached only by a break; id is the ID of the lookup that failed, and getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
