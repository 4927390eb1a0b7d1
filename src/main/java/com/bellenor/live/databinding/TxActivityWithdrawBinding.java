/*
 * Wraps the tx_activity_withdraw layout, whose root is a TxKeyboardLayout, and exposes fifteen
 * descendant views as final fields: three TxEditText inputs, a CheckBox, a TxSendVerifyCodeButton,
 * a ScrollView and several TextViews and LinearLayouts. inflate builds the tree and passes its
 * root to bind; bind can also be called on a tree inflated elsewhere. bind requires every listed
 * id to be present, so a binding either exists with all fields set or is never created. The root
 * is returned through getRoot for use as a content view or a child.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.TxSendVerifyCodeButton;
import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final TxSendVerifyCodeButton mBtnSendCode;

  @NonNull
  public final CheckBox mCbRule;

  @NonNull
  public final TxEditText mEtAccount;

  @NonNull
  public final TxEditText mEtName;

  @NonNull
  public final TxEditText mEtVerifi;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final LinearLayout mLlYzm;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView mTvChangeAccount;

  @NonNull
  public final TextView mTvExchange;

  @NonNull
  public final TextView mTvHintContent;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvRule;

  /**
   * Looked up by the id tv like every other field and just as required, so removing that id from
   * the layout makes bind throw.
   */
  @NonNull
  public final TextView tv;

  /**
   * Private; bind is the only caller, and it passes views it has already found and checked.
   */
  private TxActivityWithdrawBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull TxSendVerifyCodeButton mBtnSendCode, @NonNull CheckBox mCbRule,
      @NonNull TxEditText mEtAccount, @NonNull TxEditText mEtName, @NonNull TxEditText mEtVerifi,
      @NonNull LinearLayout mLLBottom, @NonNull LinearLayout mLlName, @NonNull LinearLayout mLlYzm,
      @NonNull ScrollView mScrollView, @NonNull TextView mTvChangeAccount,
      @NonNull TextView mTvExchange, @NonNull TextView mTvHintContent, @NonNull TextView mTvMoney,
      @NonNull TextView mTvRule, @NonNull TextView tv) {
    this.rootView = rootView;
    this.mBtnSendCode = mBtnSendCode;
    this.mCbRule = mCbRule;
    this.mEtAccount = mEtAccount;
    this.mEtName = mEtName;
    this.mEtVerifi = mEtVerifi;
    this.mLLBottom = mLLBottom;
    this.mLlName = mLlName;
    this.mLlYzm = mLlYzm;
    this.mScrollView = mScrollView;
    this.mTvChangeAccount = mTvChangeAccount;
    this.mTvExchange = mTvExchange;
    this.mTvHintContent = mTvHintContent;
    this.mTvMoney = mTvMoney;
    this.mTvRule = mTvRule;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.tx_activity_withdraw, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityWithdrawBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    // Lookups run in field order, from mBtnSendCode to tv, and id is updated before each one, so
    // only the first absent view is reported even if several are missing.
    missingId: {
      id = R.id.mBtnSendCode;
      TxSendVerifyCodeButton mBtnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSendCode == null) {
        break missingId;
      }

      id = R.id.mCbRule;
      CheckBox mCbRule = ViewBindings.findChildViewById(rootView, id);
      if (mCbRule == null) {
        break missingId;
      }

      id = R.id.mEtAccount;
      TxEditText mEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (mEtAccount == null) {
        break missingId;
      }

      id = R.id.mEtName;
      TxEditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtVerifi;
      TxEditText mEtVerifi = ViewBindings.findChildViewById(rootView, id);
      if (mEtVerifi == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mLlYzm;
      LinearLayout mLlYzm = ViewBindings.findChildViewById(rootView, id);
      if (mLlYzm == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTvChangeAccount;
      TextView mTvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeAccount == null) {
        break missingId;
      }

      id = R.id.mTvExchange;
      TextView mTvExchange = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchange == null) {
        break missingId;
      }

      id = R.id.mTvHintContent;
      TextView mTvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintContent == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView mTvRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvRule == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast fails with ClassCastException if
      // the root view is not a TxKeyboardLayout.
      return new TxActivityWithdrawBinding((TxKeyboardLayout) rootView, mBtnSendCode, mCbRule,
          mEtAccount, mEtName, mEtVerifi, mLLBottom, mLlName, mLlYzm, mScrollView,
          mTvChangeAccount, mTvExchange, mTvHintContent, mTvMoney, mTvRule, tv);
    }
    // Resolves the failed numeric id to its resource name so the message names the view rather
    // than a number; for example, it ends in id/mEtVerifi if that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
