/*
 * Binds the tx_activity_get_register_award layout, a LinearLayout root with thirteen required
 * children, among them two LinearLayout cards and their TextView labels and counts. The inflate
 * overloads all end in bind, which fetches each child by id in field order and only then
 * constructs the binding, so a partly found layout never yields an instance. A single missing id
 * makes bind throw with that id's resource name.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityGetRegisterAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  /**
   * Typed LinearLayout even though its name carries the Rl prefix; bind looks it up with the same
   * type.
   */
  @NonNull
  public final LinearLayout mRlAccostCard;

  @NonNull
  public final FrameLayout mRlBg;

  @NonNull
  public final LinearLayout mRlChatCard;

  @NonNull
  public final RelativeLayout mRlNum;

  @NonNull
  public final TextView mTvAccost;

  @NonNull
  public final TextView mTvAccostNum;

  @NonNull
  public final TextView mTvChat;

  @NonNull
  public final TextView mTvChatNum;

  @NonNull
  public final TextView mTvContent2;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  /**
   * Only View is required here, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mViewClick;

  /**
   * Each argument is stored unchanged in its final field; only bind calls this, after checking
   * every one for null.
   */
  private TxActivityGetRegisterAwardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCancel, @NonNull LinearLayout mRlAccostCard,
      @NonNull FrameLayout mRlBg, @NonNull LinearLayout mRlChatCard, @NonNull RelativeLayout mRlNum,
      @NonNull TextView mTvAccost, @NonNull TextView mTvAccostNum, @NonNull TextView mTvChat,
      @NonNull TextView mTvChatNum, @NonNull TextView mTvContent2, @NonNull TextView mTvName,
      @NonNull TextView mTvNum, @NonNull View mViewClick) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mRlAccostCard = mRlAccostCard;
    this.mRlBg = mRlBg;
    this.mRlChatCard = mRlChatCard;
    this.mRlNum = mRlNum;
    this.mTvAccost = mTvAccost;
    this.mTvAccostNum = mTvAccostNum;
    this.mTvChat = mTvChat;
    this.mTvChatNum = mTvChatNum;
    this.mTvContent2 = mTvContent2;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mViewClick = mViewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the caller can later add the result to a container
   * through getRoot().
   */
  @NonNull
  public static TxActivityGetRegisterAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityGetRegisterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only on request, so bind sees the
    // same root either way. With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.tx_activity_get_register_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ViewGroup holding all thirteen ids; the LinearLayout cast on the
   * root happens only after every lookup succeeds.
   */
  @NonNull
  public static TxActivityGetRegisterAwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // For example, if mRlChatCard is absent, the lookups for mIvCancel, mRlAccostCard and mRlBg
    // succeed, id holds R.id.mRlChatCard when the break runs, and the nine later ids are never
    // searched.
    missingId: {
      id = R.id.mIvCancel;
      ImageView mIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mRlAccostCard;
      LinearLayout mRlAccostCard = ViewBindings.findChildViewById(rootView, id);
      if (mRlAccostCard == null) {
        break missingId;
      }

      id = R.id.mRlBg;
      FrameLayout mRlBg = ViewBindings.findChildViewById(rootView, id);
      if (mRlBg == null) {
        break missingId;
      }

      id = R.id.mRlChatCard;
      LinearLayout mRlChatCard = ViewBindings.findChildViewById(rootView, id);
      if (mRlChatCard == null) {
        break missingId;
      }

      id = R.id.mRlNum;
      RelativeLayout mRlNum = ViewBindings.findChildViewById(rootView, id);
      if (mRlNum == null) {
        break missingId;
      }

      id = R.id.mTvAccost;
      TextView mTvAccost = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccost == null) {
        break missingId;
      }

      id = R.id.mTvAccostNum;
      TextView mTvAccostNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccostNum == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TextView mTvChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mTvChatNum;
      TextView mTvChatNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvChatNum == null) {
        break missingId;
      }

      id = R.id.mTvContent2;
      TextView mTvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent2 == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View mViewClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewClick == null) {
        break missingId;
      }

      return new TxActivityGetRegisterAwardBinding((LinearLayout) rootView, mIvCancel,
          mRlAccostCard, mRlBg, mRlChatCard, mRlNum, mTvAccost, mTvAccostNum, mTvChat, mTvChatNum,
          mTvContent2, mTvName, mTvNum, mViewClick);
    }
    // id is always the last one tried, which is the one that failed, because each break comes
    // right after its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
