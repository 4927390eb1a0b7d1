/*
 * Gives typed access to the views of the tx_head_message_list layout, whose root is a
 * LinearLayout. Callers either use one of the two inflate methods, which both end in bind, or pass
 * an already inflated view straight to bind. bind finds twenty-five child views by id in a fixed
 * order and hands them, with the root, to the private constructor, so every instance holds a full
 * set. If any id is absent, no instance is built and a NullPointerException naming the first
 * missing id is thrown instead.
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

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All view references
 * are final and set once bind succeeds, so one binding describes one inflated tree for its whole
 * life.
 */
public final class TxHeadMessageListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null by construction: bind refuses to build the object when any
   * lookup returns null, so callers can use the fields without null checks.
   */
  @NonNull
  public final FrescoImageView mBroadcastAvatar;

  @NonNull
  public final ImageView mIvBroadCastGo;

  @NonNull
  public final ImageView mIvFamily;

  @NonNull
  public final FrescoImageView mIvFamilySecond;

  @NonNull
  public final FrescoImageView mIvFamilyThird;

  @NonNull
  public final FrescoImageView mIvFamilyTop;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final ImageView mIvVisitor;

  @NonNull
  public final LinearLayout mLLBroadcastContent;

  @NonNull
  public final LinearLayout mLLBroadcastEmpty;

  @NonNull
  public final LinearLayout mLlFamilyContent;

  /**
   * Like the other fields, the three TxMeaRecyclerView fields are only located here. This class
   * sets no adapter or layout manager on them.
   */
  @NonNull
  public final TxMeaRecyclerView mRecyclerFamily;

  @NonNull
  public final TxMeaRecyclerView mRecyclerHead;

  @NonNull
  public final TxMeaRecyclerView mRecyclerStranger;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final RelativeLayout mRlFamilyCenter;

  @NonNull
  public final RelativeLayout mRlFamilySquare;

  @NonNull
  public final RelativeLayout mRlOnlineNotice;

  @NonNull
  public final RelativeLayout mRlRecentVisitor;

  @NonNull
  public final TextView mTvBroadcastContent;

  @NonNull
  public final TextView mTvFamilyEnterGroup;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOnline;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvVisitTime;

  /**
   * Private, so bind is the only way to create an instance. The arguments arrive in the same order
   * bind looks the views up, and they are stored without further checks.
   */
  private TxHeadMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mBroadcastAvatar, @NonNull ImageView mIvBroadCastGo,
      @NonNull ImageView mIvFamily, @NonNull FrescoImageView mIvFamilySecond,
      @NonNull FrescoImageView mIvFamilyThird, @NonNull FrescoImageView mIvFamilyTop,
      @NonNull ImageView mIvOnline, @NonNull ImageView mIvVisitor,
      @NonNull LinearLayout mLLBroadcastContent, @NonNull LinearLayout mLLBroadcastEmpty,
      @NonNull LinearLayout mLlFamilyContent, @NonNull TxMeaRecyclerView mRecyclerFamily,
      @NonNull TxMeaRecyclerView mRecyclerHead, @NonNull TxMeaRecyclerView mRecyclerStranger,
      @NonNull RelativeLayout mRlEmpty, @NonNull RelativeLayout mRlFamilyCenter,
      @NonNull RelativeLayout mRlFamilySquare, @NonNull RelativeLayout mRlOnlineNotice,
      @NonNull RelativeLayout mRlRecentVisitor, @NonNull TextView mTvBroadcastContent,
      @NonNull TextView mTvFamilyEnterGroup, @NonNull TextView mTvName, @NonNull TextView mTvOnline,
      @NonNull TextView mTvTime, @NonNull TextView mTvVisitTime) {
    this.rootView = rootView;
    this.mBroadcastAvatar = mBroadcastAvatar;
    this.mIvBroadCastGo = mIvBroadCastGo;
    this.mIvFamily = mIvFamily;
    this.mIvFamilySecond = mIvFamilySecond;
    this.mIvFamilyThird = mIvFamilyThird;
    this.mIvFamilyTop = mIvFamilyTop;
    this.mIvOnline = mIvOnline;
    this.mIvVisitor = mIvVisitor;
    this.mLLBroadcastContent = mLLBroadcastContent;
    this.mLLBroadcastEmpty = mLLBroadcastEmpty;
    this.mLlFamilyContent = mLlFamilyContent;
    this.mRecyclerFamily = mRecyclerFamily;
    this.mRecyclerHead = mRecyclerHead;
    this.mRecyclerStranger = mRecyclerStranger;
    this.mRlEmpty = mRlEmpty;
    this.mRlFamilyCenter = mRlFamilyCenter;
    this.mRlFamilySquare = mRlFamilySquare;
    this.mRlOnlineNotice = mRlOnlineNotice;
    this.mRlRecentVisitor = mRlRecentVisitor;
    this.mTvBroadcastContent = mTvBroadcastContent;
    this.mTvFamilyEnterGroup = mTvFamilyEnterGroup;
    this.mTvName = mTvName;
    this.mTvOnline = mTvOnline;
    this.mTvTime = mTvTime;
    this.mTvVisitTime = mTvVisitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxHeadMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxHeadMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater never adds the view itself; parent is
    // still passed so it can supply layout params. Attaching is done by hand below, which means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_head_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static TxHeadMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if both mIvFamily and
    // mTvTime are missing, id ends as R.id.mIvFamily and only that name is reported.
    missingId: {
      id = R.id.mBroadcastAvatar;
      // findChildViewById searches the children below rootView, so an id on the root view itself
      // is not matched here.
      FrescoImageView mBroadcastAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mBroadcastAvatar == null) {
        break missingId;
      }

      id = R.id.mIvBroadCastGo;
      ImageView mIvBroadCastGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvBroadCastGo == null) {
        break missingId;
      }

      id = R.id.mIvFamily;
      ImageView mIvFamily = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamily == null) {
        break missingId;
      }

      id = R.id.mIvFamilySecond;
      FrescoImageView mIvFamilySecond = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamilySecond == null) {
        break missingId;
      }

      id = R.id.mIvFamilyThird;
      FrescoImageView mIvFamilyThird = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamilyThird == null) {
        break missingId;
      }

      id = R.id.mIvFamilyTop;
      FrescoImageView mIvFamilyTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamilyTop == null) {
        break missingId;
      }

      id = R.id.mIvOnline;
      ImageView mIvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnline == null) {
        break missingId;
      }

      id = R.id.mIvVisitor;
      ImageView mIvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (mIvVisitor == null) {
        break missingId;
      }

      id = R.id.mLLBroadcastContent;
      LinearLayout mLLBroadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (mLLBroadcastContent == null) {
        break missingId;
      }

      id = R.id.mLLBroadcastEmpty;
      LinearLayout mLLBroadcastEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLLBroadcastEmpty == null) {
        break missingId;
      }

      id = R.id.mLlFamilyContent;
      LinearLayout mLlFamilyContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlFamilyContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerFamily;
      TxMeaRecyclerView mRecyclerFamily = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerFamily == null) {
        break missingId;
      }

      id = R.id.mRecyclerHead;
      TxMeaRecyclerView mRecyclerHead = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHead == null) {
        break missingId;
      }

      id = R.id.mRecyclerStranger;
      TxMeaRecyclerView mRecyclerStranger = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerStranger == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mRlFamilyCenter;
      RelativeLayout mRlFamilyCenter = ViewBindings.findChildViewById(rootView, id);
      if (mRlFamilyCenter == null) {
        break missingId;
      }

      id = R.id.mRlFamilySquare;
      RelativeLayout mRlFamilySquare = ViewBindings.findChildViewById(rootView, id);
      if (mRlFamilySquare == null) {
        break missingId;
      }

      id = R.id.mRlOnlineNotice;
      RelativeLayout mRlOnlineNotice = ViewBindings.findChildViewById(rootView, id);
      if (mRlOnlineNotice == null) {
        break missingId;
      }

      id = R.id.mRlRecentVisitor;
      RelativeLayout mRlRecentVisitor = ViewBindings.findChildViewById(rootView, id);
      if (mRlRecentVisitor == null) {
        break missingId;
      }

      id = R.id.mTvBroadcastContent;
      TextView mTvBroadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBroadcastContent == null) {
        break missingId;
      }

      id = R.id.mTvFamilyEnterGroup;
      TextView mTvFamilyEnterGroup = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyEnterGroup == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOnline;
      TextView mTvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnline == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvVisitTime;
      TextView mTvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvVisitTime == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded, so every argument is non-null.
      return new TxHeadMessageListBinding((LinearLayout) rootView, mBroadcastAvatar, mIvBroadCastGo,
          mIvFamily, mIvFamilySecond, mIvFamilyThird, mIvFamilyTop, mIvOnline, mIvVisitor,
          mLLBroadcastContent, mLLBroadcastEmpty, mLlFamilyContent, mRecyclerFamily, mRecyclerHead,
          mRecyclerStranger, mRlEmpty, mRlFamilyCenter, mRlFamilySquare, mRlOnlineNotice,
          mRlRecentVisitor, mTvBroadcastContent, mTvFamilyEnterGroup, mTvName, mTvOnline, mTvTime,
          mTvVisitTime);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that no longer matches this binding fails at
    // bind time instead of at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
