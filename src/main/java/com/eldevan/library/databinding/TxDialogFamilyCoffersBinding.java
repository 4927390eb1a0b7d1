/*
 * Binds the tx_dialog_family_coffers layout, rooted at a RelativeLayout, to eighteen typed view
 * fields. These cover image views, a FrescoImageView, a TxShadowRelativeLayout, a LinearLayout,
 * RelativeLayouts and many text views. The inflate overloads create the tree detached, optionally
 * attach it, and pass the root to bind. bind resolves every required child in field order and
 * throws, naming the first absent id. A returned binding therefore has all eighteen references
 * non-null, all tied to that one tree.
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

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxShadowRelativeLayout;

public final class TxDialogFamilyCoffersBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, and getRoot hands it back with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView mIvClose;

  /**
   * The view with this id must be a FrescoImageView or a subclass. Otherwise the assignment from
   * the generic lookup throws ClassCastException, and the same holds for the
   * TxShadowRelativeLayout field below.
   */
  @NonNull
  public final FrescoImageView mIvTaskImg;

  @NonNull
  public final TxShadowRelativeLayout mLlTask;

  @NonNull
  public final LinearLayout mLlTime;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvActiveHint;

  @NonNull
  public final TextView mTvAddProportion;

  @NonNull
  public final TextView mTvAllTask;

  @NonNull
  public final TextView mTvCarveUp;

  @NonNull
  public final TextView mTvExPlain;

  @NonNull
  public final TextView mTvTaskContent;

  @NonNull
  public final TextView mTvTaskState;

  @NonNull
  public final TextView mTvTaskTitle;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTotal;

  @NonNull
  public final RelativeLayout rl;

  /**
   * The constructor takes nineteen parameters, fourteen of them TextViews. Because those share a
   * type, the call in bind must list them in this exact order, or fields would hold the wrong
   * views with no compile error.
   */
  private TxDialogFamilyCoffersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView mIvClose, @NonNull FrescoImageView mIvTaskImg,
      @NonNull TxShadowRelativeLayout mLlTask, @NonNull LinearLayout mLlTime,
      @NonNull RelativeLayout mRlContent, @NonNull TextView mTvActiveHint,
      @NonNull TextView mTvAddProportion, @NonNull TextView mTvAllTask,
      @NonNull TextView mTvCarveUp, @NonNull TextView mTvExPlain, @NonNull TextView mTvTaskContent,
      @NonNull TextView mTvTaskState, @NonNull TextView mTvTaskTitle, @NonNull TextView mTvTime,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTotal, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.iv = iv;
    this.mIvClose = mIvClose;
    this.mIvTaskImg = mIvTaskImg;
    this.mLlTask = mLlTask;
    this.mLlTime = mLlTime;
    this.mRlContent = mRlContent;
    this.mTvActiveHint = mTvActiveHint;
    this.mTvAddProportion = mTvAddProportion;
    this.mTvAllTask = mTvAllTask;
    this.mTvCarveUp = mTvCarveUp;
    this.mTvExPlain = mTvExPlain;
    this.mTvTaskContent = mTvTaskContent;
    this.mTvTaskState = mTvTaskState;
    this.mTvTaskTitle = mTvTaskTitle;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.mTvTotal = mTvTotal;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyCoffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyCoffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_family_coffers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyCoffersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Eighteen sequential lookups follow. Each assigns id before searching, so whichever lookup
    // first returns null leaves its own id for the message.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvTaskImg;
      FrescoImageView mIvTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvTaskImg == null) {
        break missingId;
      }

      id = R.id.mLlTask;
      TxShadowRelativeLayout mLlTask = ViewBindings.findChildViewById(rootView, id);
      if (mLlTask == null) {
        break missingId;
      }

      id = R.id.mLlTime;
      LinearLayout mLlTime = ViewBindings.findChildViewById(rootView, id);
      if (mLlTime == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      // From here on every lookup is a TextView. Any one missing stops bind before the later ones
      // are tried.
      id = R.id.mTvActiveHint;
      TextView mTvActiveHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvActiveHint == null) {
        break missingId;
      }

      id = R.id.mTvAddProportion;
      TextView mTvAddProportion = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddProportion == null) {
        break missingId;
      }

      id = R.id.mTvAllTask;
      TextView mTvAllTask = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllTask == null) {
        break missingId;
      }

      id = R.id.mTvCarveUp;
      TextView mTvCarveUp = ViewBindings.findChildViewById(rootView, id);
      if (mTvCarveUp == null) {
        break missingId;
      }

      id = R.id.mTvExPlain;
      TextView mTvExPlain = ViewBindings.findChildViewById(rootView, id);
      if (mTvExPlain == null) {
        break missingId;
      }

      id = R.id.mTvTaskContent;
      TextView mTvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskContent == null) {
        break missingId;
      }

      id = R.id.mTvTaskState;
      TextView mTvTaskState = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskState == null) {
        break missingId;
      }

      id = R.id.mTvTaskTitle;
      TextView mTvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskTitle == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTotal;
      TextView mTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotal == null) {
        break missingId;
      }

      // rl is checked last. If it alone is missing, all seventeen earlier views were found but
      // none is kept, because the throw discards them.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new TxDialogFamilyCoffersBinding((RelativeLayout) rootView, iv, mIvClose, mIvTaskImg,
          mLlTask, mLlTime, mRlContent, mTvActiveHint, mTvAddProportion, mTvAllTask, mTvCarveUp,
          mTvExPlain, mTvTaskContent, mTvTaskState, mTvTaskTitle, mTvTime, mTvTitle, mTvTotal, rl);
    }
    // For example, if mTvTime is the first missing view, id holds R.id.mTvTime and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
