/*
 * Wraps the tx_layout_turn_panel_item layout, whose root is a TxSquareLayout. It exposes that
 * root, a FrescoImageView, an ImageView and two TextViews. Both inflate overloads pass the
 * detached root to bind, which resolves the four child ids and builds the binding only when all
 * are present. mRlBg is not a looked-up child: bind fills it with the root itself.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxSquareLayout;

public final class TxLayoutTurnPanelItemBinding implements ViewBinding {
  @NonNull
  private final TxSquareLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final ImageView mIvThanks;

  /**
   * Holds the same object as rootView, so getRoot() and mRlBg always refer to one view.
   */
  @NonNull
  public final TxSquareLayout mRlBg;

  @NonNull
  public final TextView mTvGiftCoin;

  @NonNull
  public final TextView mTvGiftName;

  private TxLayoutTurnPanelItemBinding(@NonNull TxSquareLayout rootView,
      @NonNull FrescoImageView mIvGift, @NonNull ImageView mIvThanks,
      @NonNull TxSquareLayout mRlBg, @NonNull TextView mTvGiftCoin, @NonNull TextView mTvGiftName) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mIvThanks = mIvThanks;
    this.mRlBg = mRlBg;
    this.mTvGiftCoin = mTvGiftCoin;
    this.mTvGiftName = mTvGiftName;
  }

  @Override
  @NonNull
  public TxSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLayoutTurnPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutTurnPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root. Parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.tx_layout_turn_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutTurnPanelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvThanks;
      ImageView mIvThanks = ViewBindings.findChildViewById(rootView, id);
      if (mIvThanks == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and could never return it, so the root is
      // cast directly. No null check follows, and a root that is not a TxSquareLayout throws
      // ClassCastException here.
      TxSquareLayout mRlBg = (TxSquareLayout) rootView;

      // Lookups resume with mTvGiftCoin, so id is reassigned before any further break can use it.
      id = R.id.mTvGiftCoin;
      TextView mTvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftCoin == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mRlBg.
      return new TxLayoutTurnPanelItemBinding((TxSquareLayout) rootView, mIvGift, mIvThanks, mRlBg,
          mTvGiftCoin, mTvGiftName);
    }
    // For example, if mIvGift is found but mIvThanks is not, the message ends with
    // com.eldevan.library:id/mIvThanks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
