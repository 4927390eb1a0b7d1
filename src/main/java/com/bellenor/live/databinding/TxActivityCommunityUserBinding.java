/*
 * Binds the tx_activity_community_user layout, a RelativeLayout root holding eight required
 * children, among them the TxAccostAnimLayout widget from the cn.yb.main package. Callers inflate
 * through either inflate overload or bind an existing view. bind resolves the children in field
 * order, stops at the first absent id and reports it in a NullPointerException. A returned
 * instance therefore always has every field non-null and pointing into the same tree as getRoot().
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.bellenor.live.R;

public final class TxActivityCommunityUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final AppCompatImageButton mIvBackFinish;

  @NonNull
  public final ImageView mIvMsg;

  @NonNull
  public final TxAccostAnimLayout mRlAccostAnim;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final AppCompatTextView mTvToolTitle;

  private TxActivityCommunityUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mFrame, @NonNull AppCompatImageButton mIvBackFinish,
      @NonNull ImageView mIvMsg, @NonNull TxAccostAnimLayout mRlAccostAnim,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvNum, @NonNull TextView mTvSend,
      @NonNull AppCompatTextView mTvToolTitle) {
    this.rootView = rootView;
    this.mFrame = mFrame;
    this.mIvBackFinish = mIvBackFinish;
    this.mIvMsg = mIvMsg;
    this.mRlAccostAnim = mRlAccostAnim;
    this.mRlHead = mRlHead;
    this.mTvNum = mTvNum;
    this.mTvSend = mTvSend;
    this.mTvToolTitle = mTvToolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to bind, not a copy. Adding it to a container moves
    // all bound children with it.
    return rootView;
  }

  @NonNull
  public static TxActivityCommunityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root keeps no parent-derived
    // layout params until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the RelativeLayout pick up matching LayoutParams even though
    // it is not attached yet. When attachToParent is true, addView then does the attaching, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.tx_activity_community_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCommunityUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as a single exit for all eight checks. A break jumps straight to
    // the throw below with id still set to the lookup that failed. For example, a layout lacking
    // mRlAccostAnim gets past mFrame, mIvBackFinish and mIvMsg, then breaks with id equal to
    // R.id.mRlAccostAnim.
    missingId: {
      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvBackFinish;
      AppCompatImageButton mIvBackFinish = ViewBindings.findChildViewById(rootView, id);
      if (mIvBackFinish == null) {
        break missingId;
      }

      id = R.id.mIvMsg;
      ImageView mIvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mIvMsg == null) {
        break missingId;
      }

      id = R.id.mRlAccostAnim;
      // The found view must really be a TxAccostAnimLayout. A view of another class under this id
      // fails the implicit cast at assignment rather than the null check.
      TxAccostAnimLayout mRlAccostAnim = ViewBindings.findChildViewById(rootView, id);
      if (mRlAccostAnim == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mTvToolTitle;
      AppCompatTextView mTvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvToolTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast happens last, so a wrong
      // root type shows up only for layouts that are otherwise complete.
      return new TxActivityCommunityUserBinding((RelativeLayout) rootView, mFrame, mIvBackFinish,
          mIvMsg, mRlAccostAnim, mRlHead, mTvNum, mTvSend, mTvToolTitle);
    }
    // Builds the readable resource name from the id left by the failed lookup so the exception
    // points at the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
