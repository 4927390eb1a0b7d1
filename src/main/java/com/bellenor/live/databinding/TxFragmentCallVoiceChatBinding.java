/*
 * Wraps one inflated copy of layout tx_fragment_call_voice_chat and exposes 24 of its descendant
 * views as typed, non-null final fields, next to the TxKeyboardLayout root. Callers either use an
 * inflate overload, which inflates the layout and passes the root to bind, or call bind on a view
 * they inflated themselves. bind looks up every id in a fixed order and only constructs the object
 * once all 24 are found, so a built instance never holds a null field. The binding keeps no other
 * state; it holds references to views that stay owned by the view hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.gift.anim.GiftFrameLayout;
import cn.yb.main.gift.biganim.BigGiftChannel;

import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public final class TxFragmentCallVoiceChatBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind casts the given root to
   * TxKeyboardLayout, so a layout whose top element has another class cannot produce a binding.
   */
  @NonNull
  private final TxKeyboardLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so pointing a field at a
   * different view means building a new binding through bind.
   */
  @NonNull
  public final BigGiftChannel mBigGift;

  @NonNull
  public final GiftFrameLayout mGiftFrame1;

  @NonNull
  public final GiftFrameLayout mGiftFrame2;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final ImageView mIvLeftHead;

  @NonNull
  public final ImageView mIvMinimality;

  @NonNull
  public final ImageView mIvRightHead;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final LinearLayout mLlChat;

  @NonNull
  public final RecyclerView mRecyclerPublic;

  @NonNull
  public final RelativeLayout mRlLeftHead;

  /**
   * Declared as LinearLayout, so the view carrying this id must be a LinearLayout or a subclass,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mRlNotifyHint;

  /**
   * Both SVGAImageView fields come from the svgaplayer library and are looked up separately, each
   * under its own id.
   */
  @NonNull
  public final SVGAImageView mSVGASpeakLeft;

  @NonNull
  public final SVGAImageView mSVGASpeakRight;

  @NonNull
  public final TextView mTvChatPublic;

  /**
   * Two fields share the TxSkinTextView type, so a view of plain TextView class under either id
   * fails the cast in bind.
   */
  @NonNull
  public final TxSkinTextView mTvCloseMic;

  @NonNull
  public final TextView mTvConnectHintAndTime;

  @NonNull
  public final TextView mTvConnectSuccess;

  @NonNull
  public final TxSkinTextView mTvHandsFree;

  @NonNull
  public final TextView mTvHangup;

  @NonNull
  public final TextView mTvLeftName;

  @NonNull
  public final TextView mTvNotifyHint;

  @NonNull
  public final TextView mTvRightName;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View mViewTop;

  /**
   * Private, so instances come only from bind, which is what guarantees every argument was found.
   * The parameter order must match the argument list in bind exactly: many neighbours share a
   * type, and swapping two of them would still compile while wiring the wrong views.
   */
  private TxFragmentCallVoiceChatBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull BigGiftChannel mBigGift, @NonNull GiftFrameLayout mGiftFrame1,
      @NonNull GiftFrameLayout mGiftFrame2, @NonNull ImageView mIvGift,
      @NonNull ImageView mIvLeftHead, @NonNull ImageView mIvMinimality,
      @NonNull ImageView mIvRightHead, @NonNull LinearLayout mLLBottom,
      @NonNull LinearLayout mLlChat, @NonNull RecyclerView mRecyclerPublic,
      @NonNull RelativeLayout mRlLeftHead, @NonNull LinearLayout mRlNotifyHint,
      @NonNull SVGAImageView mSVGASpeakLeft, @NonNull SVGAImageView mSVGASpeakRight,
      @NonNull TextView mTvChatPublic, @NonNull TxSkinTextView mTvCloseMic,
      @NonNull TextView mTvConnectHintAndTime, @NonNull TextView mTvConnectSuccess,
      @NonNull TxSkinTextView mTvHandsFree, @NonNull TextView mTvHangup,
      @NonNull TextView mTvLeftName, @NonNull TextView mTvNotifyHint,
      @NonNull TextView mTvRightName, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mBigGift = mBigGift;
    this.mGiftFrame1 = mGiftFrame1;
    this.mGiftFrame2 = mGiftFrame2;
    this.mIvGift = mIvGift;
    this.mIvLeftHead = mIvLeftHead;
    this.mIvMinimality = mIvMinimality;
    this.mIvRightHead = mIvRightHead;
    this.mLLBottom = mLLBottom;
    this.mLlChat = mLlChat;
    this.mRecyclerPublic = mRecyclerPublic;
    this.mRlLeftHead = mRlLeftHead;
    this.mRlNotifyHint = mRlNotifyHint;
    this.mSVGASpeakLeft = mSVGASpeakLeft;
    this.mSVGASpeakRight = mSVGASpeakRight;
    this.mTvChatPublic = mTvChatPublic;
    this.mTvCloseMic = mTvCloseMic;
    this.mTvConnectHintAndTime = mTvConnectHintAndTime;
    this.mTvConnectSuccess = mTvConnectSuccess;
    this.mTvHandsFree = mTvHandsFree;
    this.mTvHangup = mTvHangup;
    this.mTvLeftName = mTvLeftName;
    this.mTvNotifyHint = mTvNotifyHint;
    this.mTvRightName = mTvRightName;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent the inflater has no container to build
   * layout params from, so the root's layout attributes from XML are not applied until the caller
   * adds the root to a container.
   */
  @NonNull
  public static TxFragmentCallVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent afterwards, so the
   * returned binding wraps the layout root rather than parent, while a non-null parent still lets
   * the inflater create matching layout params. Passing attachToParent true with a null parent
   * reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static TxFragmentCallVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_fragment_call_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. It throws NullPointerException naming the first id
   * not found, or ClassCastException if a view or the root has an unexpected class.
   */
  @NonNull
  public static TxFragmentCallVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. When a lookup returns null, break leaves the
    // labelled block while id still holds the id that failed. The return inside the block is
    // reached only when all 24 lookups succeed.
    missingId: {
      id = R.id.mBigGift;
      // findChildViewById is generic, so assigning to BigGiftChannel casts the found view; a view
      // of another class under this id throws ClassCastException here instead of breaking out.
      BigGiftChannel mBigGift = ViewBindings.findChildViewById(rootView, id);
      if (mBigGift == null) {
        break missingId;
      }

      // Lookups run in field order, and the first break wins. If both gift frames were missing,
      // only mGiftFrame1 would be named in the exception.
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

      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvLeftHead;
      ImageView mIvLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftHead == null) {
        break missingId;
      }

      id = R.id.mIvMinimality;
      ImageView mIvMinimality = ViewBindings.findChildViewById(rootView, id);
      if (mIvMinimality == null) {
        break missingId;
      }

      id = R.id.mIvRightHead;
      ImageView mIvRightHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightHead == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLlChat;
      LinearLayout mLlChat = ViewBindings.findChildViewById(rootView, id);
      if (mLlChat == null) {
        break missingId;
      }

      id = R.id.mRecyclerPublic;
      RecyclerView mRecyclerPublic = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPublic == null) {
        break missingId;
      }

      id = R.id.mRlLeftHead;
      RelativeLayout mRlLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlLeftHead == null) {
        break missingId;
      }

      id = R.id.mRlNotifyHint;
      LinearLayout mRlNotifyHint = ViewBindings.findChildViewById(rootView, id);
      if (mRlNotifyHint == null) {
        break missingId;
      }

      id = R.id.mSVGASpeakLeft;
      SVGAImageView mSVGASpeakLeft = ViewBindings.findChildViewById(rootView, id);
      if (mSVGASpeakLeft == null) {
        break missingId;
      }

      id = R.id.mSVGASpeakRight;
      SVGAImageView mSVGASpeakRight = ViewBindings.findChildViewById(rootView, id);
      if (mSVGASpeakRight == null) {
        break missingId;
      }

      id = R.id.mTvChatPublic;
      TextView mTvChatPublic = ViewBindings.findChildViewById(rootView, id);
      if (mTvChatPublic == null) {
        break missingId;
      }

      id = R.id.mTvCloseMic;
      TxSkinTextView mTvCloseMic = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseMic == null) {
        break missingId;
      }

      id = R.id.mTvConnectHintAndTime;
      TextView mTvConnectHintAndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvConnectHintAndTime == null) {
        break missingId;
      }

      id = R.id.mTvConnectSuccess;
      TextView mTvConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mTvConnectSuccess == null) {
        break missingId;
      }

      id = R.id.mTvHandsFree;
      TxSkinTextView mTvHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (mTvHandsFree == null) {
        break missingId;
      }

      id = R.id.mTvHangup;
      TextView mTvHangup = ViewBindings.findChildViewById(rootView, id);
      if (mTvHangup == null) {
        break missingId;
      }

      id = R.id.mTvLeftName;
      TextView mTvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeftName == null) {
        break missingId;
      }

      id = R.id.mTvNotifyHint;
      TextView mTvNotifyHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotifyHint == null) {
        break missingId;
      }

      id = R.id.mTvRightName;
      TextView mTvRightName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRightName == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a layout missing an id reports
      // that id even if its root also has the wrong class.
      return new TxFragmentCallVoiceChatBinding((TxKeyboardLayout) rootView, mBigGift, mGiftFrame1,
          mGiftFrame2, mIvGift, mIvLeftHead, mIvMinimality, mIvRightHead, mLLBottom, mLlChat,
          mRecyclerPublic, mRlLeftHead, mRlNotifyHint, mSVGASpeakLeft, mSVGASpeakRight,
          mTvChatPublic, mTvCloseMic, mTvConnectHintAndTime, mTvConnectSuccess, mTvHandsFree,
          mTvHangup, mTvLeftName, mTvNotifyHint, mTvRightName, mViewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing mViewTop gives a message ending in id/mViewTop.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so it also propagates out of both inflate overloads, and a partly
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
