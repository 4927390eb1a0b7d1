/*
 * Gives typed access to the views of the tx_adapter_family_chat_alter layout. Both inflate
 * overloads end in bind, which looks up nine required child views by id. It stops at the first one
 * that is absent and otherwise builds the single instance that holds them all. The views are kept
 * in final fields set once by the private constructor, so a binding always refers to the tree it
 * was built from, and getRoot returns the RelativeLayout that bind was given.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;

public final class TxAdapterFamilyChatAlterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final FrescoImageView mTvAvatar;

  @NonNull
  public final ImageView mTvCertify;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Private so that bind is the only way in, which guarantees every field passed its null check
   * before it is stored.
   */
  private TxAdapterFamilyChatAlterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlName, @NonNull RelativeLayout mRlHead,
      @NonNull FrescoImageView mTvAvatar, @NonNull ImageView mTvCertify, @NonNull TextView mTvDate,
      @NonNull TxSkinTextView mTvSex, @NonNull TextView tvMsgContent,
      @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRlHead = mRlHead;
    this.mTvAvatar = mTvAvatar;
    this.mTvCertify = mTvCertify;
    this.mTvDate = mTvDate;
    this.mTvSex = mTvSex;
    this.tvMsgContent = tvMsgContent;
    this.tvNick = tvNick;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFamilyChatAlterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated views get no layout params from a container and stay detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFamilyChatAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root instead of the parent; the parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.tx_adapter_family_chat_alter, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFamilyChatAlterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found; the order of these checks decides which view is reported when several are missing.
      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvAvatar;
      FrescoImageView mTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTvAvatar == null) {
        break missingId;
      }

      id = R.id.mTvCertify;
      ImageView mTvCertify = ViewBindings.findChildViewById(rootView, id);
      if (mTvCertify == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TxSkinTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new TxAdapterFamilyChatAlterBinding((RelativeLayout) rootView, mIvVip, mLlName,
          mRlHead, mTvAvatar, mTvCertify, mTvDate, mTvSex, tvMsgContent, tvNick);
    }
    // For example, if only tv_nick is missing, every earlier check passes, id is R.id.tv_nick, and
    // the message ends with that view's full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
