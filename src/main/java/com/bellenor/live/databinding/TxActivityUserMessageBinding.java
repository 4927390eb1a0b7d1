/*
 * Wraps the tx_activity_user_message layout in typed references to thirty-nine of its views.
 * inflate builds the tree and hands its root to bind. bind casts the root to TxLoadingLayout, then
 * finds each remaining view by id in a fixed order. It stops at the first view that is absent and
 * throws with that view's resource name. Only when every lookup succeeds is the private
 * constructor called, so a binding never holds a null field. The root is exposed twice, through
 * getRoot and through the loading field, and both are the same object.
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

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxActivityUserMessageBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same TxLoadingLayout instance as loading, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * Not looked up by id: it is the root view itself, so it can never be missing, only of the wrong
   * class.
   */
  @NonNull
  public final TxLoadingLayout loading;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final FrescoImageView mIvAvatar;

  @NonNull
  public final FrescoImageView mIvVideoImg;

  @NonNull
  public final ImageView mIvVideoPlay;

  @NonNull
  public final ImageView mIvVoiceAnim;

  @NonNull
  public final LinearLayout mLlHeadHint;

  @NonNull
  public final RelativeLayout mLlVideoCover;

  @NonNull
  public final TxMeaRecyclerView mRecyclerAlbum;

  @NonNull
  public final RelativeLayout mRlHaveVoice;

  @NonNull
  public final RelativeLayout mRlVoice;

  @NonNull
  public final TextView mTvAcceptDate;

  @NonNull
  public final TextView mTvAffective;

  @NonNull
  public final TextView mTvAge;

  /**
   * SuperTextView fields hold a library view class, and bind checks that type only at the moment
   * it assigns the found view.
   */
  @NonNull
  public final SuperTextView mTvAlbumRedpacket;

  @NonNull
  public final SuperTextView mTvAvatarState;

  @NonNull
  public final SuperTextView mTvBoyMsgReward;

  @NonNull
  public final TextView mTvCar;

  @NonNull
  public final TextView mTvCity;

  @NonNull
  public final TextView mTvDwelling;

  @NonNull
  public final TextView mTvHeight;

  @NonNull
  public final TextView mTvHouse;

  @NonNull
  public final TextView mTvIncome;

  @NonNull
  public final TextView mTvJob;

  @NonNull
  public final SuperTextView mTvMessageRedpacket;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNoVoice;

  @NonNull
  public final TextView mTvPremarital;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvStar;

  @NonNull
  public final TextView mTvVideoCoverState;

  @NonNull
  public final SuperTextView mTvVideoRedpacket;

  @NonNull
  public final SuperTextView mTvVoiceRedpacket;

  @NonNull
  public final TextView mTvVoiceState;

  @NonNull
  public final TextView mTvVoiceTime;

  @NonNull
  public final TextView mTvWeight;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Takes every view as a separate argument, in the same order as the field declarations. Many
   * share the type TextView, so swapped arguments still compile but bind the wrong view to a
   * field.
   */
  private TxActivityUserMessageBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout loading, @NonNull FrameLayout mFrame,
      @NonNull FrescoImageView mIvAvatar, @NonNull FrescoImageView mIvVideoImg,
      @NonNull ImageView mIvVideoPlay, @NonNull ImageView mIvVoiceAnim,
      @NonNull LinearLayout mLlHeadHint, @NonNull RelativeLayout mLlVideoCover,
      @NonNull TxMeaRecyclerView mRecyclerAlbum, @NonNull RelativeLayout mRlHaveVoice,
      @NonNull RelativeLayout mRlVoice, @NonNull TextView mTvAcceptDate,
      @NonNull TextView mTvAffective, @NonNull TextView mTvAge,
      @NonNull SuperTextView mTvAlbumRedpacket, @NonNull SuperTextView mTvAvatarState,
      @NonNull SuperTextView mTvBoyMsgReward, @NonNull TextView mTvCar, @NonNull TextView mTvCity,
      @NonNull TextView mTvDwelling, @NonNull TextView mTvHeight, @NonNull TextView mTvHouse,
      @NonNull TextView mTvIncome, @NonNull TextView mTvJob,
      @NonNull SuperTextView mTvMessageRedpacket, @NonNull TextView mTvName,
      @NonNull TextView mTvNoVoice, @NonNull TextView mTvPremarital, @NonNull TextView mTvSex,
      @NonNull TextView mTvSign, @NonNull TextView mTvStar, @NonNull TextView mTvVideoCoverState,
      @NonNull SuperTextView mTvVideoRedpacket, @NonNull SuperTextView mTvVoiceRedpacket,
      @NonNull TextView mTvVoiceState, @NonNull TextView mTvVoiceTime, @NonNull TextView mTvWeight,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    // The views are stored by reference, so anything set through these fields changes the live
    // views in the inflated tree.
    this.rootView = rootView;
    this.loading = loading;
    this.mFrame = mFrame;
    this.mIvAvatar = mIvAvatar;
    this.mIvVideoImg = mIvVideoImg;
    this.mIvVideoPlay = mIvVideoPlay;
    this.mIvVoiceAnim = mIvVoiceAnim;
    this.mLlHeadHint = mLlHeadHint;
    this.mLlVideoCover = mLlVideoCover;
    this.mRecyclerAlbum = mRecyclerAlbum;
    this.mRlHaveVoice = mRlHaveVoice;
    this.mRlVoice = mRlVoice;
    this.mTvAcceptDate = mTvAcceptDate;
    this.mTvAffective = mTvAffective;
    this.mTvAge = mTvAge;
    this.mTvAlbumRedpacket = mTvAlbumRedpacket;
    this.mTvAvatarState = mTvAvatarState;
    this.mTvBoyMsgReward = mTvBoyMsgReward;
    this.mTvCar = mTvCar;
    this.mTvCity = mTvCity;
    this.mTvDwelling = mTvDwelling;
    this.mTvHeight = mTvHeight;
    this.mTvHouse = mTvHouse;
    this.mTvIncome = mTvIncome;
    this.mTvJob = mTvJob;
    this.mTvMessageRedpacket = mTvMessageRedpacket;
    this.mTvName = mTvName;
    this.mTvNoVoice = mTvNoVoice;
    this.mTvPremarital = mTvPremarital;
    this.mTvSex = mTvSex;
    this.mTvSign = mTvSign;
    this.mTvStar = mTvStar;
    this.mTvVideoCoverState = mTvVideoCoverState;
    this.mTvVideoRedpacket = mTvVideoRedpacket;
    this.mTvVoiceRedpacket = mTvVoiceRedpacket;
    this.mTvVoiceState = mTvVoiceState;
    this.mTvVoiceTime = mTvVoiceTime;
    this.mTvWeight = mTvWeight;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Narrows ViewBinding's View return type to TxLoadingLayout, so callers can use its own methods
   * without a cast.
   */
  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: with no parent, the root's layout_ attributes have nothing to
   * build LayoutParams from.
   */
  @NonNull
  public static TxActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies LayoutParams. The attach is done by
    // addView instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_activity_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path below. The label
    // and the later String local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      // This cast comes before any id is assigned. A root of another class throws
      // ClassCastException here rather than taking the missing-id path, so id is always set before
      // any break.
      TxLoadingLayout loading = (TxLoadingLayout) rootView;

      // findChildViewById searches only beneath rootView and returns null when nothing matches.
      // Each null breaks out of the labelled block with id still set to the view just sought, so
      // the error names the first missing view and no later lookups run.
      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException at this assignment instead of failing the null check.
      FrescoImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvVideoImg;
      FrescoImageView mIvVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoImg == null) {
        break missingId;
      }

      id = R.id.mIvVideoPlay;
      ImageView mIvVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPlay == null) {
        break missingId;
      }

      id = R.id.mIvVoiceAnim;
      ImageView mIvVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvVoiceAnim == null) {
        break missingId;
      }

      id = R.id.mLlHeadHint;
      LinearLayout mLlHeadHint = ViewBindings.findChildViewById(rootView, id);
      if (mLlHeadHint == null) {
        break missingId;
      }

      id = R.id.mLlVideoCover;
      RelativeLayout mLlVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (mLlVideoCover == null) {
        break missingId;
      }

      id = R.id.mRecyclerAlbum;
      TxMeaRecyclerView mRecyclerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAlbum == null) {
        break missingId;
      }

      id = R.id.mRlHaveVoice;
      RelativeLayout mRlHaveVoice = ViewBindings.findChildViewById(rootView, id);
      if (mRlHaveVoice == null) {
        break missingId;
      }

      id = R.id.mRlVoice;
      RelativeLayout mRlVoice = ViewBindings.findChildViewById(rootView, id);
      if (mRlVoice == null) {
        break missingId;
      }

      // Lookups run in field declaration order. Reordering them changes which id is reported when
      // several views are missing, but not the result when all exist.
      id = R.id.mTvAcceptDate;
      TextView mTvAcceptDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvAcceptDate == null) {
        break missingId;
      }

      id = R.id.mTvAffective;
      TextView mTvAffective = ViewBindings.findChildViewById(rootView, id);
      if (mTvAffective == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvAlbumRedpacket;
      SuperTextView mTvAlbumRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlbumRedpacket == null) {
        break missingId;
      }

      id = R.id.mTvAvatarState;
      SuperTextView mTvAvatarState = ViewBindings.findChildViewById(rootView, id);
      if (mTvAvatarState == null) {
        break missingId;
      }

      id = R.id.mTvBoyMsgReward;
      SuperTextView mTvBoyMsgReward = ViewBindings.findChildViewById(rootView, id);
      if (mTvBoyMsgReward == null) {
        break missingId;
      }

      id = R.id.mTvCar;
      TextView mTvCar = ViewBindings.findChildViewById(rootView, id);
      if (mTvCar == null) {
        break missingId;
      }

      id = R.id.mTvCity;
      TextView mTvCity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCity == null) {
        break missingId;
      }

      id = R.id.mTvDwelling;
      TextView mTvDwelling = ViewBindings.findChildViewById(rootView, id);
      if (mTvDwelling == null) {
        break missingId;
      }

      id = R.id.mTvHeight;
      TextView mTvHeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvHeight == null) {
        break missingId;
      }

      id = R.id.mTvHouse;
      TextView mTvHouse = ViewBindings.findChildViewById(rootView, id);
      if (mTvHouse == null) {
        break missingId;
      }

      id = R.id.mTvIncome;
      TextView mTvIncome = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncome == null) {
        break missingId;
      }

      id = R.id.mTvJob;
      TextView mTvJob = ViewBindings.findChildViewById(rootView, id);
      if (mTvJob == null) {
        break missingId;
      }

      id = R.id.mTvMessageRedpacket;
      SuperTextView mTvMessageRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessageRedpacket == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNoVoice;
      TextView mTvNoVoice = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoVoice == null) {
        break missingId;
      }

      id = R.id.mTvPremarital;
      TextView mTvPremarital = ViewBindings.findChildViewById(rootView, id);
      if (mTvPremarital == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvStar;
      TextView mTvStar = ViewBindings.findChildViewById(rootView, id);
      if (mTvStar == null) {
        break missingId;
      }

      id = R.id.mTvVideoCoverState;
      TextView mTvVideoCoverState = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoCoverState == null) {
        break missingId;
      }

      id = R.id.mTvVideoRedpacket;
      SuperTextView mTvVideoRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoRedpacket == null) {
        break missingId;
      }

      id = R.id.mTvVoiceRedpacket;
      SuperTextView mTvVoiceRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceRedpacket == null) {
        break missingId;
      }

      id = R.id.mTvVoiceState;
      TextView mTvVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceState == null) {
        break missingId;
      }

      id = R.id.mTvVoiceTime;
      TextView mTvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceTime == null) {
        break missingId;
      }

      id = R.id.mTvWeight;
      TextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      // tv1 and tv2 are required like every other view. Removing either id from the layout makes
      // bind throw for the whole screen rather than leaving just those fields empty.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups found a view. The second cast of rootView
      // cannot fail here, because the same cast already succeeded for loading.
      return new TxActivityUserMessageBinding((TxLoadingLayout) rootView, loading, mFrame,
          mIvAvatar, mIvVideoImg, mIvVideoPlay, mIvVoiceAnim, mLlHeadHint, mLlVideoCover,
          mRecyclerAlbum, mRlHaveVoice, mRlVoice, mTvAcceptDate, mTvAffective, mTvAge,
          mTvAlbumRedpacket, mTvAvatarState, mTvBoyMsgReward, mTvCar, mTvCity, mTvDwelling,
          mTvHeight, mTvHouse, mTvIncome, mTvJob, mTvMessageRedpacket, mTvName, mTvNoVoice,
          mTvPremarital, mTvSex, mTvSign, mTvStar, mTvVideoCoverState, mTvVideoRedpacket,
          mTvVoiceRedpacket, mTvVoiceState, mTvVoiceTime, mTvWeight, tv1, tv2);
    }
    // If mTvCar alone is missing, id holds R.id.mTvCar at the break. getResourceName then returns
    // its full name in package:type/entry form, and the thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
