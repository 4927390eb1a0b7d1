/*
 * Binds the tx_activity_charge_setting layout to typed fields. It holds three ImageViews, two
 * nested LinearLayouts and five TextViews found under a LinearLayout root. inflate creates the
 * view tree and hands its root to bind. bind looks up the ten children in a fixed order, then
 * builds the binding through the private constructor. If any child is absent, bind builds nothing
 * and throws an exception naming the first missing id. Callers therefore either get every field
 * non-null or get no binding at all.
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

import com.bellenor.live.R;

/**
 * Each public field refers to a view inside the tree returned by getRoot(), so the views live and
 * die with that tree.
 */
public final class TxActivityChargeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvMeetingOpen;

  @NonNull
  public final ImageView mIvVideoSet;

  @NonNull
  public final ImageView mIvVoiceSet;

  @NonNull
  public final LinearLayout mLlOpen;

  @NonNull
  public final LinearLayout mLlPrice;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvMeetVideoCoin;

  @NonNull
  public final TextView mTvMessageCoin;

  @NonNull
  public final TextView mTvVideoCoin;

  @NonNull
  public final TextView mTvVoiceCoin;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private TxActivityChargeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvMeetingOpen, @NonNull ImageView mIvVideoSet,
      @NonNull ImageView mIvVoiceSet, @NonNull LinearLayout mLlOpen,
      @NonNull LinearLayout mLlPrice, @NonNull TextView mTvContent,
      @NonNull TextView mTvMeetVideoCoin, @NonNull TextView mTvMessageCoin,
      @NonNull TextView mTvVideoCoin, @NonNull TextView mTvVoiceCoin) {
    this.rootView = rootView;
    this.mIvMeetingOpen = mIvMeetingOpen;
    this.mIvVideoSet = mIvVideoSet;
    this.mIvVoiceSet = mIvVoiceSet;
    this.mLlOpen = mLlOpen;
    this.mLlPrice = mLlPrice;
    this.mTvContent = mTvContent;
    this.mTvMeetVideoCoin = mTvMeetVideoCoin;
    this.mTvMessageCoin = mTvMessageCoin;
    this.mTvVideoCoin = mTvVideoCoin;
    this.mTvVoiceCoin = mTvVoiceCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given. The
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.tx_activity_charge_setting, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityChargeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in field order, and the first null ends the search. If both mLlOpen and
      // mTvVoiceCoin were missing, the exception would name mLlOpen only.
      id = R.id.mIvMeetingOpen;
      // findChildViewById is generic, so a view with this id but a different type fails with
      // ClassCastException on this assignment, not with the missing-view error.
      ImageView mIvMeetingOpen = ViewBindings.findChildViewById(rootView, id);
      if (mIvMeetingOpen == null) {
        break missingId;
      }

      id = R.id.mIvVideoSet;
      ImageView mIvVideoSet = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoSet == null) {
        break missingId;
      }

      id = R.id.mIvVoiceSet;
      ImageView mIvVoiceSet = ViewBindings.findChildViewById(rootView, id);
      if (mIvVoiceSet == null) {
        break missingId;
      }

      id = R.id.mLlOpen;
      LinearLayout mLlOpen = ViewBindings.findChildViewById(rootView, id);
      if (mLlOpen == null) {
        break missingId;
      }

      id = R.id.mLlPrice;
      LinearLayout mLlPrice = ViewBindings.findChildViewById(rootView, id);
      if (mLlPrice == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvMeetVideoCoin;
      TextView mTvMeetVideoCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvMeetVideoCoin == null) {
        break missingId;
      }

      id = R.id.mTvMessageCoin;
      TextView mTvMessageCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessageCoin == null) {
        break missingId;
      }

      id = R.id.mTvVideoCoin;
      TextView mTvVideoCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoCoin == null) {
        break missingId;
      }

      id = R.id.mTvVoiceCoin;
      TextView mTvVoiceCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceCoin == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all ten children are found.
      return new TxActivityChargeSettingBinding((LinearLayout) rootView, mIvMeetingOpen, mIvVideoSet,
          mIvVoiceSet, mLlOpen, mLlPrice, mTvContent, mTvMeetVideoCoin, mTvMessageCoin, mTvVideoCoin,
          mTvVoiceCoin);
    }
    // id holds the value set just before the failing lookup. getResourceName turns it into a
    // readable name such as <package>:id/mTvMessageCoin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
