/*
 * Binds the tx_dialog_register_free_chat layout, giving typed access to its close and receive
 * images, the mRlReceive container and the mTvFreeGiftTime text. Creation runs inflate and then
 * bind: inflate produces the view tree, and bind resolves the four children by id in declaration
 * order. It either builds the instance or raises an error naming the missing id. Nothing changes
 * after the constructor runs.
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

import com.bellenor.live.R;

public final class TxDialogRegisterFreeChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvReceive;

  @NonNull
  public final RelativeLayout mRlReceive;

  @NonNull
  public final TextView mTvFreeGiftTime;

  private TxDialogRegisterFreeChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvReceive,
      @NonNull RelativeLayout mRlReceive, @NonNull TextView mTvFreeGiftTime) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvReceive = mIvReceive;
    this.mRlReceive = mRlReceive;
    this.mTvFreeGiftTime = mTvFreeGiftTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRegisterFreeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRegisterFreeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root rather than parent; attaching is
    // then done explicitly below.
    View root = inflater.inflate(R.layout.tx_dialog_register_free_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths and can also be called on a tree inflated elsewhere, as
    // long as that tree contains all four ids.
    return bind(root);
  }

  @NonNull
  public static TxDialogRegisterFreeChatBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvReceive;
      ImageView mIvReceive = ViewBindings.findChildViewById(rootView, id);
      if (mIvReceive == null) {
        break missingId;
      }

      id = R.id.mRlReceive;
      RelativeLayout mRlReceive = ViewBindings.findChildViewById(rootView, id);
      if (mRlReceive == null) {
        break missingId;
      }

      id = R.id.mTvFreeGiftTime;
      TextView mTvFreeGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvFreeGiftTime == null) {
        break missingId;
      }

      return new TxDialogRegisterFreeChatBinding((RelativeLayout) rootView, mIvClose, mIvReceive,
          mRlReceive, mTvFreeGiftTime);
    }
    // Reached only through a break; id is the last value assigned, so if mIvReceive is absent the
    // error names mIvReceive and mRlReceive is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
