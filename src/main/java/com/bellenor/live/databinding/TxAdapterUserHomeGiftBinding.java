/*
 * Holds the views of the tx_adapter_user_home_gift layout: a TxRelativeLayout root with an image,
 * name and number text views, and a plain View named mViewLine. The inflate overloads load the
 * layout and delegate to bind. Bind checks the four children in declaration order and throws a
 * NullPointerException naming the first one missing. Every field is final and non-null once the
 * binding is built, so callers can use any of them without further checks.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxRelativeLayout;
import com.bellenor.live.R;

public final class TxAdapterUserHomeGiftBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  /**
   * This field is typed only as View, so callers need a cast to use any subclass methods on it.
   */
  @NonNull
  public final View mViewLine;

  private TxAdapterUserHomeGiftBinding(@NonNull TxRelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvName, @NonNull TextView mTvNum,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterUserHomeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserHomeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_user_home_gift, parent, false);
    // The root is attached only here, after inflation, so attachToParent true with a null parent
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserHomeGiftBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      // This is the last of the four lookups, and any earlier failure has already left the block
      // before reaching it.
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a TxRelativeLayout, or it throws ClassCastException.
      return new TxAdapterUserHomeGiftBinding((TxRelativeLayout) rootView, mIvImg, mTvName, mTvNum,
          mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
