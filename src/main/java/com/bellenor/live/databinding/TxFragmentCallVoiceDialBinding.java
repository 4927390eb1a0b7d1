/*
 * Wraps one inflated copy of layout tx_fragment_call_voice_dial and exposes eight descendant views
 * as typed, non-null final fields, next to the TxKeyboardLayout root. The inflate overloads
 * inflate the layout and pass the root to bind; bind resolves each id in turn and constructs the
 * binding only when all are present, otherwise it throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public final class TxFragmentCallVoiceDialBinding implements ViewBinding {
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final ImageView mIvUserHead;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final SVGAImageView mSVGASpeak;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TxSkinTextView mTvCloseMic;

  @NonNull
  public final TxSkinTextView mTvHandsFree;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final View mViewTop;

  /**
   * Private, so every instance passed through bind's checks. mTvCloseMic and mTvHandsFree share
   * the TxSkinTextView type, so swapping them in the argument list would compile yet bind each
   * field to the other view.
   */
  private TxFragmentCallVoiceDialBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull ImageView mIvUserHead, @NonNull RelativeLayout mRlHead,
      @NonNull SVGAImageView mSVGASpeak, @NonNull TextView mTvCancel,
      @NonNull TxSkinTextView mTvCloseMic, @NonNull TxSkinTextView mTvHandsFree,
      @NonNull TextView mTvUserName, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mIvUserHead = mIvUserHead;
    this.mRlHead = mRlHead;
    this.mSVGASpeak = mSVGASpeak;
    this.mTvCancel = mTvCancel;
    this.mTvCloseMic = mTvCloseMic;
    this.mTvHandsFree = mTvHandsFree;
    this.mTvUserName = mTvUserName;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentCallVoiceDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes are not turned into layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach; attaching is done here with addView only when
   * attachToParent is true, which requires a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static TxFragmentCallVoiceDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_fragment_call_voice_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The generic lookup casts each found view to its
   * field type, so a view of the wrong class throws ClassCastException rather than being reported
   * as missing.
   */
  @NonNull
  public static TxFragmentCallVoiceDialBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found. With several ids absent, only the first in this order is reported.
    missingId: {
      id = R.id.mIvUserHead;
      ImageView mIvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserHead == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mSVGASpeak;
      SVGAImageView mSVGASpeak = ViewBindings.findChildViewById(rootView, id);
      if (mSVGASpeak == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCloseMic;
      TxSkinTextView mTvCloseMic = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseMic == null) {
        break missingId;
      }

      id = R.id.mTvHandsFree;
      TxSkinTextView mTvHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (mTvHandsFree == null) {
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

      // The cast to TxKeyboardLayout runs last, after all eight children were found.
      return new TxFragmentCallVoiceDialBinding((TxKeyboardLayout) rootView, mIvUserHead, mRlHead,
          mSVGASpeak, mTvCancel, mTvCloseMic, mTvHandsFree, mTvUserName, mViewTop);
    }
    // Turns the failed numeric id into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
