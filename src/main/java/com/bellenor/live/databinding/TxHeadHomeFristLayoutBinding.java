/*
 * Binds the tx_head_home_frist_layout view tree, rooted in a RelativeLayout, to twenty-seven typed
 * fields covering image, text, layout, animation and carousel views. Both inflate methods produce
 * the root and pass it to bind. bind finds each child by id in a fixed order and builds the
 * binding only when every one is present; the first absent id ends the search with a
 * NullPointerException naming it. The root itself serves as mLlHead, so getRoot and that field
 * return the same object.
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

import cn.yb.main.widget.TxStackAvatarCarouselView;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

/**
 * Instances come only from bind through the private constructor, so holding one means every field
 * below points at a view found under the root.
 */
public final class TxHeadHomeFristLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvFreeVideoClose;

  /**
   * This field is declared as SuperTextView, so the view with this id in the layout must be of
   * that class. A view of a different class there fails with ClassCastException at the assignment
   * in bind rather than coming back null.
   */
  @NonNull
  public final SuperTextView mIvKnow;

  @NonNull
  public final ImageView mIvTopChatImg;

  @NonNull
  public final FrescoImageView mIvTvHead;

  @NonNull
  public final ImageView mIvTvRule;

  @NonNull
  public final ImageView mIvTvRule2;

  @NonNull
  public final LinearLayout mLlFun;

  /**
   * This field holds the root, not a descendant: bind casts rootView into it, so it always equals
   * rootView and the result of getRoot.
   */
  @NonNull
  public final RelativeLayout mLlHead;

  @NonNull
  public final LinearLayout mLlTv;

  @NonNull
  public final RelativeLayout mRlFamilySquare;

  @NonNull
  public final RelativeLayout mRlFastVideo;

  @NonNull
  public final RelativeLayout mRlFastVoice;

  /**
   * This field is typed as TxRelativeLayout rather than the platform RelativeLayout used by the
   * neighbouring fields, so the matching layout element must be that class.
   */
  @NonNull
  public final TxRelativeLayout mRlFreeMatchHint;

  @NonNull
  public final RelativeLayout mRlHotChat;

  @NonNull
  public final RelativeLayout mRlTv;

  @NonNull
  public final RelativeLayout mRlTvContent;

  @NonNull
  public final RelativeLayout mRlTvEmpty;

  /**
   * This view comes from com.opensource.svgaplayer. The binding only stores the reference and does
   * not load or start anything on it.
   */
  @NonNull
  public final SVGAImageView mSVGATvImage;

  @NonNull
  public final TxStackAvatarCarouselView mStackAvatarCarousel;

  @NonNull
  public final TextView mTvFamily;

  @NonNull
  public final TextView mTvFreeMatchHint;

  @NonNull
  public final SuperTextView mTvLockTime;

  /**
   * This field is typed as QMUISpanTouchFixTextView, so callers can use that class's own methods
   * directly without a cast.
   */
  @NonNull
  public final QMUISpanTouchFixTextView mTvTitle;

  @NonNull
  public final TextView mTvVideoChatNum;

  @NonNull
  public final TextView mTvVoiceChatNum;

  /**
   * tv3 and tv4 are resolved like every other child and are also required. If either is absent,
   * bind throws, and tv4 is the last id checked.
   */
  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Takes the root and the twenty-seven views in the same order that bind finds them, with mLlHead
   * passed between mLlFun and mLlTv. The rootView and mLlHead arguments are the same object.
   */
  private TxHeadHomeFristLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvFreeVideoClose, @NonNull SuperTextView mIvKnow,
      @NonNull ImageView mIvTopChatImg, @NonNull FrescoImageView mIvTvHead,
      @NonNull ImageView mIvTvRule, @NonNull ImageView mIvTvRule2, @NonNull LinearLayout mLlFun,
      @NonNull RelativeLayout mLlHead, @NonNull LinearLayout mLlTv,
      @NonNull RelativeLayout mRlFamilySquare, @NonNull RelativeLayout mRlFastVideo,
      @NonNull RelativeLayout mRlFastVoice, @NonNull TxRelativeLayout mRlFreeMatchHint,
      @NonNull RelativeLayout mRlHotChat, @NonNull RelativeLayout mRlTv,
      @NonNull RelativeLayout mRlTvContent, @NonNull RelativeLayout mRlTvEmpty,
      @NonNull SVGAImageView mSVGATvImage, @NonNull TxStackAvatarCarouselView mStackAvatarCarousel,
      @NonNull TextView mTvFamily, @NonNull TextView mTvFreeMatchHint,
      @NonNull SuperTextView mTvLockTime, @NonNull QMUISpanTouchFixTextView mTvTitle,
      @NonNull TextView mTvVideoChatNum, @NonNull TextView mTvVoiceChatNum, @NonNull TextView tv3,
      @NonNull TextView tv4) {
    this.rootView = rootView;
    this.mIvFreeVideoClose = mIvFreeVideoClose;
    this.mIvKnow = mIvKnow;
    this.mIvTopChatImg = mIvTopChatImg;
    this.mIvTvHead = mIvTvHead;
    this.mIvTvRule = mIvTvRule;
    this.mIvTvRule2 = mIvTvRule2;
    this.mLlFun = mLlFun;
    this.mLlHead = mLlHead;
    this.mLlTv = mLlTv;
    this.mRlFamilySquare = mRlFamilySquare;
    this.mRlFastVideo = mRlFastVideo;
    this.mRlFastVoice = mRlFastVoice;
    this.mRlFreeMatchHint = mRlFreeMatchHint;
    this.mRlHotChat = mRlHotChat;
    this.mRlTv = mRlTv;
    this.mRlTvContent = mRlTvContent;
    this.mRlTvEmpty = mRlTvEmpty;
    this.mSVGATvImage = mSVGATvImage;
    this.mStackAvatarCarousel = mStackAvatarCarousel;
    this.mTvFamily = mTvFamily;
    this.mTvFreeMatchHint = mTvFreeMatchHint;
    this.mTvLockTime = mTvLockTime;
    this.mTvTitle = mTvTitle;
    this.mTvVideoChatNum = mTvVideoChatNum;
    this.mTvVoiceChatNum = mTvVoiceChatNum;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on every call; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static TxHeadHomeFristLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, so the root gets no layout parameters from a
    // parent. The caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxHeadHomeFristLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the parent only supplies layout
    // parameters. The explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_head_home_frist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxHeadHomeFristLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup skip the constructor call. id is reassigned before
    // each search, so when a break happens it holds exactly the id that came back null. For
    // example, if mRlHotChat and tv4 were both missing, the search would stop at mRlHotChat and
    // only that name would be reported.
    missingId: {
      id = R.id.mIvFreeVideoClose;
      ImageView mIvFreeVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvFreeVideoClose == null) {
        break missingId;
      }

      id = R.id.mIvKnow;
      SuperTextView mIvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mIvKnow == null) {
        break missingId;
      }

      id = R.id.mIvTopChatImg;
      ImageView mIvTopChatImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopChatImg == null) {
        break missingId;
      }

      id = R.id.mIvTvHead;
      FrescoImageView mIvTvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvTvHead == null) {
        break missingId;
      }

      id = R.id.mIvTvRule;
      ImageView mIvTvRule = ViewBindings.findChildViewById(rootView, id);
      if (mIvTvRule == null) {
        break missingId;
      }

      id = R.id.mIvTvRule2;
      ImageView mIvTvRule2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvTvRule2 == null) {
        break missingId;
      }

      id = R.id.mLlFun;
      LinearLayout mLlFun = ViewBindings.findChildViewById(rootView, id);
      if (mLlFun == null) {
        break missingId;
      }

      // The root takes the mLlHead slot without a search, so it cannot trigger the missing-view
      // error. A root of another class fails here with ClassCastException instead.
      RelativeLayout mLlHead = (RelativeLayout) rootView;

      id = R.id.mLlTv;
      LinearLayout mLlTv = ViewBindings.findChildViewById(rootView, id);
      if (mLlTv == null) {
        break missingId;
      }

      id = R.id.mRlFamilySquare;
      RelativeLayout mRlFamilySquare = ViewBindings.findChildViewById(rootView, id);
      if (mRlFamilySquare == null) {
        break missingId;
      }

      id = R.id.mRlFastVideo;
      RelativeLayout mRlFastVideo = ViewBindings.findChildViewById(rootView, id);
      if (mRlFastVideo == null) {
        break missingId;
      }

      id = R.id.mRlFastVoice;
      RelativeLayout mRlFastVoice = ViewBindings.findChildViewById(rootView, id);
      if (mRlFastVoice == null) {
        break missingId;
      }

      id = R.id.mRlFreeMatchHint;
      TxRelativeLayout mRlFreeMatchHint = ViewBindings.findChildViewById(rootView, id);
      if (mRlFreeMatchHint == null) {
        break missingId;
      }

      id = R.id.mRlHotChat;
      RelativeLayout mRlHotChat = ViewBindings.findChildViewById(rootView, id);
      if (mRlHotChat == null) {
        break missingId;
      }

      id = R.id.mRlTv;
      RelativeLayout mRlTv = ViewBindings.findChildViewById(rootView, id);
      if (mRlTv == null) {
        break missingId;
      }

      id = R.id.mRlTvContent;
      RelativeLayout mRlTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlTvContent == null) {
        break missingId;
      }

      id = R.id.mRlTvEmpty;
      RelativeLayout mRlTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlTvEmpty == null) {
        break missingId;
      }

      id = R.id.mSVGATvImage;
      SVGAImageView mSVGATvImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGATvImage == null) {
        break missingId;
      }

      id = R.id.mStackAvatarCarousel;
      // findChildViewById searches only the root's descendants, so a view with this id elsewhere
      // in the window is not found and counts as missing.
      TxStackAvatarCarouselView mStackAvatarCarousel = ViewBindings.findChildViewById(rootView, id);
      if (mStackAvatarCarousel == null) {
        break missingId;
      }

      id = R.id.mTvFamily;
      TextView mTvFamily = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamily == null) {
        break missingId;
      }

      id = R.id.mTvFreeMatchHint;
      TextView mTvFreeMatchHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvFreeMatchHint == null) {
        break missingId;
      }

      id = R.id.mTvLockTime;
      SuperTextView mTvLockTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvLockTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      QMUISpanTouchFixTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvVideoChatNum;
      TextView mTvVideoChatNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoChatNum == null) {
        break missingId;
      }

      id = R.id.mTvVoiceChatNum;
      TextView mTvVoiceChatNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceChatNum == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      return new TxHeadHomeFristLayoutBinding((RelativeLayout) rootView, mIvFreeVideoClose,
          mIvKnow, mIvTopChatImg, mIvTvHead, mIvTvRule, mIvTvRule2, mLlFun, mLlHead, mLlTv,
          mRlFamilySquare, mRlFastVideo, mRlFastVoice, mRlFreeMatchHint, mRlHotChat, mRlTv,
          mRlTvContent, mRlTvEmpty, mSVGATvImage, mStackAvatarCarousel, mTvFamily, mTvFreeMatchHint,
          mTvLockTime, mTvTitle, mTvVideoChatNum, mTvVoiceChatNum, tv3, tv4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
