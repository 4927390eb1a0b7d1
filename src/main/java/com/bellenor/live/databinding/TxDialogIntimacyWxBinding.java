/*
 * Binds the tx_dialog_intimacy_wx layout, a LinearLayout root with two ImageViews, two
 * FrescoImageViews and three TextViews, to typed fields. Callers inflate through inflate or wrap
 * an existing root with bind. bind searches the seven ids in declaration order and builds the
 * binding only when every view exists; otherwise it throws with the resource name of the first
 * missing id.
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

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxDialogIntimacyWxBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCall;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final FrescoImageView mIvImg1;

  @NonNull
  public final FrescoImageView mIvImg2;

  @NonNull
  public final TextView mTvIntimacyHint;

  @NonNull
  public final TextView mTvIntimacyNow;

  @NonNull
  public final TextView mTvIntimacyRequest;

  private TxDialogIntimacyWxBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCall,
      @NonNull ImageView mIvGift, @NonNull FrescoImageView mIvImg1,
      @NonNull FrescoImageView mIvImg2, @NonNull TextView mTvIntimacyHint,
      @NonNull TextView mTvIntimacyNow, @NonNull TextView mTvIntimacyRequest) {
    this.rootView = rootView;
    this.mIvCall = mIvCall;
    this.mIvGift = mIvGift;
    this.mIvImg1 = mIvImg1;
    this.mIvImg2 = mIvImg2;
    this.mTvIntimacyHint = mTvIntimacyHint;
    this.mTvIntimacyNow = mTvIntimacyNow;
    this.mTvIntimacyRequest = mTvIntimacyRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogIntimacyWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogIntimacyWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that this call returns its own root; parent, when
    // present, only supplies LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.tx_dialog_intimacy_wx, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogIntimacyWxBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block reports that
    // view; for example, if mIvImg2 is missing, the three TextView lookups after it never run.
    missingId: {
      id = R.id.mIvCall;
      ImageView mIvCall = ViewBindings.findChildViewById(rootView, id);
      if (mIvCall == null) {
        break missingId;
      }

      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvImg1;
      // findChildViewById is generic, so the view found is cast to the declared type on
      // assignment. A view with this id that is not a FrescoImageView throws a ClassCastException
      // here rather than being reported as missing.
      FrescoImageView mIvImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg1 == null) {
        break missingId;
      }

      id = R.id.mIvImg2;
      FrescoImageView mIvImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg2 == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyHint;
      TextView mTvIntimacyHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyHint == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyNow;
      TextView mTvIntimacyNow = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyNow == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyRequest;
      TextView mTvIntimacyRequest = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyRequest == null) {
        break missingId;
      }

      // Runs only once all seven views were found; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new TxDialogIntimacyWxBinding((LinearLayout) rootView, mIvCall, mIvGift, mIvImg1,
          mIvImg2, mTvIntimacyHint, mTvIntimacyNow, mTvIntimacyRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
