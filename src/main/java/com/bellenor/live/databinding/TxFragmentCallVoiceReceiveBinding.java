/*
 * Wraps one inflated copy of layout tx_fragment_call_voice_receive, holding eight descendant views
 * in typed, non-null final fields plus the TxKeyboardLayout root. Callers inflate through either
 * overload or pass an existing root to bind. bind resolves the ids one after another and returns a
 * binding only when every view exists, so users of the fields never need null checks.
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

import com.coorchice.library.SuperTextView;
import com.hn.library.view.group.TxKeyboardLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public final class TxFragmentCallVoiceReceiveBinding implements ViewBinding {
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final ImageView mIvUserHead;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final SVGAImageView mSVGASpeak;

  @NonNull
  public final TextView mTvAnswer;

  /**
   * SuperTextView comes from the coorchice library; the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView mTvCoinShow;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final View mViewTop;

  /**
   * Reachable only from bind. Several neighbouring parameters are TextView, so this parameter
   * order and the argument list in bind must change together.
   */
  private TxFragmentCallVoiceReceiveBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull ImageView mIvUserHead, @NonNull RelativeLayout mRlHead,
      @NonNull SVGAImageView mSVGASpeak, @NonNull TextView mTvAnswer,
      @NonNull SuperTextView mTvCoinShow, @NonNull TextView mTvRefuse,
      @NonNull TextView mTvUserName, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mIvUserHead = mIvUserHead;
    this.mRlHead = mRlHead;
    this.mSVGASpeak = mSVGASpeak;
    this.mTvAnswer = mTvAnswer;
    this.mTvCoinShow = mTvCoinShow;
    this.mTvRefuse = mTvRefuse;
    this.mTvUserName = mTvUserName;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentCallVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so no parent-derived layout params are
    // attached to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentCallVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the root is returned rather than parent. attachToParent
    // true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_fragment_call_voice_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException when a found
   * view or the root has an unexpected class. Neither is caught, so callers of inflate see them
   * too.
   */
  @NonNull
  public static TxFragmentCallVoiceReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each lookup is what lets the code after the labelled block name the
    // failing view. The return inside the block is reached only after all eight lookups succeed.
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

      id = R.id.mTvAnswer;
      TextView mTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswer == null) {
        break missingId;
      }

      id = R.id.mTvCoinShow;
      SuperTextView mTvCoinShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinShow == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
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

      return new TxFragmentCallVoiceReceiveBinding((TxKeyboardLayout) rootView, mIvUserHead, mRlHead,
          mSVGASpeak, mTvAnswer, mTvCoinShow, mTvRefuse, mTvUserName, mViewTop);
    }
    // getResourceName yields the package:type/name form, for example ending in id/mTvRefuse when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
