/*
 * Binds a task row: a RelativeLayout root holding two LinearLayouts, RelativeLayouts mRlLft and
 * mRlRight, ImageView mTaskImage, and TextViews mTvTaskMoney and mTvTaskName. inflate produces the
 * tree and always passes it to bind. bind finds six children by ID, reuses the root itself as
 * mRlItem, and throws naming the first missing ID. The instance keeps all the references, so
 * adapter code can fill the row without further lookups.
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

import com.bellenor.live.R;

public final class TxAdapterFemaleTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlContent1;

  /**
   * mRlItem refers to the same object as rootView, so changes made through it affect the row's
   * root, and getRoot returns this same view.
   */
  @NonNull
  public final RelativeLayout mRlItem;

  @NonNull
  public final RelativeLayout mRlLft;

  @NonNull
  public final RelativeLayout mRlRight;

  @NonNull
  public final ImageView mTaskImage;

  @NonNull
  public final TextView mTvTaskMoney;

  @NonNull
  public final TextView mTvTaskName;

  private TxAdapterFemaleTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLlContent, @NonNull LinearLayout mLlContent1,
      @NonNull RelativeLayout mRlItem, @NonNull RelativeLayout mRlLft,
      @NonNull RelativeLayout mRlRight, @NonNull ImageView mTaskImage,
      @NonNull TextView mTvTaskMoney, @NonNull TextView mTvTaskName) {
    this.rootView = rootView;
    this.mLlContent = mLlContent;
    this.mLlContent1 = mLlContent1;
    this.mRlItem = mRlItem;
    this.mRlLft = mRlLft;
    this.mRlRight = mRlRight;
    this.mTaskImage = mTaskImage;
    this.mTvTaskMoney = mTvTaskMoney;
    this.mTvTaskName = mTvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFemaleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFemaleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_female_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFemaleTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first absent child ends the block with id naming it. A
    // layout missing both mRlRight and mTvTaskName therefore reports mRlRight.
    missingId: {
      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlContent1;
      LinearLayout mLlContent1 = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent1 == null) {
        break missingId;
      }

      // mRlItem is taken from the root by a cast rather than looked up, so it has no ID check and
      // can never be the view named in the exception.
      RelativeLayout mRlItem = (RelativeLayout) rootView;

      id = R.id.mRlLft;
      RelativeLayout mRlLft = ViewBindings.findChildViewById(rootView, id);
      if (mRlLft == null) {
        break missingId;
      }

      id = R.id.mRlRight;
      RelativeLayout mRlRight = ViewBindings.findChildViewById(rootView, id);
      if (mRlRight == null) {
        break missingId;
      }

      id = R.id.mTaskImage;
      ImageView mTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (mTaskImage == null) {
        break missingId;
      }

      id = R.id.mTvTaskMoney;
      TextView mTvTaskMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskMoney == null) {
        break missingId;
      }

      id = R.id.mTvTaskName;
      TextView mTvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskName == null) {
        break missingId;
      }

      // For any root type other than RelativeLayout, the earlier cast for mRlItem would already
      // have thrown ClassCastException before the remaining lookups ran.
      return new TxAdapterFemaleTaskBinding((RelativeLayout) rootView, mLlContent, mLlContent1,
          mRlItem, mRlLft, mRlRight, mTaskImage, mTvTaskMoney, mTvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
