/*
 * Binds the R.layout.tx_activity_call_voice layout to typed references. Its root is a
 * TxKeyboardLayout, also exposed as mKeyboardLayout, and five descendants are fetched by id: a
 * FrameLayout, a FrescoImageView, two TextViews and a plain View. Both inflate overloads end in
 * bind, which either returns an instance with every field set or throws for the first view it
 * could not find.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxKeyboardLayout;
import com.bellenor.live.R;

public final class TxActivityCallVoiceBinding implements ViewBinding {
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final FrescoImageView mIvImgBg;

  /**
   * Same instance as rootView; no lookup by id is done for it.
   */
  @NonNull
  public final TxKeyboardLayout mKeyboardLayout;

  @NonNull
  public final TextView mTvCoinNun;

  @NonNull
  public final TextView mTvRecharge;

  @NonNull
  public final View mViewTop;

  private TxActivityCallVoiceBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull FrameLayout mFrame, @NonNull FrescoImageView mIvImgBg,
      @NonNull TxKeyboardLayout mKeyboardLayout, @NonNull TextView mTvCoinNun,
      @NonNull TextView mTvRecharge, @NonNull View mViewTop) {
    // Assignments only; non-null arguments are guaranteed by bind, the sole caller.
    this.rootView = rootView;
    this.mFrame = mFrame;
    this.mIvImgBg = mIvImgBg;
    this.mKeyboardLayout = mKeyboardLayout;
    this.mTvCoinNun = mTvCoinNun;
    this.mTvRecharge = mTvRecharge;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCallVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCallVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The optional addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_activity_call_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCallVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mFrame, then mIvImgBg, then the root cast, then the rest. For example, with
    // mIvImgBg absent, id stays R.id.mIvImgBg and the cast is never reached.
    missingId: {
      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvImgBg;
      FrescoImageView mIvImgBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgBg == null) {
        break missingId;
      }

      // The root layout itself is the keyboard layout.
      TxKeyboardLayout mKeyboardLayout = (TxKeyboardLayout) rootView;

      id = R.id.mTvCoinNun;
      TextView mTvCoinNun = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinNun == null) {
        break missingId;
      }

      id = R.id.mTvRecharge;
      TextView mTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecharge == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new TxActivityCallVoiceBinding((TxKeyboardLayout) rootView, mFrame, mIvImgBg,
          mKeyboardLayout, mTvCoinNun, mTvRecharge, mViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the stored id back to its name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
