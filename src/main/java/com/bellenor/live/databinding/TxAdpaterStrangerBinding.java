/*
 * Wraps one inflated tx_adpater_stranger layout and gives typed access to two image views, an
 * inner RelativeLayout and four text views. inflate builds the layout detached and passes its root
 * to bind, which looks up the seven children in declaration order. bind returns an instance only
 * when all seven exist, so every public field is non-null. Otherwise it throws with the name of
 * the first id it could not find.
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

public final class TxAdpaterStrangerBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, and bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvGroupHintNum;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvActiveAccost;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvRedpacket;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private, so only bind creates instances, after checking every view.
   */
  private TxAdpaterStrangerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvGroupHintNum, @NonNull ImageView mIvIcon,
      @NonNull RelativeLayout mRlContent, @NonNull TextView mTvActiveAccost,
      @NonNull TextView mTvContent, @NonNull TextView mTvRedpacket, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvGroupHintNum = mIvGroupHintNum;
    this.mIvIcon = mIvIcon;
    this.mRlContent = mRlContent;
    this.mTvActiveAccost = mTvActiveAccost;
    this.mTvContent = mTvContent;
    this.mTvRedpacket = mTvRedpacket;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdpaterStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned unattached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdpaterStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root, not the parent, which is what bind
    // requires. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tx_adpater_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdpaterStrangerBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id in `id`.
    int id;
    missingId: {
      // The walk order decides the report: if mIvIcon and mTvTime were both missing, it breaks at
      // mIvIcon first, so only that id is named.
      id = R.id.mIvGroupHintNum;
      ImageView mIvGroupHintNum = ViewBindings.findChildViewById(rootView, id);
      if (mIvGroupHintNum == null) {
        break missingId;
      }

      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      // mRlContent is a RelativeLayout found below the root and separate from rootView;
      // findChildViewById does not match the root itself.
      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mTvActiveAccost;
      TextView mTvActiveAccost = ViewBindings.findChildViewById(rootView, id);
      if (mTvActiveAccost == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvRedpacket;
      TextView mTvRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedpacket == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing child is always
      // reported ahead of a wrong root type.
      return new TxAdpaterStrangerBinding((RelativeLayout) rootView, mIvGroupHintNum, mIvIcon,
          mRlContent, mTvActiveAccost, mTvContent, mTvRedpacket, mTvTime);
    }
    // getResourceName turns the remembered id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
