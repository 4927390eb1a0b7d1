/*
 * Turns the tx_dialog_turn_table layout, whose root is a RelativeLayout, into an object with
 * direct final references to sixteen child views, so callers skip repeated id lookups. Both
 * inflate methods create the tree and end in bind, and bind is the only caller of the private
 * constructor, so a binding exists only when every view was found. A fresh inflate gives a new
 * tree and a new binding, and fields are never reassigned.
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

import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.viewpager.TxTurnNoScrollViewPager;
import com.bellenor.live.R;

public final class TxDialogTurnTableBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the supplied view to RelativeLayout, so a
   * layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvLuckyList;

  @NonNull
  public final ImageView mIvLuckyTurn;

  @NonNull
  public final ImageView mIvLuxuryTurn;

  @NonNull
  public final ImageView mIvTurnClose;

  @NonNull
  public final ImageView mIvTurnRewardRecord;

  @NonNull
  public final ImageView mIvTurnRule;

  @NonNull
  public final ImageView mIvTurnStore;

  @NonNull
  public final LinearLayout mLlNotice;

  @NonNull
  public final TxRelativeLayout mLuckyBg;

  @NonNull
  public final TxRelativeLayout mLuxuryBg;

  @NonNull
  public final RelativeLayout mRlLuckyTurn;

  @NonNull
  public final RelativeLayout mRlLuxuryTurn;

  @NonNull
  public final TxRelativeLayout mRlTurnBottom;

  @NonNull
  public final TxRelativeLayout mRlTurnContent;

  @NonNull
  public final TextView mTvNotice;

  /**
   * Like every public field here, this is non-null for the binding's whole life, since bind throws
   * before construction whenever any lookup returns null.
   */
  @NonNull
  public final TxTurnNoScrollViewPager viewPager;

  private TxDialogTurnTableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvLuckyList,
      @NonNull ImageView mIvLuckyTurn, @NonNull ImageView mIvLuxuryTurn,
      @NonNull ImageView mIvTurnClose, @NonNull ImageView mIvTurnRewardRecord,
      @NonNull ImageView mIvTurnRule, @NonNull ImageView mIvTurnStore,
      @NonNull LinearLayout mLlNotice, @NonNull TxRelativeLayout mLuckyBg,
      @NonNull TxRelativeLayout mLuxuryBg, @NonNull RelativeLayout mRlLuckyTurn,
      @NonNull RelativeLayout mRlLuxuryTurn, @NonNull TxRelativeLayout mRlTurnBottom,
      @NonNull TxRelativeLayout mRlTurnContent, @NonNull TextView mTvNotice,
      @NonNull TxTurnNoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.mIvLuckyList = mIvLuckyList;
    this.mIvLuckyTurn = mIvLuckyTurn;
    this.mIvLuxuryTurn = mIvLuxuryTurn;
    this.mIvTurnClose = mIvTurnClose;
    this.mIvTurnRewardRecord = mIvTurnRewardRecord;
    this.mIvTurnRule = mIvTurnRule;
    this.mIvTurnStore = mIvTurnStore;
    this.mLlNotice = mLlNotice;
    this.mLuckyBg = mLuckyBg;
    this.mLuxuryBg = mLuxuryBg;
    this.mRlLuckyTurn = mRlLuckyTurn;
    this.mRlLuxuryTurn = mRlLuxuryTurn;
    this.mRlTurnBottom = mRlTurnBottom;
    this.mRlTurnContent = mRlTurnContent;
    this.mTvNotice = mTvNotice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, already typed so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static TxDialogTurnTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached
    // until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogTurnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout parameters; inflating with true would
    // make the inflater return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.tx_dialog_turn_table, parent, false);
    // Attaching here needs a non-null parent, and it is done before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTurnTableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Views are resolved in a fixed order and id always holds the id being checked, so the
      // exception names the first missing view in this order; for example, if both mIvTurnRule and
      // viewPager are absent, the message names mIvTurnRule.
      id = R.id.mIvLuckyList;
      ImageView mIvLuckyList = ViewBindings.findChildViewById(rootView, id);
      if (mIvLuckyList == null) {
        break missingId;
      }

      id = R.id.mIvLuckyTurn;
      ImageView mIvLuckyTurn = ViewBindings.findChildViewById(rootView, id);
      if (mIvLuckyTurn == null) {
        break missingId;
      }

      id = R.id.mIvLuxuryTurn;
      ImageView mIvLuxuryTurn = ViewBindings.findChildViewById(rootView, id);
      if (mIvLuxuryTurn == null) {
        break missingId;
      }

      id = R.id.mIvTurnClose;
      ImageView mIvTurnClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvTurnClose == null) {
        break missingId;
      }

      id = R.id.mIvTurnRewardRecord;
      ImageView mIvTurnRewardRecord = ViewBindings.findChildViewById(rootView, id);
      if (mIvTurnRewardRecord == null) {
        break missingId;
      }

      id = R.id.mIvTurnRule;
      ImageView mIvTurnRule = ViewBindings.findChildViewById(rootView, id);
      if (mIvTurnRule == null) {
        break missingId;
      }

      id = R.id.mIvTurnStore;
      ImageView mIvTurnStore = ViewBindings.findChildViewById(rootView, id);
      if (mIvTurnStore == null) {
        break missingId;
      }

      id = R.id.mLlNotice;
      LinearLayout mLlNotice = ViewBindings.findChildViewById(rootView, id);
      if (mLlNotice == null) {
        break missingId;
      }

      id = R.id.mLuckyBg;
      TxRelativeLayout mLuckyBg = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyBg == null) {
        break missingId;
      }

      id = R.id.mLuxuryBg;
      TxRelativeLayout mLuxuryBg = ViewBindings.findChildViewById(rootView, id);
      if (mLuxuryBg == null) {
        break missingId;
      }

      id = R.id.mRlLuckyTurn;
      RelativeLayout mRlLuckyTurn = ViewBindings.findChildViewById(rootView, id);
      if (mRlLuckyTurn == null) {
        break missingId;
      }

      id = R.id.mRlLuxuryTurn;
      RelativeLayout mRlLuxuryTurn = ViewBindings.findChildViewById(rootView, id);
      if (mRlLuxuryTurn == null) {
        break missingId;
      }

      id = R.id.mRlTurnBottom;
      TxRelativeLayout mRlTurnBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRlTurnBottom == null) {
        break missingId;
      }

      id = R.id.mRlTurnContent;
      TxRelativeLayout mRlTurnContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlTurnContent == null) {
        break missingId;
      }

      id = R.id.mTvNotice;
      TextView mTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TxTurnNoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still requires rootView itself
      // to be a RelativeLayout, which the lookups above do not check.
      return new TxDialogTurnTableBinding((RelativeLayout) rootView, mIvLuckyList, mIvLuckyTurn,
          mIvLuxuryTurn, mIvTurnClose, mIvTurnRewardRecord, mIvTurnRule, mIvTurnStore, mLlNotice,
          mLuckyBg, mLuxuryBg, mRlLuckyTurn, mRlLuxuryTurn, mRlTurnBottom, mRlTurnContent, mTvNotice,
          viewPager);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, which ends in
    // id/ followed by the view's id name, such as id/mTvNotice when mTvNotice is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch; a layout that lacks one of these ids fails
    // at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
