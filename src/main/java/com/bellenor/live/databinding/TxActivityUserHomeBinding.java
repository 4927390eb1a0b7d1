/*
 * Holds typed references to the views of the tx_activity_user_home layout so screen code can reach
 * each one without its own lookups. The inflate overloads load the layout and hand the root to
 * bind. bind finds every required child by its R.id, stops at the first one that is absent and
 * throws an error naming it, and otherwise passes all of them to the private constructor. Because
 * bind is the only path to the constructor, every public field is a non-null view that never
 * changes once set. getRoot exposes the RelativeLayout they all hang from.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.view.group.TxObservableScrollView;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

/**
 * Each instance is a fixed set of references to one view tree. Calling inflate or bind again
 * yields a new object, and nothing here updates if views are later removed from the tree.
 */
public final class TxActivityUserHomeBinding implements ViewBinding {
  /**
   * The root view, kept private and exposed through getRoot. bind casts its argument to
   * RelativeLayout, so a root of another class throws ClassCastException at the constructor call,
   * only after all child lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup that bind has
   * already checked for null, so callers can use it without null checks while they hold this
   * binding.
   */
  @NonNull
  public final TxLoadingLayout mHnLoadingLayout;

  @NonNull
  public final ImageView mIvAccost;

  @NonNull
  public final ImageView mIvCharmLv;

  @NonNull
  public final FrescoImageView mIvFamilyImg;

  @NonNull
  public final ImageView mIvRichLv;

  @NonNull
  public final AppCompatImageButton mIvToolbarBack;

  @NonNull
  public final LinearLayout mLlAccost;

  @NonNull
  public final LinearLayout mLlCharmLevel;

  @NonNull
  public final LinearLayout mLlFuntion;

  @NonNull
  public final LinearLayout mLlGift;

  @NonNull
  public final LinearLayout mLlLv;

  @NonNull
  public final LinearLayout mLlRichLevel;

  @NonNull
  public final TxMeaRecyclerView mRecyclerAlbum;

  @NonNull
  public final TxMeaRecyclerView mRecyclerCommunity;

  @NonNull
  public final TxMeaRecyclerView mRecyclerGift;

  @NonNull
  public final TxMeaRecyclerView mRecyclerUserMessage;

  @NonNull
  public final TxAccostAnimLayout mRlAccostAnim;

  /**
   * Typed as LinearLayout. The field type, not the name, decides what bind expects to find at
   * R.id.mRlBar.
   */
  @NonNull
  public final LinearLayout mRlBar;

  @NonNull
  public final RelativeLayout mRlCommunity;

  @NonNull
  public final RelativeLayout mRlFamily;

  @NonNull
  public final SVGAImageView mSVGAImage;

  @NonNull
  public final TxObservableScrollView mScrollView;

  @NonNull
  public final RelativeLayout mToolbarTitle;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTvAccost;

  @NonNull
  public final TextView mTvAddFamily;

  @NonNull
  public final TxSkinTextView mTvAlbum;

  @NonNull
  public final TxSkinCenterTextView mTvCall;

  @NonNull
  public final TxSkinTextView mTvCharmLevel;

  @NonNull
  public final TxSkinTextView mTvChat;

  @NonNull
  public final TextView mTvCommunity;

  @NonNull
  public final TextView mTvEmptyCommunity;

  @NonNull
  public final TextView mTvEmptyGift;

  @NonNull
  public final TxSkinTextView mTvFamilyName;

  @NonNull
  public final TextView mTvFamilyNum;

  @NonNull
  public final TextView mTvFamilyPrestigeNum;

  @NonNull
  public final TxSkinTextView mTvFamilyTitle;

  @NonNull
  public final TxSkinTextView mTvFollow;

  @NonNull
  public final TextView mTvGiftNum;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TxSkinTextView mTvLevel;

  @NonNull
  public final TextView mTvLookMoreCommunity;

  @NonNull
  public final SuperTextView mTvRedpacket;

  @NonNull
  public final TxSkinTextView mTvRichLevel;

  @NonNull
  public final TxSkinTextView mTvSign;

  /**
   * Declared as an ImageView, not a TextView, so only image methods apply. bind looks it up with
   * that type, and a view under this id that is not an ImageView fails with ClassCastException
   * there.
   */
  @NonNull
  public final ImageView mTvToolbarSubtitle;

  @NonNull
  public final TextView mTvToolbarTitle;

  @NonNull
  public final TxSkinTextView mTvUserMessage;

  @NonNull
  public final TextView mTvVideoGuide;

