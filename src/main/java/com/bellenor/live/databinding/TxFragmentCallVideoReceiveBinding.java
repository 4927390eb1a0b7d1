/*
 * Binds the tx_fragment_call_video_receive layout to twelve typed, non-null child views and its
 * TxKeyboardLayout root. inflate builds the tree and passes the root to bind. bind looks up each
 * ID under the root, in field order, before calling the private constructor. One absent ID stops
 * the process with an exception, so a binding object either has every view or does not exist.
 * Fields are final and set once.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxFragmentCallVideoReceiveBinding implements ViewBinding {
  /**
   * The root given back by getRoot; bind's cast means the layout's top element must be a
   * TxKeyboardLayout.
   */
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final FrescoImageView mIvImgBg;

  @NonNull
  public final ImageView mIvUserHead;

  @NonNull
  public final TextView mTvAnswer;

  @NonNull
  public final TxSkinTextView mTvCloseCamera;

  /**
   * A SuperTextView, unlike the plain TextView fields around it, so the layout must declare that
   * class under this ID or the lookup in bind fails on assignment.
   */
  @NonNull
  public final SuperTextView mTvCoinShow;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvFreeHint;

  @NonNull
  public final TextView mTvFreeOne;

  @NonNull
  public final TextView mTvNotifyHint;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final View mViewTop;

  /**
   * Private, so bind is the sole caller and every argument has already been checked for null.
   */
  private TxFragmentCallVideoReceiveBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull FrescoImageView mIvImgBg, @NonNull ImageView mIvUserHead,
      @NonNull TextView mTvAnswer, @NonNull TxSkinTextView mTvCloseCamera,
      @NonNull SuperTextView mTvCoinShow, @NonNull TextView mTvContent,
      @NonNull TextView mTvFreeHint, @NonNull TextView mTvFreeOne, @NonNull TextView mTvNotifyHint,
      @NonNull TextView mTvRefuse, @NonNull TextView mTvUserName, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mIvImgBg = mIvImgBg;
    this.mIvUserHead = mIvUserHead;
    this.mTvAnswer = mTvAnswer;
    this.mTvCloseCamera = mTvCloseCamera;
    this.mTvCoinShow = mTvCoinShow;
    this.mTvContent = mTvContent;
    this.mTvFreeHint = mTvFreeHint;
    this.mTvFreeOne = mTvFreeOne;
    this.mTvNotifyHint = mTvNotifyHint;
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
  public static TxFragmentCallVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentCallVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params, and
    // adding happens below only when requested. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tx_fragment_call_video_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static TxFragmentCallVideoReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out with id still holding the ID that failed, and the later lookups
    // are skipped. Example: if only mTvRefuse is absent, the first nine lookups succeed, the tenth
    // breaks with id equal to R.id.mTvRefuse, and mTvUserName and mViewTop are never looked up.
    missingId: {
      id = R.id.mIvImgBg;
      FrescoImageView mIvImgBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgBg == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      ImageView mIvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserHead == null) {
        break missingId;
      }

      id = R.id.mTvAnswer;
      TextView mTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswer == null) {
        break missingId;
      }

      id = R.id.mTvCloseCamera;
      TxSkinTextView mTvCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseCamera == null) {
        break missingId;
      }

      id = R.id.mTvCoinShow;
      SuperTextView mTvCoinShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinShow == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFreeHint;
      TextView mTvFreeHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvFreeHint == null) {
        break missingId;
      }

      id = R.id.mTvFreeOne;
      TextView mTvFreeOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvFreeOne == null) {
        break missingId;
      }

      id = R.id.mTvNotifyHint;
      TextView mTvNotifyHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotifyHint == null) {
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

      // Reached only after all twelve lookups returned views.
      return new TxFragmentCallVideoReceiveBinding((TxKeyboardLayout) rootView, mIvImgBg,
          mIvUserHead, mTvAnswer, mTvCloseCamera, mTvCoinShow, mTvContent, mTvFreeHint, mTvFreeOne,
          mTvNotifyHint, mTvRefuse, mTvUserName, mViewTop);
    }
    // Resolves the failing ID to its package:id/entry name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; a layout that lacks any required view fails here,
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
