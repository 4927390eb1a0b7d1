/*
 * Binds a layout with a RelativeLayout root to thirty-six descendant views of many types. These
 * range from plain ImageViews and RelativeLayout containers to SuperTextView, TxSlideView,
 * TxSkinTextView, FrescoImageView, a ViewFlipper and a Space. Callers get an instance from
 * inflate, or from bind on an existing tree, and both reach the same bind. bind looks each id up
 * once in a fixed order and calls the private constructor only when every lookup returned a view.
 * One missing id aborts the whole binding with a NullPointerException naming that id, so no partly
 * bound instance exists.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.TxSlideView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxFragmentMessageChatGroupBinding implements ViewBinding {
  /**
   * Top of the tree; the cast in bind fixes its type to RelativeLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field here is final and written only by the constructor, so each stays non-null and is
   * never reassigned for the life of the object.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeader2;

  @NonNull
  public final FrameLayout mFlFamilyEntrance;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final ImageView mIvEmptyLove;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final FrescoImageView mIvNoticeImg;

  @NonNull
  public final ImageView mIvRankEmpty;

  @NonNull
  public final ImageView mIvRankImg;

  @NonNull
  public final ImageView mIvSign;

  @NonNull
  public final RelativeLayout mRlActiveValue;

  @NonNull
  public final RelativeLayout mRlApplyFamily;

  @NonNull
  public final RelativeLayout mRlCoffers;

  @NonNull
  public final RelativeLayout mRlContributeRank;

  @NonNull
  public final RelativeLayout mRlFamilyNotice;

  @NonNull
  public final RelativeLayout mRlHaveRedPacket;

  @NonNull
  public final RelativeLayout mRlLoveEmpty;

  @NonNull
  public final RelativeLayout mRlLoveList;

  @NonNull
  public final RelativeLayout mRlLoveRank;

  @NonNull
  public final RelativeLayout mRlTitle;

  /**
   * A Space draws nothing, so the only changes that matter on it are layout ones such as its size
   * or visibility.
   */
  @NonNull
  public final Space mSpace;

  @NonNull
  public final SuperTextView mTvAlterShow;

  @NonNull
  public final SuperTextView mTvApplyGroup;

  @NonNull
  public final SuperTextView mTvCoffersNum;

  @NonNull
  public final TxSlideView mTvHomingBroadcast;

  @NonNull
  public final SuperTextView mTvJoinGroup;

  @NonNull
  public final TextView mTvNoticeContent;

  @NonNull
  public final TextView mTvNoticeTime;

  @NonNull
  public final TextView mTvNoticeUser;

  @NonNull
  public final TxSkinTextView mTvTitleName;

  @NonNull
  public final TextView mTvUnReadNum;

  @NonNull
  public final TextView mTxAddFamily;

  /**
   * A ViewFlipper shows one child at a time; this class adds no children to it, so what it cycles
   * comes from the layout or from callers.
   */
  @NonNull
  public final ViewFlipper mVfFamilyRank;

  /**
   * Typed as plain View, so only View members such as visibility, size and background are
   * available without a cast.
   */
  @NonNull
  public final View mViewTop;

  /**
   * mtvActiveValue keeps its lower-case t; code that uses it must match that spelling exactly, as
   * must the R.id entry read in bind.
   */
  @NonNull
  public final TextView mtvActiveValue;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments are stored as given and
   * never re-checked. Adding a view means changing the field list, this parameter list, the
   * assignments and the bind call together.
   */
  private TxFragmentMessageChatGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHeader2,
      @NonNull FrameLayout mFlFamilyEntrance, @NonNull FrameLayout mFrame,
      @NonNull AppCompatImageButton mIvBack, @NonNull ImageView mIvEmptyLove,
      @NonNull ImageView mIvMore, @NonNull FrescoImageView mIvNoticeImg,
      @NonNull ImageView mIvRankEmpty, @NonNull ImageView mIvRankImg, @NonNull ImageView mIvSign,
      @NonNull RelativeLayout mRlActiveValue, @NonNull RelativeLayout mRlApplyFamily,
      @NonNull RelativeLayout mRlCoffers, @NonNull RelativeLayout mRlContributeRank,
      @NonNull RelativeLayout mRlFamilyNotice, @NonNull RelativeLayout mRlHaveRedPacket,
      @NonNull RelativeLayout mRlLoveEmpty, @NonNull RelativeLayout mRlLoveList,
      @NonNull RelativeLayout mRlLoveRank, @NonNull RelativeLayout mRlTitle, @NonNull Space mSpace,
      @NonNull SuperTextView mTvAlterShow, @NonNull SuperTextView mTvApplyGroup,
      @NonNull SuperTextView mTvCoffersNum, @NonNull TxSlideView mTvHomingBroadcast,
      @NonNull SuperTextView mTvJoinGroup, @NonNull TextView mTvNoticeContent,
      @NonNull TextView mTvNoticeTime, @NonNull TextView mTvNoticeUser,
      @NonNull TxSkinTextView mTvTitleName, @NonNull TextView mTvUnReadNum,
      @NonNull TextView mTxAddFamily, @NonNull ViewFlipper mVfFamilyRank, @NonNull View mViewTop,
      @NonNull TextView mtvActiveValue) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivHeader2 = ivHeader2;
    this.mFlFamilyEntrance = mFlFamilyEntrance;
    this.mFrame = mFrame;
    this.mIvBack = mIvBack;
    this.mIvEmptyLove = mIvEmptyLove;
    this.mIvMore = mIvMore;
    this.mIvNoticeImg = mIvNoticeImg;
    this.mIvRankEmpty = mIvRankEmpty;
    this.mIvRankImg = mIvRankImg;
    this.mIvSign = mIvSign;
    this.mRlActiveValue = mRlActiveValue;
    this.mRlApplyFamily = mRlApplyFamily;
    this.mRlCoffers = mRlCoffers;
    this.mRlContributeRank = mRlContributeRank;
    this.mRlFamilyNotice = mRlFamilyNotice;
    this.mRlHaveRedPacket = mRlHaveRedPacket;
    this.mRlLoveEmpty = mRlLoveEmpty;
    this.mRlLoveList = mRlLoveList;
    this.mRlLoveRank = mRlLoveRank;
    this.mRlTitle = mRlTitle;
    this.mSpace = mSpace;
    this.mTvAlterShow = mTvAlterShow;
    this.mTvApplyGroup = mTvApplyGroup;
    this.mTvCoffersNum = mTvCoffersNum;
    this.mTvHomingBroadcast = mTvHomingBroadcast;
    this.mTvJoinGroup = mTvJoinGroup;
    this.mTvNoticeContent = mTvNoticeContent;
    this.mTvNoticeTime = mTvNoticeTime;
    this.mTvNoticeUser = mTvNoticeUser;
    this.mTvTitleName = mTvTitleName;
    this.mTvUnReadNum = mTvUnReadNum;
    this.mTxAddFamily = mTxAddFamily;
    this.mVfFamilyRank = mVfFamilyRank;
    this.mViewTop = mViewTop;
    this.mtvActiveValue = mtvActiveValue;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, so callers can use RelativeLayout members
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes give no layout params until the view is
   * added somewhere.
   */
  @NonNull
  public static TxFragmentMessageChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMessageChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated view rather than
    // the parent, and bind needs that view as its root; the optional addView attaches it
    // afterwards. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tx_fragment_message_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView for one id and hands it back typed as its local
   * variable. The label gives the thirty-six checks a single exit: a break leaves id set to the
   * failing entry, skips the return and falls into the throw.
   */
  @NonNull
  public static TxFragmentMessageChatGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This order follows the field list, so it decides which id is reported when several are
      // missing. With both ivHeader2 and mSpace absent, only ivHeader2 is named, because the break
      // happens there first.
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeader2;
      ImageView ivHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader2 == null) {
        break missingId;
      }

      id = R.id.mFlFamilyEntrance;
      FrameLayout mFlFamilyEntrance = ViewBindings.findChildViewById(rootView, id);
      if (mFlFamilyEntrance == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageButton mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvEmptyLove;
      ImageView mIvEmptyLove = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmptyLove == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      ImageView mIvMore = ViewBindings.findChildViewById(rootView, id);
      if (mIvMore == null) {
        break missingId;
      }

      id = R.id.mIvNoticeImg;
      FrescoImageView mIvNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvNoticeImg == null) {
        break missingId;
      }

      id = R.id.mIvRankEmpty;
      ImageView mIvRankEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvRankEmpty == null) {
        break missingId;
      }

      id = R.id.mIvRankImg;
      ImageView mIvRankImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvRankImg == null) {
        break missingId;
      }

      id = R.id.mIvSign;
      ImageView mIvSign = ViewBindings.findChildViewById(rootView, id);
      if (mIvSign == null) {
        break missingId;
      }

      id = R.id.mRlActiveValue;
      RelativeLayout mRlActiveValue = ViewBindings.findChildViewById(rootView, id);
      if (mRlActiveValue == null) {
        break missingId;
      }

      id = R.id.mRlApplyFamily;
      RelativeLayout mRlApplyFamily = ViewBindings.findChildViewById(rootView, id);
      if (mRlApplyFamily == null) {
        break missingId;
      }

      id = R.id.mRlCoffers;
      RelativeLayout mRlCoffers = ViewBindings.findChildViewById(rootView, id);
      if (mRlCoffers == null) {
        break missingId;
      }

      id = R.id.mRlContributeRank;
      RelativeLayout mRlContributeRank = ViewBindings.findChildViewById(rootView, id);
      if (mRlContributeRank == null) {
        break missingId;
      }

      id = R.id.mRlFamilyNotice;
      RelativeLayout mRlFamilyNotice = ViewBindings.findChildViewById(rootView, id);
      if (mRlFamilyNotice == null) {
        break missingId;
      }

      id = R.id.mRlHaveRedPacket;
      RelativeLayout mRlHaveRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (mRlHaveRedPacket == null) {
        break missingId;
      }

      id = R.id.mRlLoveEmpty;
      RelativeLayout mRlLoveEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlLoveEmpty == null) {
        break missingId;
      }

      id = R.id.mRlLoveList;
      RelativeLayout mRlLoveList = ViewBindings.findChildViewById(rootView, id);
      if (mRlLoveList == null) {
        break missingId;
      }

      id = R.id.mRlLoveRank;
      RelativeLayout mRlLoveRank = ViewBindings.findChildViewById(rootView, id);
      if (mRlLoveRank == null) {
        break missingId;
      }

      id = R.id.mRlTitle;
      RelativeLayout mRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRlTitle == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mTvAlterShow;
      SuperTextView mTvAlterShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlterShow == null) {
        break missingId;
      }

      id = R.id.mTvApplyGroup;
      SuperTextView mTvApplyGroup = ViewBindings.findChildViewById(rootView, id);
      if (mTvApplyGroup == null) {
        break missingId;
      }

      id = R.id.mTvCoffersNum;
      SuperTextView mTvCoffersNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoffersNum == null) {
        break missingId;
      }

      id = R.id.mTvHomingBroadcast;
      // A lookup can find the view yet the type still not match. findChildViewById is generic, so
      // the check happens at this assignment and a mismatch surfaces as ClassCastException, not as
      // the missing-id exception below.
      TxSlideView mTvHomingBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (mTvHomingBroadcast == null) {
        break missingId;
      }

      id = R.id.mTvJoinGroup;
      SuperTextView mTvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoinGroup == null) {
        break missingId;
      }

      id = R.id.mTvNoticeContent;
      TextView mTvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeContent == null) {
        break missingId;
      }

      id = R.id.mTvNoticeTime;
      TextView mTvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeTime == null) {
        break missingId;
      }

      id = R.id.mTvNoticeUser;
      TextView mTvNoticeUser = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeUser == null) {
        break missingId;
      }

      id = R.id.mTvTitleName;
      TxSkinTextView mTvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleName == null) {
        break missingId;
      }

      id = R.id.mTvUnReadNum;
      TextView mTvUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnReadNum == null) {
        break missingId;
      }

      id = R.id.mTxAddFamily;
      TextView mTxAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (mTxAddFamily == null) {
        break missingId;
      }

      id = R.id.mVfFamilyRank;
      ViewFlipper mVfFamilyRank = ViewBindings.findChildViewById(rootView, id);
      if (mVfFamilyRank == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      // A lookup as View accepts a view of any class under this id, so this check fails only when
      // the view is absent.
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      id = R.id.mtvActiveValue;
      TextView mtvActiveValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvActiveValue == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups pass; a root of another type throws
      // ClassCastException here.
      return new TxFragmentMessageChatGroupBinding((RelativeLayout) rootView, ivHeader, ivHeader2,
          mFlFamilyEntrance, mFrame, mIvBack, mIvEmptyLove, mIvMore, mIvNoticeImg, mIvRankEmpty,
          mIvRankImg, mIvSign, mRlActiveValue, mRlApplyFamily, mRlCoffers, mRlContributeRank,
          mRlFamilyNotice, mRlHaveRedPacket, mRlLoveEmpty, mRlLoveList, mRlLoveRank, mRlTitle,
          mSpace, mTvAlterShow, mTvApplyGroup, mTvCoffersNum, mTvHomingBroadcast, mTvJoinGroup,
          mTvNoticeContent, mTvNoticeTime, mTvNoticeUser, mTvTitleName, mTvUnReadNum, mTxAddFamily,
          mVfFamilyRank, mViewTop, mtvActiveValue);
    }
    // getResourceName returns the full package:type/entry form, so the message names the layout
    // id, for example one ending in id/mRlTitle if that view was missing. An id the resources do
    // not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
