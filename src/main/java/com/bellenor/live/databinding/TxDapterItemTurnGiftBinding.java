/*
 * Gives typed access to the views of the tx_dapter_item_turn_gift layout: an image, a gift-name
 * text, and the root container. Both inflate overloads end in bind, and bind can also be called on
 * a view already inflated from this layout. bind resolves every child once, so the public fields
 * never change after construction. A layout lacking any required id fails at bind time with a
 * NullPointerException that names the id, instead of failing later when a field is used.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxRelativeLayout;
import com.bellenor.live.R;

public final class TxDapterItemTurnGiftBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TxRelativeLayout mRlLucky;

  @NonNull
  public final TextView mTvGiftName;

  private TxDapterItemTurnGiftBinding(@NonNull TxRelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TxRelativeLayout mRlLucky,
      @NonNull TextView mTvGiftName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mRlLucky = mRlLucky;
    this.mTvGiftName = mTvGiftName;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDapterItemTurnGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDapterItemTurnGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params for that parent's type.
    // Attaching is always false here so LayoutInflater returns the inflated root rather than the
    // parent; any attachment is done by the addView call below.
    View root = inflater.inflate(R.layout.tx_dapter_item_turn_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDapterItemTurnGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // mIvImg is checked before mTvGiftName, so when both are absent the error names mIvImg.
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      // mRlLucky is not looked up, because the root itself plays that role. It is the same object
      // as rootView, and a root of any other type fails this cast with ClassCastException.
      TxRelativeLayout mRlLucky = (TxRelativeLayout) rootView;

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      return new TxDapterItemTurnGiftBinding((TxRelativeLayout) rootView, mIvImg, mRlLucky,
          mTvGiftName);
    }
    // Reached only through a break, with id still holding the first failed lookup. getResourceName
    // returns the name in package:type/entry form, so a missing mTvGiftName yields a message
    // ending in id/mTvGiftName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
