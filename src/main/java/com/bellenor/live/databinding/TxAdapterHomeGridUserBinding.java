/*
 * Wraps the tx_adapter_home_grid_user layout and exposes its eleven child views as final fields.
 * The root is a TxRelativeLayout, and the children are ImageViews, a FrescoImageView, a
 * LinearLayout, two RelativeLayouts and three TextViews. inflate creates the root and passes it to
 * bind, and bind can also take a root inflated elsewhere. bind looks up each child by id in field
 * order and returns a binding only when all eleven are present; otherwise it throws naming the
 * first absent one. getRoot returns the same TxRelativeLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxRelativeLayout;
import com.bellenor.live.R;

public final class TxAdapterHomeGridUserBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final ImageView mIvGIF;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvRealUser;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RelativeLayout mRlAccost;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOnline;

  /**
   * Declared as an ImageView, so the view carrying this id in the layout must be an ImageView or a
   * subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView mTvRight;

  @NonNull
  public final RelativeLayout rlVoice;

  private TxAdapterHomeGridUserBinding(@NonNull TxRelativeLayout rootView,
      @NonNull ImageView mIvAnim, @NonNull ImageView mIvGIF, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvRealUser, @NonNull LinearLayout mLlContent,
      @NonNull RelativeLayout mRlAccost, @NonNull TextView mTvMessage, @NonNull TextView mTvName,
      @NonNull TextView mTvOnline, @NonNull ImageView mTvRight, @NonNull RelativeLayout rlVoice) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mIvGIF = mIvGIF;
    this.mIvImg = mIvImg;
    this.mIvRealUser = mIvRealUser;
    this.mLlContent = mLlContent;
    this.mRlAccost = mRlAccost;
    this.mTvMessage = mTvMessage;
    this.mTvName = mTvName;
    this.mTvOnline = mTvOnline;
    this.mTvRight = mTvRight;
    this.rlVoice = rlVoice;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHomeGridUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHomeGridUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent to take its layout params but is not attached. Attaching
    // happens next, and attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.tx_adapter_home_grid_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHomeGridUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so a break leaves id on the first missing view. With
    // mRlAccost and rlVoice both absent, the first five lookups succeed and the message names
    // mRlAccost.
    missingId: {
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mIvGIF;
      ImageView mIvGIF = ViewBindings.findChildViewById(rootView, id);
      if (mIvGIF == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvRealUser;
      ImageView mIvRealUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealUser == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRlAccost;
      RelativeLayout mRlAccost = ViewBindings.findChildViewById(rootView, id);
      if (mRlAccost == null) {
        break missingId;
      }

      id = R.id.mTvMessage;
      TextView mTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessage == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOnline;
      TextView mTvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnline == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      ImageView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      // The root itself is never looked up; this cast requires it to be a TxRelativeLayout and
      // throws ClassCastException for any other type.
      return new TxAdapterHomeGridUserBinding((TxRelativeLayout) rootView, mIvAnim, mIvGIF, mIvImg,
          mIvRealUser, mLlContent, mRlAccost, mTvMessage, mTvName, mTvOnline, mTvRight, rlVoice);
    }
    // Turns the missing id into its resource name, so the message reads as the view's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
