/*
 * Binds the tx_adapter_message_public_chat_people layout and holds typed references to its views.
 * inflate builds the view tree and passes it to bind. bind looks up every required child by id and
 * stops at the first one that is absent, throwing with that view's name. Only when all lookups
 * succeed does it call the private constructor, so every public field of a returned instance is
 * non-null. The final fields all point into the same tree that getRoot returns.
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

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterMessagePublicChatPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvGIF;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlItem;

  @NonNull
  public final TextView mTvIsOneself;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TxSkinTextView mTvRight;

  @NonNull
  public final TxSkinTextView mTvSex;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private TxAdapterMessagePublicChatPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvGIF, @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvLevel,
      @NonNull ImageView mIvSelect, @NonNull ImageView mIvVip, @NonNull RelativeLayout mRlItem,
      @NonNull TextView mTvIsOneself, @NonNull TxSkinTextView mTvName,
      @NonNull TxSkinTextView mTvRight, @NonNull TxSkinTextView mTvSex) {
    this.rootView = rootView;
    this.mIvGIF = mIvGIF;
    this.mIvImg = mIvImg;
    this.mIvLevel = mIvLevel;
    this.mIvSelect = mIvSelect;
    this.mIvVip = mIvVip;
    this.mRlItem = mRlItem;
    this.mTvIsOneself = mTvIsOneself;
    this.mTvName = mTvName;
    this.mTvRight = mTvRight;
    this.mTvSex = mTvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMessagePublicChatPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessagePublicChatPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than the parent, which bind needs.
    // The parent still lets the root's layout params be generated. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tx_adapter_message_public_chat_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessagePublicChatPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order and the first null breaks out of the block. For example, if mIvLevel is
    // absent, id is left as R.id.mIvLevel and mIvSelect onward are never searched.
    missingId: {
      id = R.id.mIvGIF;
      // findChildViewById searches the root's descendants and returns null if none has the id. Its
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead.
      ImageView mIvGIF = ViewBindings.findChildViewById(rootView, id);
      if (mIvGIF == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvLevel;
      ImageView mIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLevel == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      // The item container is the root itself, taken by cast rather than lookup. A root that is
      // not a RelativeLayout throws ClassCastException here, before the later lookups run.
      RelativeLayout mRlItem = (RelativeLayout) rootView;

      id = R.id.mTvIsOneself;
      TextView mTvIsOneself = ViewBindings.findChildViewById(rootView, id);
      if (mTvIsOneself == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TxSkinTextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      return new TxAdapterMessagePublicChatPeopleBinding((RelativeLayout) rootView, mIvGIF, mIvImg,
          mIvLevel, mIvSelect, mIvVip, mRlItem, mTvIsOneself, mTvName, mTvRight, mTvSex);
    }
    // Reached only by a break. getResourceName gives the package:type/name form of the id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