  /**
   * Typed as plain View, so a view of any class under R.id.mViewTop satisfies bind, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View mViewTop;

  /**
   * Private, so only bind creates instances. Arguments are positional and many share a type, so
   * the parameter order, the field assignments and the call in bind must stay aligned. Swapping
   * two TextView arguments still compiles but binds each field to the other's view.
   */
  private TxActivityUserHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TxLoadingLayout mHnLoadingLayout, @NonNull ImageView mIvAccost,
      @NonNull ImageView mIvCharmLv, @NonNull FrescoImageView mIvFamilyImg,
      @NonNull ImageView mIvRichLv, @NonNull AppCompatImageButton mIvToolbarBack,
      @NonNull LinearLayout mLlAccost, @NonNull LinearLayout mLlCharmLevel,
      @NonNull LinearLayout mLlFuntion, @NonNull LinearLayout mLlGift, @NonNull LinearLayout mLlLv,
      @NonNull LinearLayout mLlRichLevel, @NonNull TxMeaRecyclerView mRecyclerAlbum,
      @NonNull TxMeaRecyclerView mRecyclerCommunity, @NonNull TxMeaRecyclerView mRecyclerGift,
      @NonNull TxMeaRecyclerView mRecyclerUserMessage, @NonNull TxAccostAnimLayout mRlAccostAnim,
      @NonNull LinearLayout mRlBar, @NonNull RelativeLayout mRlCommunity,
      @NonNull RelativeLayout mRlFamily, @NonNull SVGAImageView mSVGAImage,
      @NonNull TxObservableScrollView mScrollView, @NonNull RelativeLayout mToolbarTitle,
      @NonNull TextView mTv, @NonNull TextView mTvAccost, @NonNull TextView mTvAddFamily,
      @NonNull TxSkinTextView mTvAlbum, @NonNull TxSkinCenterTextView mTvCall,
      @NonNull TxSkinTextView mTvCharmLevel, @NonNull TxSkinTextView mTvChat,
      @NonNull TextView mTvCommunity, @NonNull TextView mTvEmptyCommunity,
      @NonNull TextView mTvEmptyGift, @NonNull TxSkinTextView mTvFamilyName,
      @NonNull TextView mTvFamilyNum, @NonNull TextView mTvFamilyPrestigeNum,
      @NonNull TxSkinTextView mTvFamilyTitle, @NonNull TxSkinTextView mTvFollow,
      @NonNull TextView mTvGiftNum, @NonNull TextView mTvIntro, @NonNull TxSkinTextView mTvLevel,
      @NonNull TextView mTvLookMoreCommunity, @NonNull SuperTextView mTvRedpacket,
      @NonNull TxSkinTextView mTvRichLevel, @NonNull TxSkinTextView mTvSign,
      @NonNull ImageView mTvToolbarSubtitle, @NonNull TextView mTvToolbarTitle,
      @NonNull TxSkinTextView mTvUserMessage, @NonNull TextView mTvVideoGuide,
      @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mIvAccost = mIvAccost;
    this.mIvCharmLv = mIvCharmLv;
    this.mIvFamilyImg = mIvFamilyImg;
    this.mIvRichLv = mIvRichLv;
    this.mIvToolbarBack = mIvToolbarBack;
    this.mLlAccost = mLlAccost;
    this.mLlCharmLevel = mLlCharmLevel;
    this.mLlFuntion = mLlFuntion;
    this.mLlGift = mLlGift;
    this.mLlLv = mLlLv;
    this.mLlRichLevel = mLlRichLevel;
    this.mRecyclerAlbum = mRecyclerAlbum;
    this.mRecyclerCommunity = mRecyclerCommunity;
    this.mRecyclerGift = mRecyclerGift;
    this.mRecyclerUserMessage = mRecyclerUserMessage;
    this.mRlAccostAnim = mRlAccostAnim;
    this.mRlBar = mRlBar;
    this.mRlCommunity = mRlCommunity;
    this.mRlFamily = mRlFamily;
    this.mSVGAImage = mSVGAImage;
    this.mScrollView = mScrollView;
    this.mToolbarTitle = mToolbarTitle;
    this.mTv = mTv;
    this.mTvAccost = mTvAccost;
    this.mTvAddFamily = mTvAddFamily;
    this.mTvAlbum = mTvAlbum;
    this.mTvCall = mTvCall;
    this.mTvCharmLevel = mTvCharmLevel;
    this.mTvChat = mTvChat;
    this.mTvCommunity = mTvCommunity;
    this.mTvEmptyCommunity = mTvEmptyCommunity;
    this.mTvEmptyGift = mTvEmptyGift;
    this.mTvFamilyName = mTvFamilyName;
    this.mTvFamilyNum = mTvFamilyNum;
    this.mTvFamilyPrestigeNum = mTvFamilyPrestigeNum;
    this.mTvFamilyTitle = mTvFamilyTitle;
    this.mTvFollow = mTvFollow;
    this.mTvGiftNum = mTvGiftNum;
    this.mTvIntro = mTvIntro;
    this.mTvLevel = mTvLevel;
    this.mTvLookMoreCommunity = mTvLookMoreCommunity;
    this.mTvRedpacket = mTvRedpacket;
    this.mTvRichLevel = mTvRichLevel;
    this.mTvSign = mTvSign;
    this.mTvToolbarSubtitle = mTvToolbarSubtitle;
    this.mTvToolbarTitle = mTvToolbarTitle;
    this.mTvUserMessage = mTvUserMessage;
    this.mTvVideoGuide = mTvVideoGuide;
    this.mViewTop = mViewTop;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. It is the same object bind received, so
   * callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, the inflater cannot build
    // LayoutParams from the root's layout_ attributes in the XML, so whoever later adds the root
    // to a hierarchy supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the root is then added
   * with parent.addView. When it is false, the parent only shapes the root's layout parameters.
   */
  @NonNull
  public static TxActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from that parent
    // without attaching it. Attaching then happens in one place below, and bind always receives
    // the same unattached-then-maybe-attached root.
    View root = inflater.inflate(R.layout.tx_activity_user_home, parent, false);
    if (attachToParent) {
      // Adds the root using the LayoutParams computed during inflation. A null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Returns whatever bind returns or throws. A layout missing a required id therefore fails
    // here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, as long as it is a RelativeLayout and its
   * descendants carry all the ids below. Lookups run in a fixed alphabetical order of id names,
   * and the method fails on the first absent one, so later absences stay unreported until that one
   * is resolved.
   */
  @NonNull
  public static TxActivityUserHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each break leaves this labeled block with id still holding the id that failed. Since the
    // block ends in a return, code after it runs only through a break. The label and the local
    // String named missingId further down live in separate name spaces and do not clash.
    missingId: {
      id = R.id.mHnLoadingLayout;
      // findChildViewById returns null when no view under rootView carries the id. The variable's
      // declared type fixes the generic result, so a view of another class under this id throws
      // ClassCastException on this line instead of reaching the null check.
      TxLoadingLayout mHnLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHnLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mIvAccost;
      ImageView mIvAccost = ViewBindings.findChildViewById(rootView, id);
      if (mIvAccost == null) {
        break missingId;
      }

      id = R.id.mIvCharmLv;
      ImageView mIvCharmLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvCharmLv == null) {
        break missingId;
      }

      id = R.id.mIvFamilyImg;
      FrescoImageView mIvFamilyImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamilyImg == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      ImageView mIvRichLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvRichLv == null) {
        break missingId;
      }

