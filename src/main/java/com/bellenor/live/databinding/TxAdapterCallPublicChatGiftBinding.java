/*
 * Binds the tx_adapter_call_public_chat_gift row: a LinearLayout root with a gift image and a
 * sender-name text. Both inflate paths funnel into bind. bind finds the image, then the text, and
 * builds the binding only when both exist.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterCallPublicChatGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvGiftImg;

  @NonNull
  public final TextView mTvSendName;

  private TxAdapterCallPublicChatGiftBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvGiftImg, @NonNull TextView mTvSendName) {
    this.rootView = rootView;
    this.mIvGiftImg = mIvGiftImg;
    this.mTvSendName = mTvSendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCallPublicChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCallPublicChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument overload inflates without parent layout params. A
    // non-null parent supplies them, and addView attaches only when asked.
    View root = inflater.inflate(R.layout.tx_adapter_call_public_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCallPublicChatGiftBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks to the code after the block with id set to the failing lookup. With
    // both views present the return inside the block is taken and the throw is never reached.
    missingId: {
      id = R.id.mIvGiftImg;
      FrescoImageView mIvGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvGiftImg == null) {
        break missingId;
      }

      id = R.id.mTvSendName;
      TextView mTvSendName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TxAdapterCallPublicChatGiftBinding((LinearLayout) rootView, mIvGiftImg,
          mTvSendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
