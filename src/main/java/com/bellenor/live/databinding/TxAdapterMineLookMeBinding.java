/*
 * Binds the tx_adapter_mine_look_me layout and exposes its eighteen child views as typed, non-null
 * fields. inflate creates the tree and passes its root to bind. bind resolves each child by id in
 * declaration order and throws a NullPointerException naming the first one missing. It reaches the
 * private constructor only after all lookups succeed. Every field is a child found by lookup; the
 * root is reached only through getRoot.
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

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterMineLookMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvRichLv;

  @NonNull
  public final ImageView mIvSexBlur;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlVoice;

  @NonNull
  public final RelativeLayout mRlCenter;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvLong;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvOther;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private; bind calls it only after every view has been found, which keeps the NonNull
   * annotations true.
   */
  private TxAdapterMineLookMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvAnim,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvPlay, @NonNull ImageView mIvRealName, @NonNull ImageView mIvRichLv,
      @NonNull ImageView mIvSexBlur, @NonNull ImageView mIvVip, @NonNull LinearLayout mLlContent,
      @NonNull LinearLayout mLlVoice, @NonNull RelativeLayout mRlCenter,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvLong, @NonNull TextView mTvName,
      @NonNull TextView mTvNum, @NonNull TextView mTvOther, @NonNull TxSkinTextView mTvSex,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mIvFrame = mIvFrame;
    this.mIvImg = mIvImg;
    this.mIvPlay = mIvPlay;
    this.mIvRealName = mIvRealName;
    this.mIvRichLv = mIvRichLv;
    this.mIvSexBlur = mIvSexBlur;
    this.mIvVip = mIvVip;
    this.mLlContent = mLlContent;
    this.mLlVoice = mLlVoice;
    this.mRlCenter = mRlCenter;
    this.mRlHead = mRlHead;
    this.mTvLong = mTvLong;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvOther = mTvOther;
    this.mTvSex = mTvSex;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMineLookMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMineLookMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of the parent. If attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tx_adapter_mine_look_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMineLookMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if mLlVoice is missing, id holds R.id.mLlVoice,
    // mRlCenter through mTvTime are skipped, and the exception below names mLlVoice.
    missingId: {
      id = R.id.mIvAnim;
      // findChildViewById searches the root's descendants and returns null if none has this id. A
      // view of another class under the id throws ClassCastException instead.
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      // mIvFrame and mIvImg must both be FrescoImageView instances; any other ImageView under
      // these ids fails the cast.
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      ImageView mIvRichLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvRichLv == null) {
        break missingId;
      }

      id = R.id.mIvSexBlur;
      ImageView mIvSexBlur = ViewBindings.findChildViewById(rootView, id);
      if (mIvSexBlur == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlVoice;
      LinearLayout mLlVoice = ViewBindings.findChildViewById(rootView, id);
      if (mLlVoice == null) {
        break missingId;
      }

      id = R.id.mRlCenter;
      RelativeLayout mRlCenter = ViewBindings.findChildViewById(rootView, id);
      if (mRlCenter == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView mTvLong = ViewBindings.findChildViewById(rootView, id);
      if (mTvLong == null) {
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

      id = R.id.mTvOther;
      TextView mTvOther = ViewBindings.findChildViewById(rootView, id);
      if (mTvOther == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all eighteen lookups have succeeded.
      return new TxAdapterMineLookMeBinding((RelativeLayout) rootView, mIvAnim, mIvFrame, mIvImg,
          mIvPlay, mIvRealName, mIvRichLv, mIvSexBlur, mIvVip, mLlContent, mLlVoice, mRlCenter,
          mRlHead, mTvLong, mTvName, mTvNum, mTvOther, mTvSex, mTvTime);
    }
    // getResourceName converts the stored id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
