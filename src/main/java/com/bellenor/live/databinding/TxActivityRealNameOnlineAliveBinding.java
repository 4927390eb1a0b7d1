/*
 * Binds the tx_activity_real_name_online_alive layout, a LinearLayout root holding eleven views.
 * These are a TxCircleScanView, TxGifImageView, TxCountTimeProgressView, TxAliveCircleBorderView,
 * TxAliveDetectSurfaceView, two ImageViews and four TextViews. inflate builds the tree and passes
 * it to bind, which looks up the children in field order and constructs the binding only when all
 * eleven are present. A missing child stops the search and throws NullPointerException naming that
 * child's resource id, so no partial binding is ever created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.realname.TxAliveCircleBorderView;
import com.hn.library.view.realname.TxAliveDetectSurfaceView;
import com.hn.library.view.realname.TxCircleScanView;
import com.hn.library.view.realname.TxCountTimeProgressView;
import com.hn.library.view.realname.TxGifImageView;
import com.bellenor.live.R;

public final class TxActivityRealNameOnlineAliveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxCircleScanView csView;

  @NonNull
  public final TxGifImageView gifImageView;

  @NonNull
  public final ImageView ivFaceOutLine;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TxCountTimeProgressView pvCountTime;

  @NonNull
  public final TxAliveCircleBorderView roundView;

  @NonNull
  public final TxAliveDetectSurfaceView ttvPreview;

  @NonNull
  public final TextView tvDetectTips;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  private TxActivityRealNameOnlineAliveBinding(@NonNull LinearLayout rootView,
      @NonNull TxCircleScanView csView, @NonNull TxGifImageView gifImageView,
      @NonNull ImageView ivFaceOutLine, @NonNull ImageView ivSound,
      @NonNull TxCountTimeProgressView pvCountTime, @NonNull TxAliveCircleBorderView roundView,
      @NonNull TxAliveDetectSurfaceView ttvPreview, @NonNull TextView tvDetectTips,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.csView = csView;
    this.gifImageView = gifImageView;
    this.ivFaceOutLine = ivFaceOutLine;
    this.ivSound = ivSound;
    this.pvCountTime = pvCountTime;
    this.roundView = roundView;
    this.ttvPreview = ttvPreview;
    this.tvDetectTips = tvDetectTips;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static TxActivityRealNameOnlineAliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityRealNameOnlineAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree, so the parent only supplies layout parameters.
    // Attaching follows and throws at addView when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.tx_activity_real_name_online_alive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityRealNameOnlineAliveBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eleven lookups so that, after a break, it holds the id that
    // failed.
    int id;
    missingId: {
      id = R.id.csView;
      // Each lookup's result is cast to the declared type. A view with this id of another class
      // therefore throws ClassCastException rather than the missing-view exception.
      TxCircleScanView csView = ViewBindings.findChildViewById(rootView, id);
      if (csView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      TxGifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.ivFaceOutLine;
      ImageView ivFaceOutLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceOutLine == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.pvCountTime;
      TxCountTimeProgressView pvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (pvCountTime == null) {
        break missingId;
      }

      id = R.id.roundView;
      TxAliveCircleBorderView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.ttvPreview;
      // Example: if csView through roundView are found but ttvPreview is missing, id is
      // R.id.ttvPreview at the break. tvDetectTips and the three step TextViews are never
      // searched.
      TxAliveDetectSurfaceView ttvPreview = ViewBindings.findChildViewById(rootView, id);
      if (ttvPreview == null) {
        break missingId;
      }

      id = R.id.tvDetectTips;
      TextView tvDetectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectTips == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the root cast assumes the layout's top view is
      // a LinearLayout.
      return new TxActivityRealNameOnlineAliveBinding((LinearLayout) rootView, csView, gifImageView,
          ivFaceOutLine, ivSound, pvCountTime, roundView, ttvPreview, tvDetectTips, tvStep1, tvStep2,
          tvStep3);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
