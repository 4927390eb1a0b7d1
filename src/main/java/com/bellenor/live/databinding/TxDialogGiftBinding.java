/*
 * Holds typed references to every view of the tx_dialog_gift layout, so dialog code can reach them
 * without repeated lookups. Callers either use one of the inflate overloads, which both end in
 * bind, or pass an already-inflated root to bind directly. bind looks up each required child by id
 * in a fixed order. It throws a NullPointerException naming the first id it cannot find, and only
 * when all are present does it call the private constructor, which stores the references in final
 * fields. The root LinearLayout also serves as mLlPer, so both refer to the same view.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.image.TxImageView;
import com.bellenor.live.R;

public final class TxDialogGiftBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind casts the passed view to LinearLayout before
   * construction, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvBlindBox;

  @NonNull
  public final TxImageView mIvSelectNum;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final RelativeLayout mLlDoubleHit;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout mLlPer;

  @NonNull
  public final LinearLayout mLlSendNum;

  @NonNull
  public final LinearLayout mLlSendUser;

  @NonNull
  public final MagicProgressCircle mProgressCircle;

  @NonNull
  public final RecyclerView mRecyclerUser;

  @NonNull
  public final TxRelativeLayout mRlBoxHint;

  @NonNull
  public final TxRelativeLayout mRlGiftExplain;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final TextView mTvCoinNum;

  @NonNull
  public final TextView mTvDoubleHit;

  @NonNull
  public final TextView mTvGiftExplain;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView mTvSendContent;

  /**
   * Typed as EditText, unlike the other mTv fields, so this view is editable and its text can come
   * from user input.
   */
  @NonNull
  public final EditText mTvSendNum;

  @NonNull
  public final TextView mTvSendUser;

  @NonNull
  public final TextView mTvToRecharge;

  /**
   * Held as a plain View, so only base View methods are available through this field.
   */
  @NonNull
  public final View mViewEmptyDismiss;

  @NonNull
  public final ViewPager mViewPager;

  private TxDialogGiftBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvBlindBox, @NonNull TxImageView mIvSelectNum,
      @NonNull LinearLayout mLLBottom, @NonNull RelativeLayout mLlDoubleHit,
      @NonNull LinearLayout mLlPer, @NonNull LinearLayout mLlSendNum,
      @NonNull LinearLayout mLlSendUser, @NonNull MagicProgressCircle mProgressCircle,
      @NonNull RecyclerView mRecyclerUser, @NonNull TxRelativeLayout mRlBoxHint,
      @NonNull TxRelativeLayout mRlGiftExplain, @NonNull SlidingTabLayout mSlidTab,
      @NonNull TextView mTvCoinNum, @NonNull TextView mTvDoubleHit,
      @NonNull TextView mTvGiftExplain, @NonNull TextView mTvSend,
      @NonNull TextView mTvSendContent, @NonNull EditText mTvSendNum,
      @NonNull TextView mTvSendUser, @NonNull TextView mTvToRecharge,
      @NonNull View mViewEmptyDismiss, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mIvBlindBox = mIvBlindBox;
    this.mIvSelectNum = mIvSelectNum;
    this.mLLBottom = mLLBottom;
    this.mLlDoubleHit = mLlDoubleHit;
    this.mLlPer = mLlPer;
    this.mLlSendNum = mLlSendNum;
    this.mLlSendUser = mLlSendUser;
    this.mProgressCircle = mProgressCircle;
    this.mRecyclerUser = mRecyclerUser;
    this.mRlBoxHint = mRlBoxHint;
    this.mRlGiftExplain = mRlGiftExplain;
    this.mSlidTab = mSlidTab;
    this.mTvCoinNum = mTvCoinNum;
    this.mTvDoubleHit = mTvDoubleHit;
    this.mTvGiftExplain = mTvGiftExplain;
    this.mTvSend = mTvSend;
    this.mTvSendContent = mTvSendContent;
    this.mTvSendNum = mTvSendNum;
    this.mTvSendUser = mTvSendUser;
    this.mTvToRecharge = mTvToRecharge;
    this.mViewEmptyDismiss = mViewEmptyDismiss;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and its layout_
    // attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than parent.
    // A non-null parent only supplies the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.tx_dialog_gift, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static TxDialogGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup writes its id first, so after a break id names the failing view. For example,
    // if mIvBlindBox is found but mIvSelectNum is not, id equals R.id.mIvSelectNum when control
    // leaves the block.
    missingId: {
      id = R.id.mIvBlindBox;
      FrescoImageView mIvBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (mIvBlindBox == null) {
        break missingId;
      }

      id = R.id.mIvSelectNum;
      TxImageView mIvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelectNum == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLlDoubleHit;
      RelativeLayout mLlDoubleHit = ViewBindings.findChildViewById(rootView, id);
      if (mLlDoubleHit == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView rather than rootView itself, so the root is
      // cast and used directly. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout mLlPer = (LinearLayout) rootView;

      id = R.id.mLlSendNum;
      LinearLayout mLlSendNum = ViewBindings.findChildViewById(rootView, id);
      if (mLlSendNum == null) {
        break missingId;
      }

      id = R.id.mLlSendUser;
      LinearLayout mLlSendUser = ViewBindings.findChildViewById(rootView, id);
      if (mLlSendUser == null) {
        break missingId;
      }

      id = R.id.mProgressCircle;
      MagicProgressCircle mProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressCircle == null) {
        break missingId;
      }

      id = R.id.mRecyclerUser;
      RecyclerView mRecyclerUser = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerUser == null) {
        break missingId;
      }

      id = R.id.mRlBoxHint;
      TxRelativeLayout mRlBoxHint = ViewBindings.findChildViewById(rootView, id);
      if (mRlBoxHint == null) {
        break missingId;
      }

      id = R.id.mRlGiftExplain;
      TxRelativeLayout mRlGiftExplain = ViewBindings.findChildViewById(rootView, id);
      if (mRlGiftExplain == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvCoinNum;
      TextView mTvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinNum == null) {
        break missingId;
      }

      id = R.id.mTvDoubleHit;
      TextView mTvDoubleHit = ViewBindings.findChildViewById(rootView, id);
      if (mTvDoubleHit == null) {
        break missingId;
      }

      id = R.id.mTvGiftExplain;
      TextView mTvGiftExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftExplain == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mTvSendContent;
      TextView mTvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendContent == null) {
        break missingId;
      }

      id = R.id.mTvSendNum;
      EditText mTvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendNum == null) {
        break missingId;
      }

      id = R.id.mTvSendUser;
      TextView mTvSendUser = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendUser == null) {
        break missingId;
      }

      id = R.id.mTvToRecharge;
      TextView mTvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvToRecharge == null) {
        break missingId;
      }

      id = R.id.mViewEmptyDismiss;
      View mViewEmptyDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmptyDismiss == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null. The
      // root cast repeats the one done for mLlPer.
      return new TxDialogGiftBinding((LinearLayout) rootView, mIvBlindBox, mIvSelectNum, mLLBottom,
          mLlDoubleHit, mLlPer, mLlSendNum, mLlSendUser, mProgressCircle, mRecyclerUser,
          mRlBoxHint, mRlGiftExplain, mSlidTab, mTvCoinNum, mTvDoubleHit, mTvGiftExplain, mTvSend,
          mTvSendContent, mTvSendNum, mTvSendUser, mTvToRecharge, mViewEmptyDismiss, mViewPager);
    }
    // Converts the numeric id into its resource name, so the exception message identifies the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so binding a layout that lacks
    // any listed id ends the call here unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