      id = R.id.mIvToolbarBack;
      AppCompatImageButton mIvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvToolbarBack == null) {
        break missingId;
      }

      id = R.id.mLlAccost;
      LinearLayout mLlAccost = ViewBindings.findChildViewById(rootView, id);
      if (mLlAccost == null) {
        break missingId;
      }

      id = R.id.mLlCharmLevel;
      LinearLayout mLlCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLlCharmLevel == null) {
        break missingId;
      }

      id = R.id.mLlFuntion;
      LinearLayout mLlFuntion = ViewBindings.findChildViewById(rootView, id);
      if (mLlFuntion == null) {
        break missingId;
      }

      id = R.id.mLlGift;
      LinearLayout mLlGift = ViewBindings.findChildViewById(rootView, id);
      if (mLlGift == null) {
        break missingId;
      }

      id = R.id.mLlLv;
      LinearLayout mLlLv = ViewBindings.findChildViewById(rootView, id);
      if (mLlLv == null) {
        break missingId;
      }

      id = R.id.mLlRichLevel;
      LinearLayout mLlRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLlRichLevel == null) {
        break missingId;
      }

      id = R.id.mRecyclerAlbum;
      TxMeaRecyclerView mRecyclerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAlbum == null) {
        break missingId;
      }

      id = R.id.mRecyclerCommunity;
      TxMeaRecyclerView mRecyclerCommunity = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerCommunity == null) {
        break missingId;
      }

      id = R.id.mRecyclerGift;
      TxMeaRecyclerView mRecyclerGift = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerGift == null) {
        break missingId;
      }

      id = R.id.mRecyclerUserMessage;
      TxMeaRecyclerView mRecyclerUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerUserMessage == null) {
        break missingId;
      }

      id = R.id.mRlAccostAnim;
      TxAccostAnimLayout mRlAccostAnim = ViewBindings.findChildViewById(rootView, id);
      if (mRlAccostAnim == null) {
        break missingId;
      }

      id = R.id.mRlBar;
      LinearLayout mRlBar = ViewBindings.findChildViewById(rootView, id);
      if (mRlBar == null) {
        break missingId;
      }

      id = R.id.mRlCommunity;
      RelativeLayout mRlCommunity = ViewBindings.findChildViewById(rootView, id);
      if (mRlCommunity == null) {
        break missingId;
      }

      id = R.id.mRlFamily;
      RelativeLayout mRlFamily = ViewBindings.findChildViewById(rootView, id);
      if (mRlFamily == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      TxObservableScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mToolbarTitle;
      RelativeLayout mToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTitle == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTvAccost;
      TextView mTvAccost = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccost == null) {
        break missingId;
      }

      id = R.id.mTvAddFamily;
      TextView mTvAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddFamily == null) {
        break missingId;
      }

      id = R.id.mTvAlbum;
      TxSkinTextView mTvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlbum == null) {
        break missingId;
      }

      id = R.id.mTvCall;
      TxSkinCenterTextView mTvCall = ViewBindings.findChildViewById(rootView, id);
      if (mTvCall == null) {
        break missingId;
      }

      // Example: if the layout has mTvCall but not mTvCharmLevel, the previous lookup passes, this
      // one sets id to R.id.mTvCharmLevel and breaks, and the exception names mTvCharmLevel;
      // nothing after it is searched.
      id = R.id.mTvCharmLevel;
      TxSkinTextView mTvCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCharmLevel == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TxSkinTextView mTvChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mTvCommunity;
      TextView mTvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommunity == null) {
        break missingId;
      }

      id = R.id.mTvEmptyCommunity;
      TextView mTvEmptyCommunity = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmptyCommunity == null) {
        break missingId;
      }

      id = R.id.mTvEmptyGift;
      TextView mTvEmptyGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmptyGift == null) {
        break missingId;
      }

      id = R.id.mTvFamilyName;
      TxSkinTextView mTvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyName == null) {
        break missingId;
      }

      id = R.id.mTvFamilyNum;
      TextView mTvFamilyNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyNum == null) {
        break missingId;
      }

      id = R.id.mTvFamilyPrestigeNum;
      TextView mTvFamilyPrestigeNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyPrestigeNum == null) {
        break missingId;
      }

      id = R.id.mTvFamilyTitle;
      TxSkinTextView mTvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyTitle == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TxSkinTextView mTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvGiftNum;
      TextView mTvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftNum == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = R.id.mTvLevel;
      TxSkinTextView mTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mTvLevel == null) {
        break missingId;
      }

      id = R.id.mTvLookMoreCommunity;
      TextView mTvLookMoreCommunity = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookMoreCommunity == null) {
        break missingId;
      }

      id = R.id.mTvRedpacket;
      SuperTextView mTvRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedpacket == null) {
        break missingId;
      }

      id = R.id.mTvRichLevel;
      TxSkinTextView mTvRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (mTvRichLevel == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TxSkinTextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvToolbarSubtitle;
      ImageView mTvToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.mTvToolbarTitle;
      TextView mTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.mTvUserMessage;
      TxSkinTextView mTvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserMessage == null) {
        break missingId;
      }

      id = R.id.mTvVideoGuide;
      TextView mTvVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoGuide == null) {
        break missingId;
      }

      // Last of the fifty child lookups; reaching the return below means every one of them was
      // found.
      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new TxActivityUserHomeBinding((RelativeLayout) rootView, mHnLoadingLayout, mIvAccost,
          mIvCharmLv, mIvFamilyImg, mIvRichLv, mIvToolbarBack, mLlAccost, mLlCharmLevel, mLlFuntion,
          mLlGift, mLlLv, mLlRichLevel, mRecyclerAlbum, mRecyclerCommunity, mRecyclerGift,
          mRecyclerUserMessage, mRlAccostAnim, mRlBar, mRlCommunity, mRlFamily, mSVGAImage,
          mScrollView, mToolbarTitle, mTv, mTvAccost, mTvAddFamily, mTvAlbum, mTvCall,
          mTvCharmLevel, mTvChat, mTvCommunity, mTvEmptyCommunity, mTvEmptyGift, mTvFamilyName,
          mTvFamilyNum, mTvFamilyPrestigeNum, mTvFamilyTitle, mTvFollow, mTvGiftNum, mTvIntro,
          mTvLevel, mTvLookMoreCommunity, mTvRedpacket, mTvRichLevel, mTvSign, mTvToolbarSubtitle,
          mTvToolbarTitle, mTvUserMessage, mTvVideoGuide, mViewTop);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message ends in id/mTvCharmLevel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // With mTvCharmLevel absent, the message reads "Missing required view with ID: " followed by
    // that resource name. The message is the only place the failing id is reported, so callers
    // that catch this must read it from getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
