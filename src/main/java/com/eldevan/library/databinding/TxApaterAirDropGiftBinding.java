/*
 * Binds the tx_apater_air_drop_gift layout, a RelativeLayout holding an ImageView and a TextView.
 * inflate builds the tree and hands the root to bind, which looks up both children by id. bind
 * throws at the first child absent, naming its resource, and otherwise returns an object with
 * final references to the three views.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxApaterAirDropGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvGiftIcon;

  @NonNull
  public final TextView mTvGift;

  private TxApaterAirDropGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvGiftIcon, @NonNull TextView mTvGift) {
    this.rootView = rootView;
    this.mIvGiftIcon = mIvGiftIcon;
    this.mTvGift = mTvGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxApaterAirDropGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxApaterAirDropGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind. Attaching happens by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_apater_air_drop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxApaterAirDropGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw with id still holding the id just looked up, so the message
    // names the view that was absent.
    missingId: {
      id = R.id.mIvGiftIcon;
      ImageView mIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvGiftIcon == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvGift == null) {
        break missingId;
      }

      return new TxApaterAirDropGiftBinding((RelativeLayout) rootView, mIvGiftIcon, mTvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
