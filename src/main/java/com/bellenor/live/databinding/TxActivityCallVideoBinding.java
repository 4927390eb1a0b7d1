/*
 * Binds the R.layout.tx_activity_call_video layout, whose root is a TxKeyboardLayout, to eight
 * typed references: a FrameLayout, three RelativeLayouts, two TextViews, a JzvdStd player and the
 * root itself as mKeyboardLayout. inflate creates the tree and forwards to bind. bind looks up the
 * seven descendants by id and builds the object only if all exist; otherwise it throws, naming the
 * first missing id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.group.TxKeyboardLayout;
import com.bellenor.live.R;

public final class TxActivityCallVideoBinding implements ViewBinding {
  /**
   * rootView and mKeyboardLayout always refer to the same object, since bind assigns both from a
   * cast of the same root.
   */
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final TxKeyboardLayout mKeyboardLayout;

  @NonNull
  public final RelativeLayout mRlManager;

  /**
   * mRlManager, mRlMine and mRlOther have the same type, so only their layout ids keep them apart.
   */
  @NonNull
  public final RelativeLayout mRlMine;

  @NonNull
  public final RelativeLayout mRlOther;

  @NonNull
  public final TextView mTvCoinNun;

  @NonNull
  public final TextView mTvRecharge;

  @NonNull
  public final JzvdStd mVideoView;

  private TxActivityCallVideoBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull FrameLayout mFrame, @NonNull TxKeyboardLayout mKeyboardLayout,
      @NonNull RelativeLayout mRlManager, @NonNull RelativeLayout mRlMine,
      @NonNull RelativeLayout mRlOther, @NonNull TextView mTvCoinNun, @NonNull TextView mTvRecharge,
      @NonNull JzvdStd mVideoView) {
    this.rootView = rootView;
    this.mFrame = mFrame;
    this.mKeyboardLayout = mKeyboardLayout;
    this.mRlManager = mRlManager;
    this.mRlMine = mRlMine;
    this.mRlOther = mRlOther;
    this.mTvCoinNun = mTvCoinNun;
    this.mTvRecharge = mTvRecharge;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with addView after inflation; a null parent
    // in that case makes addView throw.
    View root = inflater.inflate(R.layout.tx_activity_call_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCallVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the block can name the view that
    // failed.
    missingId: {
      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      // The root layout itself is the keyboard layout.
      TxKeyboardLayout mKeyboardLayout = (TxKeyboardLayout) rootView;

      id = R.id.mRlManager;
      RelativeLayout mRlManager = ViewBindings.findChildViewById(rootView, id);
      if (mRlManager == null) {
        break missingId;
      }

      id = R.id.mRlMine;
      RelativeLayout mRlMine = ViewBindings.findChildViewById(rootView, id);
      if (mRlMine == null) {
        break missingId;
      }

      id = R.id.mRlOther;
      RelativeLayout mRlOther = ViewBindings.findChildViewById(rootView, id);
      if (mRlOther == null) {
        break missingId;
      }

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

      id = R.id.mVideoView;
      JzvdStd mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      // Both the first argument and mKeyboardLayout come from casting rootView. If the root were
      // not a TxKeyboardLayout, the earlier cast would already have thrown ClassCastException,
      // after mFrame's lookup had succeeded.
      return new TxActivityCallVideoBinding((TxKeyboardLayout) rootView, mFrame, mKeyboardLayout,
          mRlManager, mRlMine, mRlOther, mTvCoinNun, mTvRecharge, mVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id left by the last lookup, e.g. R.id.mTvCoinNun if every
    // earlier lookup succeeded but that one did not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
