/*
 * Connects the tx_fragment_message_chat_user layout to typed fields, so callers reach its views
 * without doing their own lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up every required child by id and throws at the
 * first one that is absent. Otherwise it passes all of them to the private constructor. A caller
 * therefore gets either a binding whose RelativeLayout root and twenty-two child fields are all
 * set, or an exception and no binding. An instance holds only references to views owned by the
 * inflated hierarchy and keeps no other state.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.group.TxShadowRelativeLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public final class TxFragmentMessageChatUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the root to
   * RelativeLayout only after every child is found, so a layout with another root type fails there
   * with a ClassCastException rather than a missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind throws before construction
   * when any view is absent, so none of these fields is ever null on a built instance.
   */
  @NonNull
  public final LinearLayout gradeDetail;

  @NonNull
  public final FrescoImageView mFescoIvFrom;

  @NonNull
  public final FrescoImageView mFescoIvMine;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final TxAccostAnimLayout mRlAccostAnim;

  @NonNull
  public final TxShadowRelativeLayout mRlAllTask;

  @NonNull
  public final RelativeLayout mRlTitle;

  @NonNull
  public final TxRelativeLayout mRlntimacyUpGradle;

  @NonNull
  public final SVGAImageView mSvgaView;

  @NonNull
  public final SuperTextView mTvGetButton;

  @NonNull
  public final TextView mTvIntimacyNumber;

  @NonNull
  public final TxSkinTextView mTvNowInput;

  @NonNull
  public final TextView mTvReport;

  @NonNull
  public final TextView mTvTaskContent;

  @NonNull
  public final TextView mTvTaskTitle;

  @NonNull
  public final TxSkinTextView mTvTitleName;

  @NonNull
  public final TextView mTvUnReadNum;

  @NonNull
  public final View mViewTop;

  /**
   * Private, so bind is the only way to create an instance. It only stores views that bind has
   * already resolved, and its parameter order must match the call at the end of bind.
   */
  private TxFragmentMessageChatUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gradeDetail, @NonNull FrescoImageView mFescoIvFrom,
      @NonNull FrescoImageView mFescoIvMine, @NonNull FrameLayout mFrame,
      @NonNull AppCompatImageButton mIvBack, @NonNull ImageView mIvClose,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvMore,
      @NonNull TxAccostAnimLayout mRlAccostAnim, @NonNull TxShadowRelativeLayout mRlAllTask,
      @NonNull RelativeLayout mRlTitle, @NonNull TxRelativeLayout mRlntimacyUpGradle,
      @NonNull SVGAImageView mSvgaView, @NonNull SuperTextView mTvGetButton,
      @NonNull TextView mTvIntimacyNumber, @NonNull TxSkinTextView mTvNowInput,
      @NonNull TextView mTvReport, @NonNull TextView mTvTaskContent, @NonNull TextView mTvTaskTitle,
      @NonNull TxSkinTextView mTvTitleName, @NonNull TextView mTvUnReadNum, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.gradeDetail = gradeDetail;
    this.mFescoIvFrom = mFescoIvFrom;
    this.mFescoIvMine = mFescoIvMine;
    this.mFrame = mFrame;
    this.mIvBack = mIvBack;
    this.mIvClose = mIvClose;
    this.mIvImg = mIvImg;
    this.mIvMore = mIvMore;
    this.mRlAccostAnim = mRlAccostAnim;
    this.mRlAllTask = mRlAllTask;
    this.mRlTitle = mRlTitle;
    this.mRlntimacyUpGradle = mRlntimacyUpGradle;
    this.mSvgaView = mSvgaView;
    this.mTvGetButton = mTvGetButton;
    this.mTvIntimacyNumber = mTvIntimacyNumber;
    this.mTvNowInput = mTvNowInput;
    this.mTvReport = mTvReport;
    this.mTvTaskContent = mTvTaskContent;
    this.mTvTaskTitle = mTvTaskTitle;
    this.mTvTitleName = mTvTitleName;
    this.mTvUnReadNum = mTvUnReadNum;
    this.mViewTop = mViewTop;
  }

  /**
   * Returns the same RelativeLayout that bind passed in, which is the top view of the inflated
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no container. The layout is inflated with a null parent and never
   * attached, so LayoutInflater does not apply the root's layout_ attributes as layout params.
   */
  @NonNull
  public static TxFragmentMessageChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMessageChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, and
    // that root is what bind needs; parent still supplies layout params when it is given.
    // Attaching is then done by hand, so passing true requires a non-null parent, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.tx_fragment_message_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of this layout. Each id is looked up among rootView's descendants. For
   * example, if gradeDetail is found but mFescoIvFrom is not, id still holds R.id.mFescoIvFrom
   * when the block is left. The message then ends with that id's full resource name, in the form
   * package:id/mFescoIvFrom.
   */
  @NonNull
  public static TxFragmentMessageChatUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in this fixed order, so when several views are absent only the first
      // of them in this sequence is reported.
      id = R.id.gradeDetail;
      LinearLayout gradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (gradeDetail == null) {
        break missingId;
      }

      id = R.id.mFescoIvFrom;
      FrescoImageView mFescoIvFrom = ViewBindings.findChildViewById(rootView, id);
      if (mFescoIvFrom == null) {
        break missingId;
      }

      id = R.id.mFescoIvMine;
      FrescoImageView mFescoIvMine = ViewBindings.findChildViewById(rootView, id);
      if (mFescoIvMine == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageButton mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      ImageView mIvMore = ViewBindings.findChildViewById(rootView, id);
      if (mIvMore == null) {
        break missingId;
      }

      id = R.id.mRlAccostAnim;
      TxAccostAnimLayout mRlAccostAnim = ViewBindings.findChildViewById(rootView, id);
      if (mRlAccostAnim == null) {
        break missingId;
      }

      id = R.id.mRlAllTask;
      TxShadowRelativeLayout mRlAllTask = ViewBindings.findChildViewById(rootView, id);
      if (mRlAllTask == null) {
        break missingId;
      }

      id = R.id.mRlTitle;
      RelativeLayout mRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRlTitle == null) {
        break missingId;
      }

      id = R.id.mRlntimacyUpGradle;
      TxRelativeLayout mRlntimacyUpGradle = ViewBindings.findChildViewById(rootView, id);
      if (mRlntimacyUpGradle == null) {
        break missingId;
      }

      id = R.id.mSvgaView;
      SVGAImageView mSvgaView = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaView == null) {
        break missingId;
      }

      id = R.id.mTvGetButton;
      SuperTextView mTvGetButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvGetButton == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyNumber;
      TextView mTvIntimacyNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyNumber == null) {
        break missingId;
      }

      id = R.id.mTvNowInput;
      TxSkinTextView mTvNowInput = ViewBindings.findChildViewById(rootView, id);
      if (mTvNowInput == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      TextView mTvReport = ViewBindings.findChildViewById(rootView, id);
      if (mTvReport == null) {
        break missingId;
      }

      id = R.id.mTvTaskContent;
      TextView mTvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskContent == null) {
        break missingId;
      }

      id = R.id.mTvTaskTitle;
      TextView mTvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitleName;
      TxSkinTextView mTvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleName == null) {
        break missingId;
      }

      id = R.id.mTvUnReadNum;
      TextView mTvUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnReadNum == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded. The cast of rootView comes last,
      // so a root of the wrong type is detected only after every child was found.
      return new TxFragmentMessageChatUserBinding((RelativeLayout) rootView, gradeDetail,
          mFescoIvFrom, mFescoIvMine, mFrame, mIvBack, mIvClose, mIvImg, mIvMore, mRlAccostAnim,
          mRlAllTask, mRlTitle, mRlntimacyUpGradle, mSvgaView, mTvGetButton, mTvIntimacyNumber,
          mTvNowInput, mTvReport, mTvTaskContent, mTvTaskTitle, mTvTitleName, mTvUnReadNum,
          mViewTop);
    }
    // Runs only after a break. id names the view that was not found and is turned into its
    // resource name so the message is readable. The NullPointerException propagates to whoever
    // called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
