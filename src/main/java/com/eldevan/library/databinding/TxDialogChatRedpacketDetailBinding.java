/*
 * Binds the tx_dialog_chat_redpacket_detail layout: a LinearLayout root holding two ImageViews, a
 * nested LinearLayout and four TextViews. Both inflate overloads create the view tree and delegate
 * to bind, which resolves all seven children by id in declaration order. Any absent child aborts
 * the bind with an exception naming its resource, so callers never get a binding with a null
 * field. The object sets no text, images or listeners; it only exposes the views.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;

public final class TxDialogChatRedpacketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final LinearLayout mLlHead;

  @NonNull
  public final TextView mTvCoinName1;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvHaveCoin;

  @NonNull
  public final TextView mTvName;

  private TxDialogChatRedpacketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvHead, @NonNull LinearLayout mLlHead,
      @NonNull TextView mTvCoinName1, @NonNull TextView mTvDetail, @NonNull TextView mTvHaveCoin,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvHead = mIvHead;
    this.mLlHead = mLlHead;
    this.mTvCoinName1 = mTvCoinName1;
    this.mTvDetail = mTvDetail;
    this.mTvHaveCoin = mTvHaveCoin;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogChatRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogChatRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns this layout's root. With attachToParent true
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tx_dialog_chat_redpacket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogChatRedpacketDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. id is updated before each lookup,
    // so the throw reports the first view in this order that was absent.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mLlHead;
      // Unlike the root, mLlHead is found as a child by id, so it is a distinct LinearLayout
      // inside the tree.
      LinearLayout mLlHead = ViewBindings.findChildViewById(rootView, id);
      if (mLlHead == null) {
        break missingId;
      }

      id = R.id.mTvCoinName1;
      TextView mTvCoinName1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinName1 == null) {
        break missingId;
      }

      id = R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = R.id.mTvHaveCoin;
      TextView mTvHaveCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveCoin == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new TxDialogChatRedpacketDetailBinding((LinearLayout) rootView, mIvClose, mIvHead,
          mLlHead, mTvCoinName1, mTvDetail, mTvHaveCoin, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
