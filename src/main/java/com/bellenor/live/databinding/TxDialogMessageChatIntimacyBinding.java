/*
 * Binds the tx_dialog_message_chat_intimacy layout, a RelativeLayout root, to typed references for
 * seven children: a LinearLayout, three ImageViews, a RecyclerView and two TextViews. Every
 * inflate path ends in bind. bind resolves the children in a fixed order and either returns a
 * binding with all of them set or throws, naming the first one missing.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogMessageChatIntimacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout; bind fails with ClassCastException if the view with this id has another
   * type.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView mIvImg1;

  @NonNull
  public final ImageView mIvImg2;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvIntimacyNum;

  private TxDialogMessageChatIntimacyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout head, @NonNull ImageView iv, @NonNull ImageView mIvImg1,
      @NonNull ImageView mIvImg2, @NonNull RecyclerView mRecycler, @NonNull TextView mTvHint,
      @NonNull TextView mTvIntimacyNum) {
    this.rootView = rootView;
    this.head = head;
    this.iv = iv;
    this.mIvImg1 = mIvImg1;
    this.mIvImg2 = mIvImg2;
    this.mRecycler = mRecycler;
    this.mTvHint = mTvHint;
    this.mTvIntimacyNum = mTvIntimacyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attach.
   */
  @NonNull
  public static TxDialogMessageChatIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMessageChatIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind then casts; parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.tx_dialog_message_chat_intimacy, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMessageChatIntimacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks run head, iv, mIvImg1, mIvImg2, mRecycler, mTvHint, mTvIntimacyNum. If mIvImg2 is the
    // first one absent, the last three are never searched and its name is reported.
    missingId: {
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mIvImg1;
      ImageView mIvImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg1 == null) {
        break missingId;
      }

      id = R.id.mIvImg2;
      ImageView mIvImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg2 == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyNum;
      TextView mTvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyNum == null) {
        break missingId;
      }

      return new TxDialogMessageChatIntimacyBinding((RelativeLayout) rootView, head, iv, mIvImg1,
          mIvImg2, mRecycler, mTvHint, mTvIntimacyNum);
    }
    // id is always assigned before each break, so it names exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
