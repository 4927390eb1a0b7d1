/*
 * Binds every view of the tx_activity_family_plaza layout to a typed final field, so callers need
 * no lookups of their own. A caller can use either inflate overload, and both end in bind, or it
 * can pass a tree it already inflated straight to bind. bind looks up the twenty-six IDs in a
 * fixed order and builds the object only when all of them are found, so every public field of a
 * returned instance is non-null. The root RelativeLayout is held privately and reached only
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.library.R;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.scollorlayout.ScrollableLayout;

/**
 * Every reference is final and set once in the constructor, so an instance always points at the
 * one tree it was bound to; re-inflating the layout needs a new binding.
 */
public final class TxActivityFamilyPlazaBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type, and getRoot hands it back
   * with that type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MZBannerView mBanner;

  @NonNull
  public final ImageView mIvContact;

  @NonNull
  public final ImageView mIvFamilyHead;

  @NonNull
  public final ImageView mIvGo;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final AppCompatImageButton mIvToolbarBack;

  @NonNull
  public final LinearLayout mLlCreate;

  @NonNull
  public final RecyclerView mRecyclerUser;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final TxRelativeLayout mRlBanner;

  /**
   * Held as a LinearLayout, and bind casts the found view to exactly this type.
   */
  @NonNull
  public final LinearLayout mRlBar;

  @NonNull
  public final RelativeLayout mRlHaveFamily;

  @NonNull
  public final TxRelativeLayout mRlHead;

  @NonNull
  public final ScrollableLayout mScrollableLayout;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final RelativeLayout mToolbarTitle;

  @NonNull
  public final TextView mTvCreateFamily;

  @NonNull
  public final TextView mTvFamilyName;

  @NonNull
  public final TextView mTvFamilyOwnerName;

  @NonNull
  public final TextView mTvFamilySign;

  @NonNull
  public final TextView mTvFamilyValue;

  /**
   * Typed as ImageView, not TextView, so only ImageView methods are available on it without a
   * cast.
   */
  @NonNull
  public final ImageView mTvToolbarSubtitle;

  @NonNull
  public final TextView mTvToolbarTitle;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Bound as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View mViewTop;

  @NonNull
  public final TextView tv1;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument;
   * the constructor only stores the references.
   */
  private TxActivityFamilyPlazaBinding(@NonNull RelativeLayout rootView,
      @NonNull MZBannerView mBanner, @NonNull ImageView mIvContact,
      @NonNull ImageView mIvFamilyHead, @NonNull ImageView mIvGo, @NonNull FrescoImageView mIvImg,
      @NonNull AppCompatImageButton mIvToolbarBack, @NonNull LinearLayout mLlCreate,
      @NonNull RecyclerView mRecyclerUser, @NonNull PtrClassicFrameLayout mRefresh,
      @NonNull TxRelativeLayout mRlBanner, @NonNull LinearLayout mRlBar,
      @NonNull RelativeLayout mRlHaveFamily, @NonNull TxRelativeLayout mRlHead,
      @NonNull ScrollableLayout mScrollableLayout, @NonNull SlidingTabLayout mSlidTab,
      @NonNull RelativeLayout mToolbarTitle, @NonNull TextView mTvCreateFamily,
      @NonNull TextView mTvFamilyName, @NonNull TextView mTvFamilyOwnerName,
      @NonNull TextView mTvFamilySign, @NonNull TextView mTvFamilyValue,
      @NonNull ImageView mTvToolbarSubtitle, @NonNull TextView mTvToolbarTitle,
      @NonNull ViewPager mViewPager, @NonNull View mViewTop, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvContact = mIvContact;
    this.mIvFamilyHead = mIvFamilyHead;
    this.mIvGo = mIvGo;
    this.mIvImg = mIvImg;
    this.mIvToolbarBack = mIvToolbarBack;
    this.mLlCreate = mLlCreate;
    this.mRecyclerUser = mRecyclerUser;
    this.mRefresh = mRefresh;
    this.mRlBanner = mRlBanner;
    this.mRlBar = mRlBar;
    this.mRlHaveFamily = mRlHaveFamily;
    this.mRlHead = mRlHead;
    this.mScrollableLayout = mScrollableLayout;
    this.mSlidTab = mSlidTab;
    this.mToolbarTitle = mToolbarTitle;
    this.mTvCreateFamily = mTvCreateFamily;
    this.mTvFamilyName = mTvFamilyName;
    this.mTvFamilyOwnerName = mTvFamilyOwnerName;
    this.mTvFamilySign = mTvFamilySign;
    this.mTvFamilyValue = mTvFamilyValue;
    this.mTvToolbarSubtitle = mTvToolbarSubtitle;
    this.mTvToolbarTitle = mTvToolbarTitle;
    this.mViewPager = mViewPager;
    this.mViewTop = mViewTop;
    this.tv1 = tv1;
  }

  /**
   * Returns the view that bind received; on the inflate path this is the inflated layout root,
   * never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from,
   * and the view stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static TxActivityFamilyPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static TxActivityFamilyPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, instead of parent; passing parent still lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.tx_activity_family_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so when bind throws for a missing view the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and whose descendants hold every required ID;
   * otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static TxActivityFamilyPlazaBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first view that was not
    // found.
    int id;
    // Labeled block: a missing view breaks out to the error path below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.mBanner;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID; its generic result is cast to the declared type, so a view of some other class
      // throws ClassCastException here.
      MZBannerView mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvContact;
      ImageView mIvContact = ViewBindings.findChildViewById(rootView, id);
      if (mIvContact == null) {
        break missingId;
      }

      id = R.id.mIvFamilyHead;
      ImageView mIvFamilyHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamilyHead == null) {
        break missingId;
      }

      id = R.id.mIvGo;
      ImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGo == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvToolbarBack;
      AppCompatImageButton mIvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvToolbarBack == null) {
        break missingId;
      }

      id = R.id.mLlCreate;
      LinearLayout mLlCreate = ViewBindings.findChildViewById(rootView, id);
      if (mLlCreate == null) {
        break missingId;
      }

      id = R.id.mRecyclerUser;
      RecyclerView mRecyclerUser = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerUser == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRlBanner;
      TxRelativeLayout mRlBanner = ViewBindings.findChildViewById(rootView, id);
      if (mRlBanner == null) {
        break missingId;
      }

      id = R.id.mRlBar;
      LinearLayout mRlBar = ViewBindings.findChildViewById(rootView, id);
      if (mRlBar == null) {
        break missingId;
      }

      id = R.id.mRlHaveFamily;
      RelativeLayout mRlHaveFamily = ViewBindings.findChildViewById(rootView, id);
      if (mRlHaveFamily == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      TxRelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mScrollableLayout;
      ScrollableLayout mScrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mScrollableLayout == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mToolbarTitle;
      RelativeLayout mToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTitle == null) {
        break missingId;
      }

      id = R.id.mTvCreateFamily;
      TextView mTvCreateFamily = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreateFamily == null) {
        break missingId;
      }

      id = R.id.mTvFamilyName;
      TextView mTvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyName == null) {
        break missingId;
      }

      id = R.id.mTvFamilyOwnerName;
      TextView mTvFamilyOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyOwnerName == null) {
        break missingId;
      }

      id = R.id.mTvFamilySign;
      TextView mTvFamilySign = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilySign == null) {
        break missingId;
      }

      id = R.id.mTvFamilyValue;
      TextView mTvFamilyValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyValue == null) {
        break missingId;
      }

      id = R.id.mTvToolbarSubtitle;
      ImageView mTvToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.mTvToolbarTitle;
      TextView mTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after every
      // child was found.
      return new TxActivityFamilyPlazaBinding((RelativeLayout) rootView, mBanner, mIvContact,
          mIvFamilyHead, mIvGo, mIvImg, mIvToolbarBack, mLlCreate, mRecyclerUser, mRefresh,
          mRlBanner, mRlBar, mRlHaveFamily, mRlHead, mScrollableLayout, mSlidTab, mToolbarTitle,
          mTvCreateFamily, mTvFamilyName, mTvFamilyOwnerName, mTvFamilySign, mTvFamilyValue,
          mTvToolbarSubtitle, mTvToolbarTitle, mViewPager, mViewTop, tv1);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never null-check a result; the ID reported
    // is the first missing one in the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
