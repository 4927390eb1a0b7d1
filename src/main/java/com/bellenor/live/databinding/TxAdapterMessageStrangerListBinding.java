/*
 * Binds the tx_adapter_message_stranger_list layout and keeps typed references to its twenty
 * views. inflate produces the tree and hands it to bind. bind resolves each view by id in a fixed
 * order and aborts on the first one not found, naming it in a NullPointerException. After that it
 * builds the instance through the private constructor, so every field is non-null. mLlClick is not
 * looked up: it is the root itself, so it and getRoot return one object.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterMessageStrangerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvGroup;

  @NonNull
  public final ImageView mIvGroupHintNum;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final ImageView mIvNewUser;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final ImageView mIvTop;

  /**
   * The root view itself, set by cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout mLlClick;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mTvFamilyCoffers;

  @NonNull
  public final TextView mTvFamilyType;

  @NonNull
  public final TextView mTvHaveMoreCoin;

  @NonNull
  public final SuperTextView mTvIntimateNum;

  @NonNull
  public final TextView mTvMsg;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvRedpacket;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private; bind is the only caller, and it passes each view in the parameter order declared
   * here.
   */
  private TxAdapterMessageStrangerListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvGroup,
      @NonNull ImageView mIvGroupHintNum, @NonNull FrescoImageView mIvHead,
      @NonNull ImageView mIvNewUser, @NonNull ImageView mIvOnline, @NonNull ImageView mIvTop,
      @NonNull RelativeLayout mLlClick, @NonNull LinearLayout mLlName,
      @NonNull RelativeLayout mRlHead, @NonNull Space mSpace,
      @NonNull TextView mTvFamilyCoffers, @NonNull TextView mTvFamilyType,
      @NonNull TextView mTvHaveMoreCoin, @NonNull SuperTextView mTvIntimateNum,
      @NonNull TextView mTvMsg, @NonNull TxSkinTextView mTvName, @NonNull TextView mTvNum,
      @NonNull TextView mTvRedpacket, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvFrame = mIvFrame;
    this.mIvGroup = mIvGroup;
    this.mIvGroupHintNum = mIvGroupHintNum;
    this.mIvHead = mIvHead;
    this.mIvNewUser = mIvNewUser;
    this.mIvOnline = mIvOnline;
    this.mIvTop = mIvTop;
    this.mLlClick = mLlClick;
    this.mLlName = mLlName;
    this.mRlHead = mRlHead;
    this.mSpace = mSpace;
    this.mTvFamilyCoffers = mTvFamilyCoffers;
    this.mTvFamilyType = mTvFamilyType;
    this.mTvHaveMoreCoin = mTvHaveMoreCoin;
    this.mTvIntimateNum = mTvIntimateNum;
    this.mTvMsg = mTvMsg;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvRedpacket = mTvRedpacket;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMessageStrangerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessageStrangerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of the parent. Attaching is then done
    // by addView, which throws NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adapter_message_stranger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessageStrangerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block runs the lookups in field order; the first null exits it with id still set. For
    // example, if mTvFamilyType is missing, id is R.id.mTvFamilyType, the message names it, and
    // the lookups from mTvHaveMoreCoin to mTvTime never run.
    missingId: {
      id = R.id.mIvFrame;
      // findChildViewById searches only below the root and yields null when no descendant has the
      // id. A view of a different class under this id throws ClassCastException on assignment.
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvGroup;
      ImageView mIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (mIvGroup == null) {
        break missingId;
      }

      id = R.id.mIvGroupHintNum;
      ImageView mIvGroupHintNum = ViewBindings.findChildViewById(rootView, id);
      if (mIvGroupHintNum == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvNewUser;
      ImageView mIvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvNewUser == null) {
        break missingId;
      }

      id = R.id.mIvOnline;
      ImageView mIvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnline == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before mLlName and the
      // later views are searched.
      RelativeLayout mLlClick = (RelativeLayout) rootView;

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

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mTvFamilyCoffers;
      TextView mTvFamilyCoffers = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyCoffers == null) {
        break missingId;
      }

      id = R.id.mTvFamilyType;
      TextView mTvFamilyType = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyType == null) {
        break missingId;
      }

      id = R.id.mTvHaveMoreCoin;
      TextView mTvHaveMoreCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveMoreCoin == null) {
        break missingId;
      }

      id = R.id.mTvIntimateNum;
      // The view under this id must be a SuperTextView; a plain TextView would fail the cast.
      SuperTextView mTvIntimateNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimateNum == null) {
        break missingId;
      }

      id = R.id.mTvMsg;
      TextView mTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvMsg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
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

      // Many arguments share a type, so swapping two of them would still compile. Their order must
      // follow the constructor exactly.
      return new TxAdapterMessageStrangerListBinding((RelativeLayout) rootView, mIvFrame, mIvGroup,
          mIvGroupHintNum, mIvHead, mIvNewUser, mIvOnline, mIvTop, mLlClick, mLlName, mRlHead,
          mSpace, mTvFamilyCoffers, mTvFamilyType, mTvHaveMoreCoin, mTvIntimateNum, mTvMsg,
          mTvName, mTvNum, mTvRedpacket, mTvTime);
    }
    // Only reached through a break. The id is turned into its package:type/name form so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
