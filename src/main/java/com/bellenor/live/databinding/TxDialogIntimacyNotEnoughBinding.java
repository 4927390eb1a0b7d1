/*
 * Binds the tx_dialog_intimacy_not_enough layout, a RelativeLayout root with three TextViews, so
 * callers get typed references instead of repeated id lookups. Both inflate methods end in bind,
 * which requires all three views and otherwise throws an exception naming the missing one.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogIntimacyNotEnoughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvChat;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSendGift;

  private TxDialogIntimacyNotEnoughBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvChat, @NonNull TextView mTvContent, @NonNull TextView mTvSendGift) {
    this.rootView = rootView;
    this.mTvChat = mTvChat;
    this.mTvContent = mTvContent;
    this.mTvSendGift = mTvSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogIntimacyNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogIntimacyNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the returned root is the layout's own view, not
    // parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.tx_dialog_intimacy_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogIntimacyNotEnoughBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order mTvChat, mTvContent, mTvSendGift; the first missing view
    // leaves its id in id and is the only one named in the exception.
    missingId: {
      id = R.id.mTvChat;
      TextView mTvChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvSendGift;
      TextView mTvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendGift == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws a ClassCastException.
      return new TxDialogIntimacyNotEnoughBinding((RelativeLayout) rootView, mTvChat, mTvContent,
          mTvSendGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
