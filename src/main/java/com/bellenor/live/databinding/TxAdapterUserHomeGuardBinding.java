/*
 * Gives direct references to the four required children of the tx_adapter_user_home_guard layout,
 * which sit under a RelativeLayout root. Inflate loads the layout and passes its root to bind,
 * which resolves mIvImg, mIvNum, mTvContent and mTvName in that order. A missing child ends the
 * lookups at once and is reported through a NullPointerException carrying its resource name, so no
 * binding ever holds a null view. Its field names and types match four of those in
 * TxAdapterUserGuardBinding, but it binds a different layout.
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

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterUserHomeGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvNum;

  @NonNull
  public final TextView mTvContent;

  /**
   * This field is a TxSkinTextView rather than a plain TextView, so bind throws ClassCastException
   * if the layout gives this id a view of another type.
   */
  @NonNull
  public final TxSkinTextView mTvName;

  private TxAdapterUserHomeGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvNum, @NonNull TextView mTvContent,
      @NonNull TxSkinTextView mTvName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvNum = mIvNum;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterUserHomeGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserHomeGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToParent true needs parent to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.tx_adapter_user_home_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserHomeGuardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvNum;
      ImageView mIvNum = ViewBindings.findChildViewById(rootView, id);
      if (mIvNum == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new TxAdapterUserHomeGuardBinding((RelativeLayout) rootView, mIvImg, mIvNum,
          mTvContent, mTvName);
    }
    // Turns the numeric id saved before the failed lookup back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
