/*
 * Wraps a LinearLayout-rooted layout with five TextViews so callers reach them through final
 * fields. Either inflate overload creates the root and hands it to bind, which looks up each child
 * in a fixed order and builds the binding only when all are present. getRoot returns the same root
 * that was bound. All references are fixed at construction, so the binding reflects one inflated
 * view tree.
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

import com.bellenor.live.R;

public final class TxDialogMessagePublicChatFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvAt;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvChat;

  @NonNull
  public final TextView mTvGift;

  @NonNull
  public final TextView mTvLookHome;

  private TxDialogMessagePublicChatFunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvAt, @NonNull TextView mTvCancel, @NonNull TextView mTvChat,
      @NonNull TextView mTvGift, @NonNull TextView mTvLookHome) {
    this.rootView = rootView;
    this.mTvAt = mTvAt;
    this.mTvCancel = mTvCancel;
    this.mTvChat = mTvChat;
    this.mTvGift = mTvGift;
    this.mTvLookHome = mTvLookHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogMessagePublicChatFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMessagePublicChatFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only decides whether the root is added to
    // parent by addView below.
    View root = inflater.inflate(R.layout.tx_dialog_message_public_chat_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMessagePublicChatFunBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if mTvChat is missing, its check breaks out with id
    // still set to its id, mTvGift and mTvLookHome are never searched, and the exception names
    // mTvChat's resource.
    missingId: {
      id = R.id.mTvAt;
      TextView mTvAt = ViewBindings.findChildViewById(rootView, id);
      if (mTvAt == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TextView mTvChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.mTvLookHome;
      TextView mTvLookHome = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookHome == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new TxDialogMessagePublicChatFunBinding((LinearLayout) rootView, mTvAt, mTvCancel,
          mTvChat, mTvGift, mTvLookHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
