/*
 * Holds typed references to the views of the tx_adapter_message_list row, so callers fill the
 * avatar, name, message, time and badge views through final fields. Both inflate methods build the
 * tree and pass its root to bind, and bind can also take a tree that is already inflated. bind
 * checks twenty-four child ids in a fixed order and treats the root itself as the click area. The
 * result is either a holder with all twenty-five views or an exception naming the first missing
 * id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterMessageListBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; it is the same object that mLlClick refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvFriends;

  /**
   * Although it is named like the image fields, this view is a SuperTextView, and bind looks it up
   * with that type.
   */
  @NonNull
  public final SuperTextView mIvGroup;

  @NonNull
  public final ImageView mIvGroupHintNum;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final ImageView mIvNewUser;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final ImageView mIvTop;

  /**
   * Not a separate child view: bind assigns the root itself here, so listeners set on mLlClick
   * apply to the whole row.
   */
  @NonNull
  public final RelativeLayout mLlClick;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final LinearLayout mLlPrivateFlag;

  @NonNull
  public final RelativeLayout mRlHead;

  /**
   * A Space fills no pixels itself; it is bound only so callers can change its size or visibility.
   */
  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mTvActiveAccost;

  @NonNull
  public final TextView mTvFamilyAirDropType;

  @NonNull
  public final TextView mTvFamilyCoffers;

  @NonNull
  public final TextView mTvFamilyType;

  @NonNull
  public final TextView mTvHasRead;

  @NonNull
  public final TextView mTvHaveMoreCoin;

  @NonNull
  public final SuperTextView mTvIntimateNum;

  @NonNull
  public final TextView mTvMsg;

  /**
   * The name view is a TxSkinTextView, unlike the plain TextView used for the other text fields.
   */
  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvRedpacket;

  @NonNull
  public final TextView mTvTime;

  private TxAdapterMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvFriends,
      @NonNull SuperTextView mIvGroup, @NonNull ImageView mIvGroupHintNum,
      @NonNull FrescoImageView mIvHead, @NonNull ImageView mIvNewUser,
      @NonNull ImageView mIvOnline, @NonNull ImageView mIvTop, @NonNull RelativeLayout mLlClick,
      @NonNull LinearLayout mLlName, @NonNull LinearLayout mLlPrivateFlag,
      @NonNull RelativeLayout mRlHead, @NonNull Space mSpace, @NonNull TextView mTvActiveAccost,
      @NonNull TextView mTvFamilyAirDropType, @NonNull TextView mTvFamilyCoffers,
      @NonNull TextView mTvFamilyType, @NonNull TextView mTvHasRead, @NonNull TextView mTvHaveMoreCoin,
      @NonNull SuperTextView mTvIntimateNum, @NonNull TextView mTvMsg,
      @NonNull TxSkinTextView mTvName, @NonNull TextView mTvNum, @NonNull TextView mTvRedpacket,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvFrame = mIvFrame;
    this.mIvFriends = mIvFriends;
    this.mIvGroup = mIvGroup;
    this.mIvGroupHintNum = mIvGroupHintNum;
    this.mIvHead = mIvHead;
    this.mIvNewUser = mIvNewUser;
    this.mIvOnline = mIvOnline;
    this.mIvTop = mIvTop;
    this.mLlClick = mLlClick;
    this.mLlName = mLlName;
    this.mLlPrivateFlag = mLlPrivateFlag;
    this.mRlHead = mRlHead;
    this.mSpace = mSpace;
    this.mTvActiveAccost = mTvActiveAccost;
    this.mTvFamilyAirDropType = mTvFamilyAirDropType;
    this.mTvFamilyCoffers = mTvFamilyCoffers;
    this.mTvFamilyType = mTvFamilyType;
    this.mTvHasRead = mTvHasRead;
    this.mTvHaveMoreCoin = mTvHaveMoreCoin;
    this.mTvIntimateNum = mTvIntimateNum;
    this.mTvMsg = mTvMsg;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvRedpacket = mTvRedpacket;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and its layout params are not tied to
   * any container; the adapter must attach it.
   */
  @NonNull
  public static TxAdapterMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the view.
   */
  @NonNull
  public static TxAdapterMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives parent-specific layout params but
    // keeps the returned view the row root, which bind requires; attaching, when asked, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.tx_adapter_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only rootView's children, so the whole set of ids must lie beneath the root.
   * The root's own id is never looked up because the click area is the root itself.
   */
  @NonNull
  public static TxAdapterMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On any null lookup, control breaks out of this block with id naming the failed view, and
    // only then does the code after the block run. For example, if mTvHasRead is missing, the
    // preceding sixteen checks have already passed and the message names mTvHasRead.
    missingId: {
      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvFriends;
      ImageView mIvFriends = ViewBindings.findChildViewById(rootView, id);
      if (mIvFriends == null) {
        break missingId;
      }

      id = R.id.mIvGroup;
      SuperTextView mIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (mIvGroup == null) {
        break missingId;
      }

      id = R.id.mIvGroupHintNum;
      ImageView mIvGroupHintNum = ViewBindings.findChildViewById(rootView, id);
      if (mIvGroupHintNum == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvNewUser;
      ImageView mIvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvNewUser == null) {
        break missingId;
      }

      id = R.id.mIvOnline;
      ImageView mIvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnline == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvTop == null) {
        break missingId;
      }

      // No id is recorded before this cast because the root cannot be missing. If the root is not
      // a RelativeLayout, a ClassCastException is thrown here, before the lookups that follow.
      RelativeLayout mLlClick = (RelativeLayout) rootView;

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mLlPrivateFlag;
      LinearLayout mLlPrivateFlag = ViewBindings.findChildViewById(rootView, id);
      if (mLlPrivateFlag == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mTvActiveAccost;
      TextView mTvActiveAccost = ViewBindings.findChildViewById(rootView, id);
      if (mTvActiveAccost == null) {
        break missingId;
      }

      id = R.id.mTvFamilyAirDropType;
      TextView mTvFamilyAirDropType = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyAirDropType == null) {
        break missingId;
      }

      id = R.id.mTvFamilyCoffers;
      TextView mTvFamilyCoffers = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyCoffers == null) {
        break missingId;
      }

      id = R.id.mTvFamilyType;
      TextView mTvFamilyType = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyType == null) {
        break missingId;
      }

      id = R.id.mTvHasRead;
      TextView mTvHasRead = ViewBindings.findChildViewById(rootView, id);
      if (mTvHasRead == null) {
        break missingId;
      }

      id = R.id.mTvHaveMoreCoin;
      TextView mTvHaveMoreCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveMoreCoin == null) {
        break missingId;
      }

      id = R.id.mTvIntimateNum;
      SuperTextView mTvIntimateNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimateNum == null) {
        break missingId;
      }

      id = R.id.mTvMsg;
      TextView mTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvMsg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvRedpacket;
      TextView mTvRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedpacket == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the cast at the mLlClick step has
      // already succeeded.
      return new TxAdapterMessageListBinding((RelativeLayout) rootView, mIvFrame, mIvFriends,
          mIvGroup, mIvGroupHintNum, mIvHead, mIvNewUser, mIvOnline, mIvTop, mLlClick, mLlName,
          mLlPrivateFlag, mRlHead, mSpace, mTvActiveAccost, mTvFamilyAirDropType, mTvFamilyCoffers,
          mTvFamilyType, mTvHasRead, mTvHaveMoreCoin, mTvIntimateNum, mTvMsg, mTvName, mTvNum,
          mTvRedpacket, mTvTime);
    }
    // The numeric id is expanded to its package:type/entry resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
