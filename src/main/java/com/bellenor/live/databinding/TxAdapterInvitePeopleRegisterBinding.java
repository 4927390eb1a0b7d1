/*
 * Wraps the tx_adapter_invite_people_register layout, a RelativeLayout root, in a holder of typed
 * references. These are an image, a content text, a TxSkinTextView name, a number text and a
 * register-time text. inflate builds the views and passes the root to bind. bind also works on a
 * view inflated elsewhere, as long as it has this layout's root type and child IDs. An instance
 * exists only when all five children are found.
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

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterInvitePeopleRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvRegisterTime;

  private TxAdapterInvitePeopleRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvContent,
      @NonNull TxSkinTextView mTvName, @NonNull TextView mTvNum,
      @NonNull TextView mTvRegisterTime) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvRegisterTime = mTvRegisterTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterInvitePeopleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the root ends up without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterInvitePeopleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_invite_people_register, parent, false);
    if (attachToParent) {
      // Attaching after inflation, instead of through inflate, keeps root pointing at the layout's
      // own root; with attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterInvitePeopleRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      // A view with this ID that is not a TxSkinTextView throws ClassCastException on this
      // assignment instead of reaching the missing-view message.
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvRegisterTime;
      TextView mTvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvRegisterTime == null) {
        break missingId;
      }

      return new TxAdapterInvitePeopleRegisterBinding((RelativeLayout) rootView, mIvImg, mTvContent,
          mTvName, mTvNum, mTvRegisterTime);
    }
    // Example: with mTvContent missing, id is R.id.mTvContent here and the exception message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
