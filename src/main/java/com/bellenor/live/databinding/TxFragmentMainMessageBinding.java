/*
 * Binds the tx_fragment_main_message layout, a RelativeLayout root with seventeen required
 * descendants. They are a DslTabLayout with three tab TextViews, a ViewPager, four LinearLayouts,
 * a TxShadowLinearLayout, three ImageViews and four further TextViews. inflate creates the tree
 * and always routes through bind, which resolves every ID in alphabetical order and builds the
 * binding only when all are found. A layout edit that removes or renames any of these IDs makes
 * bind throw at runtime instead of returning a partial binding.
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
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.hn.library.view.group.TxShadowLinearLayout;
import com.bellenor.live.R;

public final class TxFragmentMainMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  /**
   * Declared as LinearLayout despite the Iv prefix. The generic lookup in bind assigns to this
   * type, so a view of another type under this ID makes that lookup throw ClassCastException.
   */
  @NonNull
  public final LinearLayout mIvOnlineOver;

  @NonNull
  public final ImageView mIvRedCanGet;

  @NonNull
  public final LinearLayout mLlNetHint;

  @NonNull
  public final LinearLayout mLlOnlineOpen;

  @NonNull
  public final LinearLayout mLlSlideTop;

  @NonNull
  public final TxShadowLinearLayout mRlNotify;

  @NonNull
  public final DslTabLayout mSlidTab;

  @NonNull
  public final TextView mTvCountTime;

  @NonNull
  public final TextView mTvLogin;

  /**
   * An ImageView, not a TextView, whatever the Tv prefix suggests; callers get image APIs on it,
   * not setText.
   */
  @NonNull
  public final ImageView mTvNeglect;

  @NonNull
  public final TextView mTvNotifyOpen;

  @NonNull
  public final TextView mTvOnlineOpen;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  @NonNull
  public final TextView mTvTab3;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Private, so the only way to get an instance is through bind. The argument order matches the
   * order in which bind looks the views up.
   */
  private TxFragmentMainMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mIvOnlineOver, @NonNull ImageView mIvRedCanGet,
      @NonNull LinearLayout mLlNetHint, @NonNull LinearLayout mLlOnlineOpen,
      @NonNull LinearLayout mLlSlideTop, @NonNull TxShadowLinearLayout mRlNotify,
      @NonNull DslTabLayout mSlidTab, @NonNull TextView mTvCountTime, @NonNull TextView mTvLogin,
      @NonNull ImageView mTvNeglect, @NonNull TextView mTvNotifyOpen,
      @NonNull TextView mTvOnlineOpen, @NonNull TextView mTvTab1, @NonNull TextView mTvTab2,
      @NonNull TextView mTvTab3, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvOnlineOver = mIvOnlineOver;
    this.mIvRedCanGet = mIvRedCanGet;
    this.mLlNetHint = mLlNetHint;
    this.mLlOnlineOpen = mLlOnlineOpen;
    this.mLlSlideTop = mLlSlideTop;
    this.mRlNotify = mRlNotify;
    this.mSlidTab = mSlidTab;
    this.mTvCountTime = mTvCountTime;
    this.mTvLogin = mTvLogin;
    this.mTvNeglect = mTvNeglect;
    this.mTvNotifyOpen = mTvNotifyOpen;
    this.mTvOnlineOpen = mTvOnlineOpen;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
    this.mTvTab3 = mTvTab3;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand after inflation. A
    // true flag therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tx_fragment_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMainMessageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // break leaves id holding the ID that failed. For example, a layout missing only mTvTab2 runs
    // fourteen successful searches and breaks on the fifteenth, and mTvTab3 and mViewPager are
    // never looked up.
    missingId: {
      id = R.id.mIvClose;
      // findChildViewById searches the descendants of rootView. These IDs may sit at any depth
      // below the root, but not on the root itself.
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvOnlineOver;
      LinearLayout mIvOnlineOver = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnlineOver == null) {
        break missingId;
      }

      id = R.id.mIvRedCanGet;
      ImageView mIvRedCanGet = ViewBindings.findChildViewById(rootView, id);
      if (mIvRedCanGet == null) {
        break missingId;
      }

      id = R.id.mLlNetHint;
      LinearLayout mLlNetHint = ViewBindings.findChildViewById(rootView, id);
      if (mLlNetHint == null) {
        break missingId;
      }

      id = R.id.mLlOnlineOpen;
      LinearLayout mLlOnlineOpen = ViewBindings.findChildViewById(rootView, id);
      if (mLlOnlineOpen == null) {
        break missingId;
      }

      id = R.id.mLlSlideTop;
      LinearLayout mLlSlideTop = ViewBindings.findChildViewById(rootView, id);
      if (mLlSlideTop == null) {
        break missingId;
      }

      id = R.id.mRlNotify;
      TxShadowLinearLayout mRlNotify = ViewBindings.findChildViewById(rootView, id);
      if (mRlNotify == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      DslTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvCountTime;
      TextView mTvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountTime == null) {
        break missingId;
      }

      id = R.id.mTvLogin;
      TextView mTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogin == null) {
        break missingId;
      }

      id = R.id.mTvNeglect;
      ImageView mTvNeglect = ViewBindings.findChildViewById(rootView, id);
      if (mTvNeglect == null) {
        break missingId;
      }

      id = R.id.mTvNotifyOpen;
      TextView mTvNotifyOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotifyOpen == null) {
        break missingId;
      }

      id = R.id.mTvOnlineOpen;
      TextView mTvOnlineOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlineOpen == null) {
        break missingId;
      }

      id = R.id.mTvTab1;
      TextView mTvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab1 == null) {
        break missingId;
      }

      id = R.id.mTvTab2;
      TextView mTvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab2 == null) {
        break missingId;
      }

      id = R.id.mTvTab3;
      TextView mTvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab3 == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type fails here
      // with ClassCastException, after all lookups have succeeded.
      return new TxFragmentMainMessageBinding((RelativeLayout) rootView, mIvClose, mIvOnlineOver,
          mIvRedCanGet, mLlNetHint, mLlOnlineOpen, mLlSlideTop, mRlNotify, mSlidTab, mTvCountTime,
          mTvLogin, mTvNeglect, mTvNotifyOpen, mTvOnlineOpen, mTvTab1, mTvTab2, mTvTab3, mViewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
