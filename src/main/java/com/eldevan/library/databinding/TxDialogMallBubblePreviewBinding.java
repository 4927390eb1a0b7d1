/*
 * Binds R.layout.tx_dialog_mall_bubble_preview to typed fields: an ImageView, a RecyclerView, a
 * RelativeLayout and a TextView under a RelativeLayout root. Both inflate overloads end in bind.
 * bind finds the four views by id in declared order and either constructs the binding or throws a
 * NullPointerException for the first id it could not find.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;

public final class TxDialogMallBubblePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  /**
   * Only the view reference is bound; this class sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvMallName;

  private TxDialogMallBubblePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvCancel, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout mRlContent, @NonNull TextView mTvMallName) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mRecycler = mRecycler;
    this.mRlContent = mRlContent;
    this.mTvMallName = mTvMallName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogMallBubblePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMallBubblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only shapes the root's layout params, and the
    // separate addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_dialog_mall_bubble_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMallBubblePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // With mRecycler absent, id holds R.id.mRecycler at the break, and mRlContent and mTvMallName
    // are never searched.
    missingId: {
      id = R.id.mIvCancel;
      ImageView mIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancel == null) {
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

      id = R.id.mTvMallName;
      TextView mTvMallName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMallName == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new TxDialogMallBubblePreviewBinding((RelativeLayout) rootView, mIvCancel, mRecycler,
          mRlContent, mTvMallName);
    }
    // The resource name, not the int id, goes into the message so the failure names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
