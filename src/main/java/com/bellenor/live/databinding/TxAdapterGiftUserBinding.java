/*
 * Binds a layout whose LinearLayout root, also exposed as mLlImg, contains ImageView mIvHead.
 * inflate always ends in bind, which looks up only mIvHead and reuses the root for mLlImg.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterGiftUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvHead;

  /**
   * mLlImg is the same object as rootView, so getRoot and mLlImg return one view.
   */
  @NonNull
  public final LinearLayout mLlImg;

  private TxAdapterGiftUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvHead,
      @NonNull LinearLayout mLlImg) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mLlImg = mLlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_gift_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterGiftUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only mIvHead can be reported missing; when it is absent, id stays R.id.mIvHead and the
    // message names it.
    missingId: {
      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so another root type throws ClassCastException
      // before the instance is built, and the same cast in the return cannot fail.
      LinearLayout mLlImg = (LinearLayout) rootView;

      return new TxAdapterGiftUserBinding((LinearLayout) rootView, mIvHead, mLlImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
