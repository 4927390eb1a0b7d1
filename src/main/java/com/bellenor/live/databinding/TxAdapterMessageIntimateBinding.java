/*
 * Holds typed references to the views of the tx_adapter_message_intimate layout so callers reach
 * them through final fields instead of repeated id lookups. Both inflate methods build the view
 * tree and then pass its root to bind, and bind can also be called directly on a tree that is
 * already inflated. bind fetches the ten required children in a fixed order. It either returns a
 * holder with all of them or throws an exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterMessageIntimateBinding implements ViewBinding {
  /**
   * The row's root view, which getRoot returns unchanged; bind casts the passed view to
   * RelativeLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvMineImg;

  @NonNull
  public final ImageView mIvNewUser;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final LinearLayout mLlNum;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final SuperTextView mTvNum;

  @NonNull
  public final TextView mTvTime;

  private TxAdapterMessageIntimateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvMineImg,
      @NonNull ImageView mIvNewUser, @NonNull ImageView mIvOnline, @NonNull LinearLayout mLlNum,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvContent, @NonNull TextView mTvName,
      @NonNull SuperTextView mTvNum, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvFrame = mIvFrame;
    this.mIvMineImg = mIvMineImg;
    this.mIvNewUser = mIvNewUser;
    this.mIvOnline = mIvOnline;
    this.mLlNum = mLlNum;
    this.mRlHead = mRlHead;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static TxAdapterMessageIntimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the view.
   */
  @NonNull
  public static TxAdapterMessageIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the layout params for that
    // parent while still returning the inflated root instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.tx_adapter_message_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView's children for each id, so this works on any tree that contains
   * them, including one inflated elsewhere.
   */
  @NonNull
  public static TxAdapterMessageIntimateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after the block runs only on failure. For example, if mIvOnline is absent,
    // the first three lookups succeed and the message names mIvOnline.
    missingId: {
      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvMineImg;
      FrescoImageView mIvMineImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvMineImg == null) {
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

      id = R.id.mLlNum;
      LinearLayout mLlNum = ViewBindings.findChildViewById(rootView, id);
      if (mLlNum == null) {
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

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      SuperTextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      return new TxAdapterMessageIntimateBinding((RelativeLayout) rootView, mIvFrame, mIvMineImg,
          mIvNewUser, mIvOnline, mLlNum, mRlHead, mTvContent, mTvName, mTvNum, mTvTime);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
