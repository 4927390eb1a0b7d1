/*
 * Ties the layout tx_dialog_video_free to typed references for its six image views, a
 * TxRelativeLayout and a text view. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already-inflated root straight to bind. bind looks up every required
 * child by id and builds the object only when all eight are found. Otherwise it throws, naming the
 * first absent id. The root must be a TxLinearLayout, since bind casts it to that type.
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

import com.hn.library.view.group.TxLinearLayout;
import com.hn.library.view.group.TxRelativeLayout;
import com.bellenor.live.R;

/**
 * All references are fixed at construction and point into the inflated view hierarchy; the object
 * holds no other state.
 */
public final class TxDialogVideoFreeBinding implements ViewBinding {
  @NonNull
  private final TxLinearLayout rootView;

  @NonNull
  public final ImageView mIv1;

  @NonNull
  public final ImageView mIv2;

  @NonNull
  public final ImageView mIv3;

  @NonNull
  public final ImageView mIv4;

  @NonNull
  public final ImageView mIv5;

  @NonNull
  public final ImageView mIv6;

  @NonNull
  public final TxRelativeLayout mRlImage;

  @NonNull
  public final TextView mTvBeginVideo;

  private TxDialogVideoFreeBinding(@NonNull TxLinearLayout rootView, @NonNull ImageView mIv1,
      @NonNull ImageView mIv2, @NonNull ImageView mIv3, @NonNull ImageView mIv4,
      @NonNull ImageView mIv5, @NonNull ImageView mIv6, @NonNull TxRelativeLayout mRlImage,
      @NonNull TextView mTvBeginVideo) {
    this.rootView = rootView;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mIv4 = mIv4;
    this.mIv5 = mIv5;
    this.mIv6 = mIv6;
    this.mRlImage = mRlImage;
    this.mTvBeginVideo = mTvBeginVideo;
  }

  @Override
  @NonNull
  public TxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogVideoFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogVideoFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent. The parent, when given, only supplies layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.tx_dialog_video_free, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogVideoFreeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first absent
    // view. For example, if mIv3 is absent, mIv1 and mIv2 were found and id equals R.id.mIv3 when
    // the message is built.
    missingId: {
      id = R.id.mIv1;
      ImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv3;
      ImageView mIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mIv4;
      ImageView mIv4 = ViewBindings.findChildViewById(rootView, id);
      if (mIv4 == null) {
        break missingId;
      }

      id = R.id.mIv5;
      ImageView mIv5 = ViewBindings.findChildViewById(rootView, id);
      if (mIv5 == null) {
        break missingId;
      }

      id = R.id.mIv6;
      ImageView mIv6 = ViewBindings.findChildViewById(rootView, id);
      if (mIv6 == null) {
        break missingId;
      }

      id = R.id.mRlImage;
      TxRelativeLayout mRlImage = ViewBindings.findChildViewById(rootView, id);
      if (mRlImage == null) {
        break missingId;
      }

      id = R.id.mTvBeginVideo;
      TextView mTvBeginVideo = ViewBindings.findChildViewById(rootView, id);
      if (mTvBeginVideo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a TxLinearLayout.
      return new TxDialogVideoFreeBinding((TxLinearLayout) rootView, mIv1, mIv2, mIv3, mIv4, mIv5,
          mIv6, mRlImage, mTvBeginVideo);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
