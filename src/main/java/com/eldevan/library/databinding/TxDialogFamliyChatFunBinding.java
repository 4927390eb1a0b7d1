/*
 * Binds the tx_dialog_famliy_chat_fun layout, a LinearLayout root holding seven TextViews: mTvAt,
 * mTvCancel, mTvChat, mTvGift, mTvKick, mTvLookHome and mTvShutUp. The inflate overloads inflate
 * the layout and hand it to bind. bind looks up each TextView by ID in that order and builds the
 * instance only if all seven exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing view, so callers never receive a partly filled binding.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxDialogFamliyChatFunBinding implements ViewBinding {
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
  public final TextView mTvKick;

  @NonNull
  public final TextView mTvLookHome;

  @NonNull
  public final TextView mTvShutUp;

  /**
   * The constructor is private, so instances come only from bind, which passes views found under
   * the same root.
   */
  private TxDialogFamliyChatFunBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvAt,
      @NonNull TextView mTvCancel, @NonNull TextView mTvChat, @NonNull TextView mTvGift,
      @NonNull TextView mTvKick, @NonNull TextView mTvLookHome, @NonNull TextView mTvShutUp) {
    this.rootView = rootView;
    this.mTvAt = mTvAt;
    this.mTvCancel = mTvCancel;
    this.mTvChat = mTvChat;
    this.mTvGift = mTvGift;
    this.mTvKick = mTvKick;
    this.mTvLookHome = mTvLookHome;
    this.mTvShutUp = mTvShutUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamliyChatFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamliyChatFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here; the explicit addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_famliy_chat_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamliyChatFunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried. With seven lookups, a layout missing only mTvShutUp
    // passes six checks and then reports mTvShutUp.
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

      id = R.id.mTvKick;
      TextView mTvKick = ViewBindings.findChildViewById(rootView, id);
      if (mTvKick == null) {
        break missingId;
      }

      id = R.id.mTvLookHome;
      TextView mTvLookHome = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookHome == null) {
        break missingId;
      }

      id = R.id.mTvShutUp;
      TextView mTvShutUp = ViewBindings.findChildViewById(rootView, id);
      if (mTvShutUp == null) {
        break missingId;
      }

      return new TxDialogFamliyChatFunBinding((LinearLayout) rootView, mTvAt, mTvCancel, mTvChat,
          mTvGift, mTvKick, mTvLookHome, mTvShutUp);
    }
    // The message uses the resource name rather than the number, so it shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
