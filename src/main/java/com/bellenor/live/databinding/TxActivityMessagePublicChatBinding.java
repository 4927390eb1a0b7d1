/*
 * Collects typed references to the views of the tx_activity_message_public_chat layout: a
 * RelativeLayout root and fourteen required children, several of them custom widget classes.
 * Callers get an instance through either inflate overload, which inflates the layout and passes
 * its root to bind, or by calling bind on a root inflated elsewhere. bind looks the children up in
 * field order and returns only when every one exists; otherwise it throws, naming the first id it
 * could not find. The binding only holds references and never changes the views.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.callUser.view.TxMatchRabLayout;
import cn.yb.main.gift.anim.GiftFrameLayout;
import cn.yb.main.gift.biganim.BigGiftChannel;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxMaxHeightView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxActivityMessagePublicChatBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; it is a different view from mRlTop, even though both
   * are RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BigGiftChannel mBigGift;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final GiftFrameLayout mGiftFrame1;

  @NonNull
  public final GiftFrameLayout mGiftFrame2;

  @NonNull
  public final ImageView mIvTopCertify;

  @NonNull
  public final FrescoImageView mIvTopHead;

  @NonNull
  public final TxMatchRabLayout mMatchRabLayout;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final TxMaxHeightView mTopMax;

  @NonNull
  public final SuperTextView mTvAlterShow;

  @NonNull
  public final TextView mTvCountDown;

  @NonNull
  public final TextView mTvTopContent;

  @NonNull
  public final TextView mTvTopName;

  @NonNull
  public final TxSkinTextView mTvTopSex;

  /**
   * Stores the references without checks; bind is the only caller and passes only views it has
   * found.
   */
  private TxActivityMessagePublicChatBinding(@NonNull RelativeLayout rootView,
      @NonNull BigGiftChannel mBigGift, @NonNull FrameLayout mFrame,
      @NonNull GiftFrameLayout mGiftFrame1, @NonNull GiftFrameLayout mGiftFrame2,
      @NonNull ImageView mIvTopCertify, @NonNull FrescoImageView mIvTopHead,
      @NonNull TxMatchRabLayout mMatchRabLayout, @NonNull RelativeLayout mRlTop,
      @NonNull TxMaxHeightView mTopMax, @NonNull SuperTextView mTvAlterShow,
      @NonNull TextView mTvCountDown, @NonNull TextView mTvTopContent, @NonNull TextView mTvTopName,
      @NonNull TxSkinTextView mTvTopSex) {
    this.rootView = rootView;
    this.mBigGift = mBigGift;
    this.mFrame = mFrame;
    this.mGiftFrame1 = mGiftFrame1;
    this.mGiftFrame2 = mGiftFrame2;
    this.mIvTopCertify = mIvTopCertify;
    this.mIvTopHead = mIvTopHead;
    this.mMatchRabLayout = mMatchRabLayout;
    this.mRlTop = mRlTop;
    this.mTopMax = mTopMax;
    this.mTvAlterShow = mTvAlterShow;
    this.mTvCountDown = mTvCountDown;
    this.mTvTopContent = mTvTopContent;
    this.mTvTopName = mTvTopName;
    this.mTvTopSex = mTvTopSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityMessagePublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parents nor attaches the root, so it has no container layout params until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityMessagePublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and adding the view by hand below keeps root pointing at the layout's own root view for
    // bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_activity_message_public_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityMessagePublicChatBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is overwritten before each search, so when any lookup comes back null the break leaves
    // this labelled block with id still holding that view's id. The String local below may share
    // the label's name because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.mBigGift;
      // findChildViewById searches the views under rootView and infers its return type from this
      // assignment. A view with the right id but another class therefore fails here with
      // ClassCastException instead of returning null.
      BigGiftChannel mBigGift = ViewBindings.findChildViewById(rootView, id);
      if (mBigGift == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mGiftFrame1;
      GiftFrameLayout mGiftFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (mGiftFrame1 == null) {
        break missingId;
      }

      id = R.id.mGiftFrame2;
      GiftFrameLayout mGiftFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (mGiftFrame2 == null) {
        break missingId;
      }

      id = R.id.mIvTopCertify;
      ImageView mIvTopCertify = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopCertify == null) {
        break missingId;
      }

      id = R.id.mIvTopHead;
      FrescoImageView mIvTopHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopHead == null) {
        break missingId;
      }

      id = R.id.mMatchRabLayout;
      TxMatchRabLayout mMatchRabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMatchRabLayout == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTopMax;
      TxMaxHeightView mTopMax = ViewBindings.findChildViewById(rootView, id);
      if (mTopMax == null) {
        break missingId;
      }

      id = R.id.mTvAlterShow;
      SuperTextView mTvAlterShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlterShow == null) {
        break missingId;
      }

      id = R.id.mTvCountDown;
      TextView mTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountDown == null) {
        break missingId;
      }

      id = R.id.mTvTopContent;
      TextView mTvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopContent == null) {
        break missingId;
      }

      id = R.id.mTvTopName;
      TextView mTvTopName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopName == null) {
        break missingId;
      }

      id = R.id.mTvTopSex;
      TxSkinTextView mTvTopSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopSex == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout root has that type; a different root throws
      // ClassCastException, but only after all fourteen lookups pass.
      return new TxActivityMessagePublicChatBinding((RelativeLayout) rootView, mBigGift, mFrame,
          mGiftFrame1, mGiftFrame2, mIvTopCertify, mIvTopHead, mMatchRabLayout, mRlTop, mTopMax,
          mTvAlterShow, mTvCountDown, mTvTopContent, mTvTopName, mTvTopSex);
    }
    // Reached only via a break; the numeric id becomes a readable resource name, and
    // getResourceName itself throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
