/*
 * Wraps the invite-friend layout, whose root is a LinearLayout, and holds final references to
 * seventeen child views so callers reach them without their own lookups. Either inflate overload
 * creates the view tree and hands it to bind. bind resolves every child id in a fixed order. It
 * then either builds the instance or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public final class TxActivityInviteFriendBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot. bind gets it by casting the same View it searched,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvRule;

  @NonNull
  public final ImageView mIvShareCoin;

  @NonNull
  public final ImageView mIvSkill;

  @NonNull
  public final LinearLayout mLlBottomContent;

  @NonNull
  public final TxMeaRecyclerView mRecyclerItem;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final TextView mTvCoin1;

  @NonNull
  public final TextView mTvCoin2;

  @NonNull
  public final TextView mTvCoin3;

  @NonNull
  public final TextView mTvCoin4;

  @NonNull
  public final SuperTextView mTvCopy;

  @NonNull
  public final TextView mTvHint1;

  @NonNull
  public final TextView mTvHint2;

  @NonNull
  public final TextView mTvInviteCode;

  @NonNull
  public final TextView mTvShareImage2;

  @NonNull
  public final TextView mTvShareUrl2;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Stores each reference unchanged and checks nothing, because bind has already rejected every
   * null before calling it.
   */
  private TxActivityInviteFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvRule,
      @NonNull ImageView mIvShareCoin, @NonNull ImageView mIvSkill,
      @NonNull LinearLayout mLlBottomContent, @NonNull TxMeaRecyclerView mRecyclerItem,
      @NonNull SlidingTabLayout mSlidTab, @NonNull TextView mTvCoin1, @NonNull TextView mTvCoin2,
      @NonNull TextView mTvCoin3, @NonNull TextView mTvCoin4, @NonNull SuperTextView mTvCopy,
      @NonNull TextView mTvHint1, @NonNull TextView mTvHint2, @NonNull TextView mTvInviteCode,
      @NonNull TextView mTvShareImage2, @NonNull TextView mTvShareUrl2,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mIvRule = mIvRule;
    this.mIvShareCoin = mIvShareCoin;
    this.mIvSkill = mIvSkill;
    this.mLlBottomContent = mLlBottomContent;
    this.mRecyclerItem = mRecyclerItem;
    this.mSlidTab = mSlidTab;
    this.mTvCoin1 = mTvCoin1;
    this.mTvCoin2 = mTvCoin2;
    this.mTvCoin3 = mTvCoin3;
    this.mTvCoin4 = mTvCoin4;
    this.mTvCopy = mTvCopy;
    this.mTvHint1 = mTvHint1;
    this.mTvHint2 = mTvHint2;
    this.mTvInviteCode = mTvInviteCode;
    this.mTvShareImage2 = mTvShareImage2;
    this.mTvShareUrl2 = mTvShareUrl2;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent while leaving it detached, so the tree is added at most once, by the next step.
    View root = inflater.inflate(R.layout.tx_activity_invite_friend, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityInviteFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // failed. For example, a layout lacking mTvCoin3 exits after mTvCoin1 and mTvCoin2 were found,
    // with id equal to R.id.mTvCoin3, and the views already found are dropped.
    missingId: {
      id = R.id.mIvRule;
      // findChildViewById searches below rootView and yields null when no descendant has the id.
      // The result is assigned to the declared class, so a view of another type under this id
      // fails with a cast error rather than null.
      ImageView mIvRule = ViewBindings.findChildViewById(rootView, id);
      if (mIvRule == null) {
        break missingId;
      }

      id = R.id.mIvShareCoin;
      ImageView mIvShareCoin = ViewBindings.findChildViewById(rootView, id);
      if (mIvShareCoin == null) {
        break missingId;
      }

      id = R.id.mIvSkill;
      ImageView mIvSkill = ViewBindings.findChildViewById(rootView, id);
      if (mIvSkill == null) {
        break missingId;
      }

      id = R.id.mLlBottomContent;
      LinearLayout mLlBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerItem;
      TxMeaRecyclerView mRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerItem == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvCoin1;
      TextView mTvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin1 == null) {
        break missingId;
      }

      id = R.id.mTvCoin2;
      TextView mTvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin2 == null) {
        break missingId;
      }

      id = R.id.mTvCoin3;
      TextView mTvCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin3 == null) {
        break missingId;
      }

      id = R.id.mTvCoin4;
      TextView mTvCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin4 == null) {
        break missingId;
      }

      id = R.id.mTvCopy;
      SuperTextView mTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopy == null) {
        break missingId;
      }

      id = R.id.mTvHint1;
      TextView mTvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint1 == null) {
        break missingId;
      }

      id = R.id.mTvHint2;
      TextView mTvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint2 == null) {
        break missingId;
      }

      id = R.id.mTvInviteCode;
      TextView mTvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvInviteCode == null) {
        break missingId;
      }

      id = R.id.mTvShareImage2;
      TextView mTvShareImage2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvShareImage2 == null) {
        break missingId;
      }

      id = R.id.mTvShareUrl2;
      TextView mTvShareUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvShareUrl2 == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TxActivityInviteFriendBinding((LinearLayout) rootView, mIvRule, mIvShareCoin,
          mIvSkill, mLlBottomContent, mRecyclerItem, mSlidTab, mTvCoin1, mTvCoin2, mTvCoin3,
          mTvCoin4, mTvCopy, mTvHint1, mTvHint2, mTvInviteCode, mTvShareImage2, mTvShareUrl2,
          mViewPager);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view always ends here, so bind never returns null or a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
