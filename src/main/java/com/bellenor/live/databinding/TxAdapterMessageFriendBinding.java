/*
 * Gives typed access to the child views of the friend message row layout, either by inflating that
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind. Bind
 * looks up each child by id in field order and stops at the first one it cannot find, throwing
 * with that view's resource name. When every lookup succeeds, bind hands all the views to the
 * private constructor. Since only bind can build an instance, every public field is non-null, and
 * the root must be a RelativeLayout or the final cast fails.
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

public final class TxAdapterMessageFriendBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is private, so callers reach the root only through that
   * method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvNewUser;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TxSkinTextView mTvSex;

  /**
   * Private, so bind is the only way to get an instance, and the non-null promise on each field
   * rests on bind's checks.
   */
  private TxAdapterMessageFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvNewUser, @NonNull ImageView mIvRealName, @NonNull ImageView mIvVip,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvContent, @NonNull TextView mTvFollow,
      @NonNull TxSkinTextView mTvName, @NonNull TxSkinTextView mTvSex) {
    this.rootView = rootView;
    this.mIvFrame = mIvFrame;
    this.mIvImg = mIvImg;
    this.mIvNewUser = mIvNewUser;
    this.mIvRealName = mIvRealName;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvContent = mTvContent;
    this.mTvFollow = mTvFollow;
    this.mTvName = mTvName;
    this.mTvSex = mTvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without layout params from any parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. That keeps the returned view the
    // layout's own root rather than parent, which bind relies on. Attaching, when asked for, is
    // done separately below.
    View root = inflater.inflate(R.layout.tx_adapter_message_friend, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessageFriendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mIvFrame;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException at this assignment instead of taking the missing-id path.
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvNewUser;
      ImageView mIvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvNewUser == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TxAdapterMessageFriendBinding((RelativeLayout) rootView, mIvFrame, mIvImg,
          mIvNewUser, mIvRealName, mIvVip, mRlHead, mTvContent, mTvFollow, mTvName, mTvSex);
    }
    // id still holds the id of the step that failed. For example, if mIvImg is absent, the block
    // was left right after id was set to R.id.mIvImg, so the message names mIvImg in
    // package:id/mIvImg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
