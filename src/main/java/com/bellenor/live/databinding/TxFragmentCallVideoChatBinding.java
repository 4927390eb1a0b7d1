/*
 * Holds typed references to the views of the tx_fragment_call_video_chat layout, so callers need
 * no findViewById calls or casts. Control runs from inflate to bind to the private constructor.
 * inflate builds the view tree. bind looks up 22 child IDs under the root and stops at the first
 * one that is absent. Only a complete set of views reaches the constructor. Every field is final
 * and set once, so a binding keeps the same views for its whole life, and it shares no state
 * beyond the view tree it wraps.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.gift.anim.GiftFrameLayout;
import cn.yb.main.gift.biganim.BigGiftChannel;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxFragmentCallVideoChatBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, reached only through getRoot. bind casts the root to
   * TxKeyboardLayout, so the layout's top element must be that type or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final TxKeyboardLayout rootView;

  /**
   * Each public field below is a descendant of rootView, found in bind by the ID of the same name.
   * bind builds no object while any lookup returns null, so all of these fields are non-null.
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
  public final ImageView mIvMinimality;

  @NonNull
  public final ImageView mIvUserHead;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final LinearLayout mLlCallHint;

  @NonNull
  public final LinearLayout mLlChat;

  @NonNull
  public final RecyclerView mRecyclerPublic;

  @NonNull
  public final SuperTextView mTvBeauty;

  @NonNull
  public final TextView mTvChatPublic;

  @NonNull
  public final TxSkinTextView mTvCloseCamera;

  @NonNull
  public final TextView mTvConnectHintAndTime;

  @NonNull
  public final TextView mTvConnectSuccess;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvHangup;

  @NonNull
  public final SuperTextView mTvHideOtherFrame;

  @NonNull
  public final TextView mTvNotifyHint;

  @NonNull
  public final TextView mTvSwitchCamera;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final View mViewTop;

  /**
   * Private, so bind is the only way to create an instance; bind has already checked every
   * argument for null, so the constructor only stores them.
   */
  private TxFragmentCallVideoChatBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull BigGiftChannel mBigGift, @NonNull GiftFrameLayout mGiftFrame1,
      @NonNull GiftFrameLayout mGiftFrame2, @NonNull ImageView mIvGift,
      @NonNull ImageView mIvMinimality, @NonNull ImageView mIvUserHead,
      @NonNull LinearLayout mLLBottom, @NonNull LinearLayout mLlCallHint,
      @NonNull LinearLayout mLlChat, @NonNull RecyclerView mRecyclerPublic,
      @NonNull SuperTextView mTvBeauty, @NonNull TextView mTvChatPublic,
      @NonNull TxSkinTextView mTvCloseCamera, @NonNull TextView mTvConnectHintAndTime,
      @NonNull TextView mTvConnectSuccess, @NonNull TextView mTvContent, @NonNull TextView mTvHangup,
      @NonNull SuperTextView mTvHideOtherFrame, @NonNull TextView mTvNotifyHint,
      @NonNull TextView mTvSwitchCamera, @NonNull TextView mTvUserName, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mBigGift = mBigGift;
    this.mGiftFrame1 = mGiftFrame1;
    this.mGiftFrame2 = mGiftFrame2;
    this.mIvGift = mIvGift;
    this.mIvMinimality = mIvMinimality;
    this.mIvUserHead = mIvUserHead;
    this.mLLBottom = mLLBottom;
    this.mLlCallHint = mLlCallHint;
    this.mLlChat = mLlChat;
    this.mRecyclerPublic = mRecyclerPublic;
    this.mTvBeauty = mTvBeauty;
    this.mTvChatPublic = mTvChatPublic;
    this.mTvCloseCamera = mTvCloseCamera;
    this.mTvConnectHintAndTime = mTvConnectHintAndTime;
    this.mTvConnectSuccess = mTvConnectSuccess;
    this.mTvContent = mTvContent;
    this.mTvHangup = mTvHangup;
    this.mTvHideOtherFrame = mTvHideOtherFrame;
    this.mTvNotifyHint = mTvNotifyHint;
    this.mTvSwitchCamera = mTvSwitchCamera;
    this.mTvUserName = mTvUserName;
    this.mViewTop = mViewTop;
  }

  /**
   * Covariant return: callers get the TxKeyboardLayout type directly instead of a plain View, and
   * the same instance on every call.
   */
  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must attach it.
   */
  @NonNull
  public static TxFragmentCallVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static TxFragmentCallVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but the
    // inflater is always told not to attach. Adding then happens at most once, below, and only on
    // request.
    View root = inflater.inflate(R.layout.tx_fragment_call_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if an ID is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree that was inflated elsewhere, if it has the same IDs with compatible view
   * types; a mismatched type under one of these IDs fails on assignment with ClassCastException.
   * Each call returns a new binding.
   */
  @NonNull
  public static TxFragmentCallVideoChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block jumps straight to the error path, with id still holding
    // the ID that failed. Lookups run in field order, so only the first absent view is reported.
    // Example: if both mGiftFrame1 and mTvHangup are absent, the mGiftFrame1 check breaks first,
    // and the message names mGiftFrame1.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that was being
      // searched for.
      id = R.id.mBigGift;
      BigGiftChannel mBigGift = ViewBindings.findChildViewById(rootView, id);
      if (mBigGift == null) {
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

      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvMinimality;
      ImageView mIvMinimality = ViewBindings.findChildViewById(rootView, id);
      if (mIvMinimality == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      ImageView mIvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserHead == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLlCallHint;
      LinearLayout mLlCallHint = ViewBindings.findChildViewById(rootView, id);
      if (mLlCallHint == null) {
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

      id = R.id.mTvBeauty;
      SuperTextView mTvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (mTvBeauty == null) {
        break missingId;
      }

      id = R.id.mTvChatPublic;
      TextView mTvChatPublic = ViewBindings.findChildViewById(rootView, id);
      if (mTvChatPublic == null) {
        break missingId;
      }

      id = R.id.mTvCloseCamera;
      TxSkinTextView mTvCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseCamera == null) {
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

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvHangup;
      TextView mTvHangup = ViewBindings.findChildViewById(rootView, id);
      if (mTvHangup == null) {
        break missingId;
      }

      id = R.id.mTvHideOtherFrame;
      SuperTextView mTvHideOtherFrame = ViewBindings.findChildViewById(rootView, id);
      if (mTvHideOtherFrame == null) {
        break missingId;
      }

      id = R.id.mTvNotifyHint;
      TextView mTvNotifyHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotifyHint == null) {
        break missingId;
      }

      id = R.id.mTvSwitchCamera;
      TextView mTvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (mTvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views.
      return new TxFragmentCallVideoChatBinding((TxKeyboardLayout) rootView, mBigGift, mGiftFrame1,
          mGiftFrame2, mIvGift, mIvMinimality, mIvUserHead, mLLBottom, mLlCallHint, mLlChat,
          mRecyclerPublic, mTvBeauty, mTvChatPublic, mTvCloseCamera, mTvConnectHintAndTime,
          mTvConnectSuccess, mTvContent, mTvHangup, mTvHideOtherFrame, mTvNotifyHint,
          mTvSwitchCamera, mTvUserName, mViewTop);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks a required view
    // fails here at bind time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
