/*
 * Binds the views of R.layout.tx_dialog_luckyturn to typed fields so callers reach each one
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up twenty-three child views by id in a fixed order, then either builds the binding or
 * throws for the first one it cannot find. An instance holds no state beyond the root and these
 * children, all set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;
import com.hn.library.view.group.TxShadowLinearLayout;
import com.hn.library.view.group.TxSquareLayout;
import com.luckyturn.view.TxLuckyTurnView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class TxDialogLuckyturnBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the given root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once from bind's lookups; bind throws before
   * construction when any is absent, so none of them is ever null once a binding exists.
   */
  @NonNull
  public final ImageView mIvDrawState;

  @NonNull
  public final ImageView mIvLogs;

  @NonNull
  public final ImageView mIvQuestion;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final LinearLayout mLlDrawHundred;

  @NonNull
  public final LinearLayout mLlDrawOne;

  @NonNull
  public final LinearLayout mLlDrawTen;

  @NonNull
  public final TxShadowLinearLayout mLlFun1;

  @NonNull
  public final LinearLayout mLlNotice;

  @NonNull
  public final RelativeLayout mLlTurn;

  @NonNull
  public final TxSquareLayout mRlCenter;

  @NonNull
  public final RelativeLayout mRlStart;

  @NonNull
  public final SuperTextView mTvBuy;

  @NonNull
  public final TextView mTvDrawHint;

  @NonNull
  public final TextView mTvDrawHundred1;

  @NonNull
  public final TextView mTvDrawHundred2;

  @NonNull
  public final TextView mTvDrawOne1;

  @NonNull
  public final TextView mTvDrawOne2;

  @NonNull
  public final TextView mTvDrawTen1;

  @NonNull
  public final TextView mTvDrawTen2;

  @NonNull
  public final TextView mTvNotice;

  @NonNull
  public final TextView mTvVouchersNum;

  @NonNull
  public final TxLuckyTurnView mTxLuckyTurnView;

  /**
   * Only stores references and does no checks of its own, relying on bind to pass non-null views
   * in field order.
   */
  private TxDialogLuckyturnBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvDrawState,
      @NonNull ImageView mIvLogs, @NonNull ImageView mIvQuestion, @NonNull LinearLayout mLLBottom,
      @NonNull LinearLayout mLlDrawHundred, @NonNull LinearLayout mLlDrawOne,
      @NonNull LinearLayout mLlDrawTen, @NonNull TxShadowLinearLayout mLlFun1,
      @NonNull LinearLayout mLlNotice, @NonNull RelativeLayout mLlTurn,
      @NonNull TxSquareLayout mRlCenter, @NonNull RelativeLayout mRlStart,
      @NonNull SuperTextView mTvBuy, @NonNull TextView mTvDrawHint, @NonNull TextView mTvDrawHundred1,
      @NonNull TextView mTvDrawHundred2, @NonNull TextView mTvDrawOne1,
      @NonNull TextView mTvDrawOne2, @NonNull TextView mTvDrawTen1, @NonNull TextView mTvDrawTen2,
      @NonNull TextView mTvNotice, @NonNull TextView mTvVouchersNum,
      @NonNull TxLuckyTurnView mTxLuckyTurnView) {
    this.rootView = rootView;
    this.mIvDrawState = mIvDrawState;
    this.mIvLogs = mIvLogs;
    this.mIvQuestion = mIvQuestion;
    this.mLLBottom = mLLBottom;
    this.mLlDrawHundred = mLlDrawHundred;
    this.mLlDrawOne = mLlDrawOne;
    this.mLlDrawTen = mLlDrawTen;
    this.mLlFun1 = mLlFun1;
    this.mLlNotice = mLlNotice;
    this.mLlTurn = mLlTurn;
    this.mRlCenter = mRlCenter;
    this.mRlStart = mRlStart;
    this.mTvBuy = mTvBuy;
    this.mTvDrawHint = mTvDrawHint;
    this.mTvDrawHundred1 = mTvDrawHundred1;
    this.mTvDrawHundred2 = mTvDrawHundred2;
    this.mTvDrawOne1 = mTvDrawOne1;
    this.mTvDrawOne2 = mTvDrawOne2;
    this.mTvDrawTen1 = mTvDrawTen1;
    this.mTvDrawTen2 = mTvDrawTen2;
    this.mTvNotice = mTvNotice;
    this.mTvVouchersNum = mTvVouchersNum;
    this.mTxLuckyTurnView = mTxLuckyTurnView;
  }

  /**
   * Returns the same LinearLayout that bind received, with the narrower return type that
   * ViewBinding's getRoot allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and attaching it
   * is left to the caller.
   */
  @NonNull
  public static TxDialogLuckyturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogLuckyturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so parent only supplies layout params for the root; any
    // attach is done by addView below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.tx_dialog_luckyturn, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogLuckyturnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Lookups run in field order, so if both mIvLogs and mTvBuy are absent, the break after
    // mIvLogs fires first and the exception names mIvLogs, while mTvBuy is never searched.
    missingId: {
      id = R.id.mIvDrawState;
      ImageView mIvDrawState = ViewBindings.findChildViewById(rootView, id);
      if (mIvDrawState == null) {
        break missingId;
      }

      id = R.id.mIvLogs;
      ImageView mIvLogs = ViewBindings.findChildViewById(rootView, id);
      if (mIvLogs == null) {
        break missingId;
      }

      id = R.id.mIvQuestion;
      ImageView mIvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mIvQuestion == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLlDrawHundred;
      LinearLayout mLlDrawHundred = ViewBindings.findChildViewById(rootView, id);
      if (mLlDrawHundred == null) {
        break missingId;
      }

      id = R.id.mLlDrawOne;
      LinearLayout mLlDrawOne = ViewBindings.findChildViewById(rootView, id);
      if (mLlDrawOne == null) {
        break missingId;
      }

      id = R.id.mLlDrawTen;
      LinearLayout mLlDrawTen = ViewBindings.findChildViewById(rootView, id);
      if (mLlDrawTen == null) {
        break missingId;
      }

      id = R.id.mLlFun1;
      // The declared type must match the class used in the layout, because findChildViewById
      // returns a generic result and a mismatch surfaces as a ClassCastException at this
      // assignment, as it does for mRlCenter and mTxLuckyTurnView.
      TxShadowLinearLayout mLlFun1 = ViewBindings.findChildViewById(rootView, id);
      if (mLlFun1 == null) {
        break missingId;
      }

      id = R.id.mLlNotice;
      LinearLayout mLlNotice = ViewBindings.findChildViewById(rootView, id);
      if (mLlNotice == null) {
        break missingId;
      }

      id = R.id.mLlTurn;
      RelativeLayout mLlTurn = ViewBindings.findChildViewById(rootView, id);
      if (mLlTurn == null) {
        break missingId;
      }

      id = R.id.mRlCenter;
      TxSquareLayout mRlCenter = ViewBindings.findChildViewById(rootView, id);
      if (mRlCenter == null) {
        break missingId;
      }

      id = R.id.mRlStart;
      RelativeLayout mRlStart = ViewBindings.findChildViewById(rootView, id);
      if (mRlStart == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      SuperTextView mTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mTvDrawHint;
      TextView mTvDrawHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvDrawHint == null) {
        break missingId;
      }

      id = R.id.mTvDrawHundred1;
      TextView mTvDrawHundred1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDrawHundred1 == null) {
        break missingId;
      }

      id = R.id.mTvDrawHundred2;
      TextView mTvDrawHundred2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDrawHundred2 == null) {
        break missingId;
      }

      id = R.id.mTvDrawOne1;
      TextView mTvDrawOne1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDrawOne1 == null) {
        break missingId;
      }

      id = R.id.mTvDrawOne2;
      TextView mTvDrawOne2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDrawOne2 == null) {
        break missingId;
      }

      id = R.id.mTvDrawTen1;
      TextView mTvDrawTen1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDrawTen1 == null) {
        break missingId;
      }

      id = R.id.mTvDrawTen2;
      TextView mTvDrawTen2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDrawTen2 == null) {
        break missingId;
      }

      id = R.id.mTvNotice;
      TextView mTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotice == null) {
        break missingId;
      }

      id = R.id.mTvVouchersNum;
      TextView mTvVouchersNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvVouchersNum == null) {
        break missingId;
      }

      id = R.id.mTxLuckyTurnView;
      TxLuckyTurnView mTxLuckyTurnView = ViewBindings.findChildViewById(rootView, id);
      if (mTxLuckyTurnView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new TxDialogLuckyturnBinding((LinearLayout) rootView, mIvDrawState, mIvLogs,
          mIvQuestion, mLLBottom, mLlDrawHundred, mLlDrawOne, mLlDrawTen, mLlFun1, mLlNotice,
          mLlTurn, mRlCenter, mRlStart, mTvBuy, mTvDrawHint, mTvDrawHundred1, mTvDrawHundred2,
          mTvDrawOne1, mTvDrawOne2, mTvDrawTen1, mTvDrawTen2, mTvNotice, mTvVouchersNum,
          mTxLuckyTurnView);
    }
    // Turns the int id into its resource name in package:id/entry form, so the message names the
    // absent view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no throws clause, and a layout lacking any of these
    // ids fails here rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
