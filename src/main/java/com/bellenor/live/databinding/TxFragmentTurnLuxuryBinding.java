/*
 * Holds typed references to the views of the tx_fragment_turn_luxury layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id in a fixed order and passes them all to the private
 * constructor. The fields are final and set once, so a binding stays tied to the one view tree it
 * was built from. If any required view is absent, bind throws instead of returning a partial
 * binding.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.group.TxRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

/**
 * Instances can only be made through bind, because the constructor is private, so every field of a
 * returned binding has passed a null check.
 */
public final class TxFragmentTurnLuxuryBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object as mRlLuckyContent, since bind casts the root
   * for that field instead of searching for it.
   */
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final ImageView mIvHundred;

  @NonNull
  public final ImageView mIvLight1;

  @NonNull
  public final ImageView mIvLight2;

  @NonNull
  public final ImageView mIvLight3;

  @NonNull
  public final ImageView mIvLight4;

  @NonNull
  public final ImageView mIvOne;

  @NonNull
  public final ImageView mIvTen;

  @NonNull
  public final ImageView mIvTurnTicket;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Not looked up by id: bind stores the root view itself here, so changes made through this field
   * act on the whole layout returned by getRoot.
   */
  @NonNull
  public final TxRelativeLayout mRlLuckyContent;

  @NonNull
  public final TxRelativeLayout mRlTurnDown;

  @NonNull
  public final SVGAImageView mSVGALuxuryHundred;

  @NonNull
  public final SVGAImageView mSVGALuxuryOnce;

  @NonNull
  public final SVGAImageView mSVGALuxuryTen;

  @NonNull
  public final TextView mTvTurnTicketBuy;

  @NonNull
  public final TextView mTvTurnTicketNum;

  /**
   * Arguments are stored exactly as given, in the order bind passes them; there are no checks here
   * because bind has already rejected any missing view.
   */
  private TxFragmentTurnLuxuryBinding(@NonNull TxRelativeLayout rootView,
      @NonNull ImageView mIvHundred, @NonNull ImageView mIvLight1, @NonNull ImageView mIvLight2,
      @NonNull ImageView mIvLight3, @NonNull ImageView mIvLight4, @NonNull ImageView mIvOne,
      @NonNull ImageView mIvTen, @NonNull ImageView mIvTurnTicket,
      @NonNull RecyclerView mRecycler, @NonNull TxRelativeLayout mRlLuckyContent,
      @NonNull TxRelativeLayout mRlTurnDown, @NonNull SVGAImageView mSVGALuxuryHundred,
      @NonNull SVGAImageView mSVGALuxuryOnce, @NonNull SVGAImageView mSVGALuxuryTen,
      @NonNull TextView mTvTurnTicketBuy, @NonNull TextView mTvTurnTicketNum) {
    this.rootView = rootView;
    this.mIvHundred = mIvHundred;
    this.mIvLight1 = mIvLight1;
    this.mIvLight2 = mIvLight2;
    this.mIvLight3 = mIvLight3;
    this.mIvLight4 = mIvLight4;
    this.mIvOne = mIvOne;
    this.mIvTen = mIvTen;
    this.mIvTurnTicket = mIvTurnTicket;
    this.mRecycler = mRecycler;
    this.mRlLuckyContent = mRlLuckyContent;
    this.mRlTurnDown = mRlTurnDown;
    this.mSVGALuxuryHundred = mSVGALuxuryHundred;
    this.mSVGALuxuryOnce = mSVGALuxuryOnce;
    this.mSVGALuxuryTen = mSVGALuxuryTen;
    this.mTvTurnTicketBuy = mTvTurnTicketBuy;
    this.mTvTurnTicketNum = mTvTurnTicketNum;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentTurnLuxuryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentTurnLuxuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the explicit step below. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.tx_fragment_turn_luxury, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search only below root, so their result does not depend on whether root
    // was just added to a parent.
    return bind(root);
  }

  @NonNull
  public static TxFragmentTurnLuxuryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a view is missing, the break leaves that id
      // behind for the error message after the block.
      id = R.id.mIvHundred;
      ImageView mIvHundred = ViewBindings.findChildViewById(rootView, id);
      if (mIvHundred == null) {
        break missingId;
      }

      id = R.id.mIvLight1;
      ImageView mIvLight1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLight1 == null) {
        break missingId;
      }

      id = R.id.mIvLight2;
      ImageView mIvLight2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLight2 == null) {
        break missingId;
      }

      id = R.id.mIvLight3;
      ImageView mIvLight3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLight3 == null) {
        break missingId;
      }

      id = R.id.mIvLight4;
      ImageView mIvLight4 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLight4 == null) {
        break missingId;
      }

      id = R.id.mIvOne;
      ImageView mIvOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvOne == null) {
        break missingId;
      }

      id = R.id.mIvTen;
      ImageView mIvTen = ViewBindings.findChildViewById(rootView, id);
      if (mIvTen == null) {
        break missingId;
      }

      id = R.id.mIvTurnTicket;
      ImageView mIvTurnTicket = ViewBindings.findChildViewById(rootView, id);
      if (mIvTurnTicket == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast instead of searched, and id is not updated.
      // A root of another type fails here with ClassCastException rather than the missing-view
      // message.
      TxRelativeLayout mRlLuckyContent = (TxRelativeLayout) rootView;

      id = R.id.mRlTurnDown;
      TxRelativeLayout mRlTurnDown = ViewBindings.findChildViewById(rootView, id);
      if (mRlTurnDown == null) {
        break missingId;
      }

      id = R.id.mSVGALuxuryHundred;
      SVGAImageView mSVGALuxuryHundred = ViewBindings.findChildViewById(rootView, id);
      if (mSVGALuxuryHundred == null) {
        break missingId;
      }

      id = R.id.mSVGALuxuryOnce;
      SVGAImageView mSVGALuxuryOnce = ViewBindings.findChildViewById(rootView, id);
      if (mSVGALuxuryOnce == null) {
        break missingId;
      }

      id = R.id.mSVGALuxuryTen;
      SVGAImageView mSVGALuxuryTen = ViewBindings.findChildViewById(rootView, id);
      if (mSVGALuxuryTen == null) {
        break missingId;
      }

      id = R.id.mTvTurnTicketBuy;
      TextView mTvTurnTicketBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvTurnTicketBuy == null) {
        break missingId;
      }

      id = R.id.mTvTurnTicketNum;
      TextView mTvTurnTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvTurnTicketNum == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for rootView, so
      // rootView and mRlLuckyContent name one object.
      return new TxFragmentTurnLuxuryBinding((TxRelativeLayout) rootView, mIvHundred, mIvLight1,
          mIvLight2, mIvLight3, mIvLight4, mIvOne, mIvTen, mIvTurnTicket, mRecycler,
          mRlLuckyContent, mRlTurnDown, mSVGALuxuryHundred, mSVGALuxuryOnce, mSVGALuxuryTen,
          mTvTurnTicketBuy, mTvTurnTicketNum);
    }
    // Runs only after a break. getResourceName turns the saved id into its package:type/entry
    // name, so the message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any required view never yields a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
