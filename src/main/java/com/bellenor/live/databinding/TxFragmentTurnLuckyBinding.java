/*
 * Binds layout tx_fragment_turn_lucky to typed fields. Its TxRelativeLayout root holds three
 * ImageViews and three SVGAImageViews named for one, ten and hundred, a ticket image with buy and
 * count text views, a RecyclerView and an inner TxRelativeLayout. inflate creates the tree and
 * passes it to bind. bind resolves each required child by id and throws for the first absent one.
 * The root itself serves as mRlLuckyContent, so that field and getRoot() share one object.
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

public final class TxFragmentTurnLuckyBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final ImageView mIvHundred;

  @NonNull
  public final ImageView mIvOne;

  @NonNull
  public final ImageView mIvTen;

  @NonNull
  public final ImageView mIvTurnTicket;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * This is the same reference as rootView. bind never looks it up by id, unlike mRlTurnDown,
   * which is a child found below.
   */
  @NonNull
  public final TxRelativeLayout mRlLuckyContent;

  /**
   * This is a descendant found by R.id.mRlTurnDown, distinct from the root.
   */
  @NonNull
  public final TxRelativeLayout mRlTurnDown;

  @NonNull
  public final SVGAImageView mSVGALuckyHundred;

  @NonNull
  public final SVGAImageView mSVGALuckyOnce;

  @NonNull
  public final SVGAImageView mSVGALuckyTen;

  @NonNull
  public final TextView mTvTurnTicketBuy;

  @NonNull
  public final TextView mTvTurnTicketNum;

  private TxFragmentTurnLuckyBinding(@NonNull TxRelativeLayout rootView,
      @NonNull ImageView mIvHundred, @NonNull ImageView mIvOne, @NonNull ImageView mIvTen,
      @NonNull ImageView mIvTurnTicket, @NonNull RecyclerView mRecycler,
      @NonNull TxRelativeLayout mRlLuckyContent, @NonNull TxRelativeLayout mRlTurnDown,
      @NonNull SVGAImageView mSVGALuckyHundred, @NonNull SVGAImageView mSVGALuckyOnce,
      @NonNull SVGAImageView mSVGALuckyTen, @NonNull TextView mTvTurnTicketBuy,
      @NonNull TextView mTvTurnTicketNum) {
    this.rootView = rootView;
    this.mIvHundred = mIvHundred;
    this.mIvOne = mIvOne;
    this.mIvTen = mIvTen;
    this.mIvTurnTicket = mIvTurnTicket;
    this.mRecycler = mRecycler;
    this.mRlLuckyContent = mRlLuckyContent;
    this.mRlTurnDown = mRlTurnDown;
    this.mSVGALuckyHundred = mSVGALuckyHundred;
    this.mSVGALuckyOnce = mSVGALuckyOnce;
    this.mSVGALuckyTen = mSVGALuckyTen;
    this.mTvTurnTicketBuy = mTvTurnTicketBuy;
    this.mTvTurnTicketNum = mTvTurnTicketNum;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentTurnLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentTurnLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is this layout's root, which bind casts
    // to TxRelativeLayout.
    View root = inflater.inflate(R.layout.tx_fragment_turn_lucky, parent, false);
    // addView runs on parent directly, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentTurnLuckyBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below.
    int id;
    // The order of lookups decides which id is reported when several are missing. id holds the
    // last one tried when the break happens, and no child after it is searched.
    missingId: {
      id = R.id.mIvHundred;
      ImageView mIvHundred = ViewBindings.findChildViewById(rootView, id);
      if (mIvHundred == null) {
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

      // The cast sits after five lookups. A root that is not a TxRelativeLayout is reported as
      // ClassCastException only once mIvHundred through mRecycler are found, and before
      // mRlTurnDown is checked.
      TxRelativeLayout root = (TxRelativeLayout) rootView;

      id = R.id.mRlTurnDown;
      TxRelativeLayout mRlTurnDown = ViewBindings.findChildViewById(rootView, id);
      if (mRlTurnDown == null) {
        break missingId;
      }

      id = R.id.mSVGALuckyHundred;
      SVGAImageView mSVGALuckyHundred = ViewBindings.findChildViewById(rootView, id);
      if (mSVGALuckyHundred == null) {
        break missingId;
      }

      id = R.id.mSVGALuckyOnce;
      SVGAImageView mSVGALuckyOnce = ViewBindings.findChildViewById(rootView, id);
      if (mSVGALuckyOnce == null) {
        break missingId;
      }

      id = R.id.mSVGALuckyTen;
      SVGAImageView mSVGALuckyTen = ViewBindings.findChildViewById(rootView, id);
      if (mSVGALuckyTen == null) {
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

      // root is passed twice, filling both rootView and mRlLuckyContent.
      return new TxFragmentTurnLuckyBinding(root, mIvHundred, mIvOne, mIvTen,
          mIvTurnTicket, mRecycler, root, mRlTurnDown, mSVGALuckyHundred,
          mSVGALuckyOnce, mSVGALuckyTen, mTvTurnTicketBuy, mTvTurnTicketNum);
    }
    // getResourceName turns the id of the missing child into its readable name for the exception
    // message. It throws Resources.NotFoundException if these resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
