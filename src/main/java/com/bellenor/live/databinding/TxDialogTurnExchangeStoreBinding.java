/*
 * Binds the tx_dialog_turn_exchange_store layout to its eleven required children under a
 * RelativeLayout root. These include a MZBannerScaleInView, an SVGAImageView, a RecyclerView and
 * several image, text and layout views. The inflate overloads build the root and pass it to bind.
 * bind looks up each child in declaration order and throws at the first absent one. Otherwise it
 * hands all of them to the private constructor. Every field is final and non-null once an instance
 * exists. Unlike some sibling layouts, the root is reachable only through getRoot.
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

import com.hn.library.banner.mzbanner.MZBannerScaleInView;
import com.hn.library.view.group.TxRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

/** A view binding for the res/layout/tx_dialog_turn_exchange_store.xml file. */
public final class TxDialogTurnExchangeStoreBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the given view to RelativeLayout, so another root type fails
   * with ClassCastException.
   */
  private final RelativeLayout rootView;

  /** The {@link MZBannerScaleInView} with ID mBannerGift */
  public final MZBannerScaleInView mBannerGift;

  /** The {@link ImageView} with ID mIvChangeLog */
  public final ImageView mIvChangeLog;

  /** The {@link ImageView} with ID mIvClose */
  public final ImageView mIvClose;

  /** The {@link ImageView} with ID mIvLeft */
  public final ImageView mIvLeft;

  /** The {@link ImageView} with ID mIvRight */
  public final ImageView mIvRight;

  /** The {@link RecyclerView} with ID mRecyclerNeed */
  public final RecyclerView mRecyclerNeed;

  /** The {@link SVGAImageView} with ID mSvgaStar */
  public final SVGAImageView mSvgaStar;

  /** The {@link TextView} with ID mTvChange */
  public final TextView mTvChange;

  /** The {@link RelativeLayout} with ID rlbottom */
  public final RelativeLayout rlbottom;

  /** The {@link RelativeLayout} with ID rlchangegift */
  public final RelativeLayout rlchangegift;

  /** The {@link TxRelativeLayout} with ID rlwuding */
  public final TxRelativeLayout rlwuding;

  /**
   * Private and reached only after every lookup in bind has succeeded, so callers never see a
   * partly bound object.
   */
  private TxDialogTurnExchangeStoreBinding(RelativeLayout rootView, MZBannerScaleInView mBannerGift,
      ImageView mIvChangeLog, ImageView mIvClose, ImageView mIvLeft, ImageView mIvRight,
      RecyclerView mRecyclerNeed, SVGAImageView mSvgaStar, TextView mTvChange,
      RelativeLayout rlbottom, RelativeLayout rlchangegift, TxRelativeLayout rlwuding) {
    this.rootView = rootView;
    this.mBannerGift = mBannerGift;
    this.mIvChangeLog = mIvChangeLog;
    this.mIvClose = mIvClose;
    this.mIvLeft = mIvLeft;
    this.mIvRight = mIvRight;
    this.mRecyclerNeed = mRecyclerNeed;
    this.mSvgaStar = mSvgaStar;
    this.mTvChange = mTvChange;
    this.rlbottom = rlbottom;
    this.rlchangegift = rlchangegift;
    this.rlwuding = rlwuding;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @NonNull
  public static TxDialogTurnExchangeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent LayoutParams until it is placed.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   * 		 If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static TxDialogTurnExchangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind inspects.
    View root = inflater.inflate(R.layout.tx_dialog_turn_exchange_store, parent, false);
    if (attachToParent) {
      // Only when requested, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTurnExchangeStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is overwritten before each lookup, so on a break it names the view just searched. For
    // example, if the first ten views exist and rlwuding is missing, ten lookups succeed and the
    // error names rlwuding. When several are missing, only the earliest in this order is reported.
    missingId: {
      // findChildViewById infers its return type from the variable, so a view with this id of
      // another class causes a ClassCastException here instead of the missing-view error.
      id = R.id.mBannerGift;
      MZBannerScaleInView mBannerGift = ViewBindings.findChildViewById(rootView, id);
      if (mBannerGift == null) {
        break missingId;
      }

      id = R.id.mIvChangeLog;
      ImageView mIvChangeLog = ViewBindings.findChildViewById(rootView, id);
      if (mIvChangeLog == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvLeft;
      ImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeft == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      ImageView mIvRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvRight == null) {
        break missingId;
      }

      // A RecyclerView lookup, separate from the banner above.
      id = R.id.mRecyclerNeed;
      RecyclerView mRecyclerNeed = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerNeed == null) {
        break missingId;
      }

      // Found by id like the others. An SVGAImageView gets no special handling in binding.
      id = R.id.mSvgaStar;
      SVGAImageView mSvgaStar = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaStar == null) {
        break missingId;
      }

      id = R.id.mTvChange;
      TextView mTvChange = ViewBindings.findChildViewById(rootView, id);
      if (mTvChange == null) {
        break missingId;
      }

      // rlbottom and rlchangegift are typed as plain RelativeLayout, while rlwuding below must be
      // a TxRelativeLayout or the assignment fails.
      id = R.id.rlbottom;
      RelativeLayout rlbottom = ViewBindings.findChildViewById(rootView, id);
      if (rlbottom == null) {
        break missingId;
      }

      id = R.id.rlchangegift;
      RelativeLayout rlchangegift = ViewBindings.findChildViewById(rootView, id);
      if (rlchangegift == null) {
        break missingId;
      }

      // Last lookup, so it is reported only when every earlier view was found.
      id = R.id.rlwuding;
      TxRelativeLayout rlwuding = ViewBindings.findChildViewById(rootView, id);
      if (rlwuding == null) {
        break missingId;
      }

      // All eleven children are non-null here, and the root is cast once more for the constructor.
      return new TxDialogTurnExchangeStoreBinding((RelativeLayout) rootView, mBannerGift,
          mIvChangeLog, mIvClose, mIvLeft, mIvRight, mRecyclerNeed, mSvgaStar, mTvChange, rlbottom,
          rlchangegift, rlwuding);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
