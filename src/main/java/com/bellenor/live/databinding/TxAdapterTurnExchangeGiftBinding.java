/*
 * Binds the tx_adapter_turn_exchange_gift layout, a LinearLayout root with a FrescoImageView and a
 * name TextView, to typed fields. bind resolves mIvImg first and mTvName second. It returns a
 * binding only when both exist and otherwise throws with the first missing resource name.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterTurnExchangeGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrescoImageView, so the view with this id in the layout must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvName;

  private TxAdapterTurnExchangeGiftBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterTurnExchangeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterTurnExchangeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is wanted; the parent just supplies
    // layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.tx_adapter_turn_exchange_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterTurnExchangeGiftBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new TxAdapterTurnExchangeGiftBinding((LinearLayout) rootView, mIvImg, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a missing view; for example, when only mTvName is absent, the message ends with
    // that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
