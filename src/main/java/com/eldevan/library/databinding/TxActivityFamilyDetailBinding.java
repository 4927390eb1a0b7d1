/*
 * Holds typed references to every id-bearing view in the tx_activity_family_detail layout, so
 * screen code can reach them without doing its own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds each of the 42 child views by id in a fixed
 * order and passes them to the private constructor only when all are present. A single missing id
 * aborts binding with an exception that names it. The resulting object never changes: every field
 * is final and set once, and getRoot returns the same RelativeLayout the fields were found under.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.view.group.TxObservableScrollView;
import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.text.TxSkinTextView;

/**
 * 家族详情
 */

public final class TxActivityFamilyDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is kept private and exposed only through getRoot, and it is
   * filled by bind casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mFamilyNotice;

  @NonNull
  public final ImageView mIvAllTop;

  @NonNull
  public final ImageView mIvCharmLv;

  @NonNull
  public final ImageView mIvFamilyHead;

  /**
   * This field and mIvShaikh are typed as FrescoImageView rather than ImageView, so the layout
   * must declare that class under these ids or the typed assignment in bind fails with a cast
   * error.
   */
  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvRealPeople;

  @NonNull
  public final ImageView mIvRichLv;

  @NonNull
  public final FrescoImageView mIvShaikh;

  @NonNull
  public final ImageView mIvSign;

  @NonNull
  public final AppCompatImageButton mIvToolbarBack;

  @NonNull
  public final ImageView mIvWeekTop;

  @NonNull
  public final LinearLayout mLlMineFamily;

  @NonNull
  public final LinearLayout mLlTourist;

  @NonNull
  public final TxLoadingLayout mLoadLayout;

  @NonNull
  public final MagicProgressBar mProgressCircle;

  @NonNull
  public final TxMeaRecyclerView mRecyclerUser;

  @NonNull
  public final LinearLayout mRlBar;

  @NonNull
  public final TxRelativeLayout mRlHead;

  @NonNull
  public final RelativeLayout mRlShaikh;

  @NonNull
  public final TxObservableScrollView mScrollView;

  @NonNull
  public final RelativeLayout mToolbarTitle;

  @NonNull
  public final TextView mTvAllRank;

  @NonNull
  public final TextView mTvButton;

  @NonNull
  public final TextView mTvFamilyId;

  @NonNull
  public final TextView mTvFamilyIntro;

  @NonNull
  public final TextView mTvFamilyName;

  @NonNull
  public final TextView mTvFamilyNum;

  @NonNull
  public final TextView mTvFamilyShaikhName;

  @NonNull
  public final TextView mTvInviteMem;

  @NonNull
  public final TextView mTvJoinGroup;

  @NonNull
  public final TextView mTvLvLeft;

  @NonNull
  public final TextView mTvLvRight;

  @NonNull
  public final TextView mTvMineFamily;

  @NonNull
  public final TextView mTvNextActive;

  @NonNull
  public final TextView mTvNowActive;

  @NonNull
  public final TxSkinTextView mTvSex;

  /**
   * Typed as ImageView, not TextView, despite the Tv in its name, so text members of TextView are
   * not available on it without a cast.
   */
  @NonNull
  public final ImageView mTvToolbarSubtitle;

  @NonNull
  public final TextView mTvWeekRank;

  /**
   * mViewEmpty, mViewMiddle and mViewTop are plain View references, so only View members can be
   * used on them without a cast.
   */
  @NonNull
  public final View mViewEmpty;

  @NonNull
  public final View mViewMiddle;

  @NonNull
  public final View mViewTop;

  private TxActivityFamilyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mFamilyNotice, @NonNull ImageView mIvAllTop,
      @NonNull ImageView mIvCharmLv, @NonNull ImageView mIvFamilyHead,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvRealName,
      @NonNull ImageView mIvRealPeople, @NonNull ImageView mIvRichLv,
      @NonNull FrescoImageView mIvShaikh, @NonNull ImageView mIvSign,
      @NonNull AppCompatImageButton mIvToolbarBack, @NonNull ImageView mIvWeekTop,
      @NonNull LinearLayout mLlMineFamily, @NonNull LinearLayout mLlTourist,
      @NonNull TxLoadingLayout mLoadLayout, @NonNull MagicProgressBar mProgressCircle,
      @NonNull TxMeaRecyclerView mRecyclerUser, @NonNull LinearLayout mRlBar,
      @NonNull TxRelativeLayout mRlHead, @NonNull RelativeLayout mRlShaikh,
      @NonNull TxObservableScrollView mScrollView, @NonNull RelativeLayout mToolbarTitle,
      @NonNull TextView mTvAllRank, @NonNull TextView mTvButton, @NonNull TextView mTvFamilyId,
      @NonNull TextView mTvFamilyIntro, @NonNull TextView mTvFamilyName,
      @NonNull TextView mTvFamilyNum, @NonNull TextView mTvFamilyShaikhName,
      @NonNull TextView mTvInviteMem, @NonNull TextView mTvJoinGroup, @NonNull TextView mTvLvLeft,
      @NonNull TextView mTvLvRight, @NonNull TextView mTvMineFamily,
      @NonNull TextView mTvNextActive, @NonNull TextView mTvNowActive,
      @NonNull TxSkinTextView mTvSex, @NonNull ImageView mTvToolbarSubtitle,
      @NonNull TextView mTvWeekRank, @NonNull View mViewEmpty, @NonNull View mViewMiddle,
      @NonNull View mViewTop) {
    // Plain assignments with no checks, so each field refers to the very view that sits inside the
    // tree returned by getRoot.
    this.rootView = rootView;
    this.mFamilyNotice = mFamilyNotice;
    this.mIvAllTop = mIvAllTop;
    this.mIvCharmLv = mIvCharmLv;
    this.mIvFamilyHead = mIvFamilyHead;
    this.mIvImg = mIvImg;
    this.mIvRealName = mIvRealName;
    this.mIvRealPeople = mIvRealPeople;
    this.mIvRichLv = mIvRichLv;
    this.mIvShaikh = mIvShaikh;
    this.mIvSign = mIvSign;
    this.mIvToolbarBack = mIvToolbarBack;
    this.mIvWeekTop = mIvWeekTop;
    this.mLlMineFamily = mLlMineFamily;
    this.mLlTourist = mLlTourist;
    this.mLoadLayout = mLoadLayout;
    this.mProgressCircle = mProgressCircle;
    this.mRecyclerUser = mRecyclerUser;
    this.mRlBar = mRlBar;
    this.mRlHead = mRlHead;
    this.mRlShaikh = mRlShaikh;
    this.mScrollView = mScrollView;
    this.mToolbarTitle = mToolbarTitle;
    this.mTvAllRank = mTvAllRank;
    this.mTvButton = mTvButton;
    this.mTvFamilyId = mTvFamilyId;
    this.mTvFamilyIntro = mTvFamilyIntro;
    this.mTvFamilyName = mTvFamilyName;
    this.mTvFamilyNum = mTvFamilyNum;
    this.mTvFamilyShaikhName = mTvFamilyShaikhName;
    this.mTvInviteMem = mTvInviteMem;
    this.mTvJoinGroup = mTvJoinGroup;
    this.mTvLvLeft = mTvLvLeft;
    this.mTvLvRight = mTvLvRight;
    this.mTvMineFamily = mTvMineFamily;
    this.mTvNextActive = mTvNextActive;
    this.mTvNowActive = mTvNowActive;
    this.mTvSex = mTvSex;
    this.mTvToolbarSubtitle = mTvToolbarSubtitle;
    this.mTvWeekRank = mTvWeekRank;
    this.mViewEmpty = mViewEmpty;
    this.mViewMiddle = mViewMiddle;
    this.mViewTop = mViewTop;
  }

  /**
   * Returns the same object bind received, so it is the ancestor of every bound field and is the
   * view callers display or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static TxActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout attributes
    // against and attaches nothing, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} as a child of the
   * given {@link ViewGroup}.
   */
  @NonNull
  public static TxActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. A non-null parent is still passed so the root receives layout params suited
    // to that container.
    View root = inflater.inflate(R.layout.tx_activity_family_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before binding, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the expected ids, so callers never receive a
    // partly filled binding.
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link TxActivityFamilyDetailBinding}.
   */
  @NonNull
  public static TxActivityFamilyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores the id first and breaks out on a null result, so after the
    // block id names the first view that was not found, and reaching the return means every lookup
    // succeeded. Example: if mFamilyNotice is found but mIvAllTop is not, id equals R.id.mIvAllTop
    // when control lands after the block.
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first missing view stops
      // the search, so any later missing ids go unreported until that one is added.
      id = R.id.mFamilyNotice;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of yielding null.
      TextView mFamilyNotice = ViewBindings.findChildViewById(rootView, id);
      if (mFamilyNotice == null) {
        break missingId;
      }

      id = R.id.mIvAllTop;
      ImageView mIvAllTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvAllTop == null) {
        break missingId;
      }

      id = R.id.mIvCharmLv;
      ImageView mIvCharmLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvCharmLv == null) {
        break missingId;
      }

      id = R.id.mIvFamilyHead;
      ImageView mIvFamilyHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamilyHead == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvRealPeople;
      ImageView mIvRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealPeople == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      ImageView mIvRichLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvRichLv == null) {
        break missingId;
      }

      id = R.id.mIvShaikh;
      FrescoImageView mIvShaikh = ViewBindings.findChildViewById(rootView, id);
      if (mIvShaikh == null) {
        break missingId;
      }

      id = R.id.mIvSign;
      ImageView mIvSign = ViewBindings.findChildViewById(rootView, id);
      if (mIvSign == null) {
        break missingId;
      }

      id = R.id.mIvToolbarBack;
      AppCompatImageButton mIvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvToolbarBack == null) {
        break missingId;
      }

      id = R.id.mIvWeekTop;
      ImageView mIvWeekTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvWeekTop == null) {
        break missingId;
      }

      id = R.id.mLlMineFamily;
      LinearLayout mLlMineFamily = ViewBindings.findChildViewById(rootView, id);
      if (mLlMineFamily == null) {
        break missingId;
      }

      id = R.id.mLlTourist;
      LinearLayout mLlTourist = ViewBindings.findChildViewById(rootView, id);
      if (mLlTourist == null) {
        break missingId;
      }

      id = R.id.mLoadLayout;
      TxLoadingLayout mLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadLayout == null) {
        break missingId;
      }

      id = R.id.mProgressCircle;
      MagicProgressBar mProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressCircle == null) {
        break missingId;
      }

      id = R.id.mRecyclerUser;
      TxMeaRecyclerView mRecyclerUser = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerUser == null) {
        break missingId;
      }

      id = R.id.mRlBar;
      LinearLayout mRlBar = ViewBindings.findChildViewById(rootView, id);
      if (mRlBar == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      TxRelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mRlShaikh;
      RelativeLayout mRlShaikh = ViewBindings.findChildViewById(rootView, id);
      if (mRlShaikh == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      TxObservableScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mToolbarTitle;
      RelativeLayout mToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTitle == null) {
        break missingId;
      }

      id = R.id.mTvAllRank;
      TextView mTvAllRank = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllRank == null) {
        break missingId;
      }

      id = R.id.mTvButton;
      TextView mTvButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvButton == null) {
        break missingId;
      }

      id = R.id.mTvFamilyId;
      TextView mTvFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyId == null) {
        break missingId;
      }

      id = R.id.mTvFamilyIntro;
      TextView mTvFamilyIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyIntro == null) {
        break missingId;
      }

      id = R.id.mTvFamilyName;
      TextView mTvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyName == null) {
        break missingId;
      }

      id = R.id.mTvFamilyNum;
      TextView mTvFamilyNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyNum == null) {
        break missingId;
      }

      id = R.id.mTvFamilyShaikhName;
      TextView mTvFamilyShaikhName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyShaikhName == null) {
        break missingId;
      }

      id = R.id.mTvInviteMem;
      TextView mTvInviteMem = ViewBindings.findChildViewById(rootView, id);
      if (mTvInviteMem == null) {
        break missingId;
      }

      id = R.id.mTvJoinGroup;
      TextView mTvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoinGroup == null) {
        break missingId;
      }

      id = R.id.mTvLvLeft;
      TextView mTvLvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLvLeft == null) {
        break missingId;
      }

      id = R.id.mTvLvRight;
      TextView mTvLvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvLvRight == null) {
        break missingId;
      }

      id = R.id.mTvMineFamily;
      TextView mTvMineFamily = ViewBindings.findChildViewById(rootView, id);
      if (mTvMineFamily == null) {
        break missingId;
      }

      id = R.id.mTvNextActive;
      TextView mTvNextActive = ViewBindings.findChildViewById(rootView, id);
      if (mTvNextActive == null) {
        break missingId;
      }

      id = R.id.mTvNowActive;
      TextView mTvNowActive = ViewBindings.findChildViewById(rootView, id);
      if (mTvNowActive == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      // Looked up as ImageView to match the field type, whatever the name suggests.
      id = R.id.mTvToolbarSubtitle;
      ImageView mTvToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.mTvWeekRank;
      TextView mTvWeekRank = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeekRank == null) {
        break missingId;
      }

      id = R.id.mViewEmpty;
      View mViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmpty == null) {
        break missingId;
      }

      id = R.id.mViewMiddle;
      View mViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (mViewMiddle == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds is the binding constructed.
      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout, as the root produced by
      // inflate is. Passing a view of another type fails here even if every id was found.
      return new TxActivityFamilyDetailBinding((RelativeLayout) rootView, mFamilyNotice, mIvAllTop,
          mIvCharmLv, mIvFamilyHead, mIvImg, mIvRealName, mIvRealPeople, mIvRichLv, mIvShaikh,
          mIvSign, mIvToolbarBack, mIvWeekTop, mLlMineFamily, mLlTourist, mLoadLayout,
          mProgressCircle, mRecyclerUser, mRlBar, mRlHead, mRlShaikh, mScrollView, mToolbarTitle,
          mTvAllRank, mTvButton, mTvFamilyId, mTvFamilyIntro, mTvFamilyName, mTvFamilyNum,
          mTvFamilyShaikhName, mTvInviteMem, mTvJoinGroup, mTvLvLeft, mTvLvRight, mTvMineFamily,
          mTvNextActive, mTvNowActive, mTvSex, mTvToolbarSubtitle, mTvWeekRank, mViewEmpty,
          mViewMiddle, mViewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows the name of R.id.mIvAllTop rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that bind, and both inflate methods that call
    // it, either return a complete binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
