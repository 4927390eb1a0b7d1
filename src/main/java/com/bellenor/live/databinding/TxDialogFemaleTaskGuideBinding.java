/*
 * Holds typed references into a dialog layout rooted at a RelativeLayout, with eleven required
 * views including a RecyclerView and a SuperTextView from a library. Both inflate overloads create
 * the view tree and delegate to bind, which can also wrap a tree inflated elsewhere. bind resolves
 * ids in field order and constructs the object only after every one is present. The first absent
 * id is reported in a NullPointerException.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxDialogFemaleTaskGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvLight;

  @NonNull
  public final ImageView mIvTaskProgress;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlContentRecycler;

  @NonNull
  public final TextView mTvCurrentReward;

  /**
   * The view under this id must be a SuperTextView or a subclass. A plain TextView there would
   * fail in bind with ClassCastException, not with a missing-view error.
   */
  @NonNull
  public final SuperTextView mTvFullWithdraw;

  @NonNull
  public final TextView mTvReply;

  @NonNull
  public final TextView mTvTaskCurrent;

  @NonNull
  public final TextView mTvTaskReward;

  private TxDialogFemaleTaskGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvLight, @NonNull ImageView mIvTaskProgress,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRlContent,
      @NonNull RelativeLayout mRlContentRecycler, @NonNull TextView mTvCurrentReward,
      @NonNull SuperTextView mTvFullWithdraw, @NonNull TextView mTvReply,
      @NonNull TextView mTvTaskCurrent, @NonNull TextView mTvTaskReward) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvLight = mIvLight;
    this.mIvTaskProgress = mIvTaskProgress;
    this.mRecycler = mRecycler;
    this.mRlContent = mRlContent;
    this.mRlContentRecycler = mRlContentRecycler;
    this.mTvCurrentReward = mTvCurrentReward;
    this.mTvFullWithdraw = mTvFullWithdraw;
    this.mTvReply = mTvReply;
    this.mTvTaskCurrent = mTvTaskCurrent;
    this.mTvTaskReward = mTvTaskReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFemaleTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFemaleTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.tx_dialog_female_task_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFemaleTaskGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // If mRecycler is missing, the first three lookups succeed, id holds the mRecycler id, and the
    // last seven never run.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvLight;
      ImageView mIvLight = ViewBindings.findChildViewById(rootView, id);
      if (mIvLight == null) {
        break missingId;
      }

      id = R.id.mIvTaskProgress;
      ImageView mIvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (mIvTaskProgress == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mRlContentRecycler;
      RelativeLayout mRlContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRlContentRecycler == null) {
        break missingId;
      }

      id = R.id.mTvCurrentReward;
      TextView mTvCurrentReward = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentReward == null) {
        break missingId;
      }

      id = R.id.mTvFullWithdraw;
      SuperTextView mTvFullWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (mTvFullWithdraw == null) {
        break missingId;
      }

      id = R.id.mTvReply;
      TextView mTvReply = ViewBindings.findChildViewById(rootView, id);
      if (mTvReply == null) {
        break missingId;
      }

      id = R.id.mTvTaskCurrent;
      TextView mTvTaskCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskCurrent == null) {
        break missingId;
      }

      id = R.id.mTvTaskReward;
      TextView mTvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskReward == null) {
        break missingId;
      }

      // The root cast is checked only now, after all children were found. A layout whose root is
      // not a RelativeLayout throws ClassCastException here.
      return new TxDialogFemaleTaskGuideBinding((RelativeLayout) rootView, mIvClose, mIvLight,
          mIvTaskProgress, mRecycler, mRlContent, mRlContentRecycler, mTvCurrentReward,
          mTvFullWithdraw, mTvReply, mTvTaskCurrent, mTvTaskReward);
    }
    // getResourceName expands the numeric id into its resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
