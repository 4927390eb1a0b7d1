/*
 * Holds typed references into a dialog layout rooted at a RelativeLayout, with ten required child
 * views mixing images, text and LinearLayout containers. inflate builds the tree without
 * attaching, optionally adds it to parent, and delegates to bind. bind walks the ids in field
 * order and constructs only when all ten were found, so no partly filled instance can exist. The
 * fields are final and refer to that one view tree for the binding's lifetime.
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

public final class TxDialogFamilyRobAirDropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvGiftIcon;

  @NonNull
  public final RelativeLayout mRlContent;

  /**
   * Although it shares a name with a RelativeLayout field in another binding here, this one must
   * be a LinearLayout. A view of another class under this id fails the lookup's assignment with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout mRlEmpty;

  @NonNull
  public final LinearLayout mRlRobResult;

  @NonNull
  public final TextView mTvAirDrop;

  @NonNull
  public final TextView mTvKnow;

  @NonNull
  public final TextView mTvReward;

  @NonNull
  public final TextView mTvRobEmpty;

  @NonNull
  public final TextView mTvRobResult;

  private TxDialogFamilyRobAirDropBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvGiftIcon,
      @NonNull RelativeLayout mRlContent, @NonNull LinearLayout mRlEmpty,
      @NonNull LinearLayout mRlRobResult, @NonNull TextView mTvAirDrop, @NonNull TextView mTvKnow,
      @NonNull TextView mTvReward, @NonNull TextView mTvRobEmpty, @NonNull TextView mTvRobResult) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvGiftIcon = mIvGiftIcon;
    this.mRlContent = mRlContent;
    this.mRlEmpty = mRlEmpty;
    this.mRlRobResult = mRlRobResult;
    this.mTvAirDrop = mTvAirDrop;
    this.mTvKnow = mTvKnow;
    this.mTvReward = mTvReward;
    this.mTvRobEmpty = mTvRobEmpty;
    this.mTvRobResult = mTvRobResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyRobAirDropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyRobAirDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tx_dialog_family_rob_air_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyRobAirDropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in order. A layout lacking mTvKnow, for instance, passes the first six
    // checks and breaks at the seventh with id holding the mTvKnow id; the last three are skipped.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvGiftIcon;
      ImageView mIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvGiftIcon == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      LinearLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mRlRobResult;
      LinearLayout mRlRobResult = ViewBindings.findChildViewById(rootView, id);
      if (mRlRobResult == null) {
        break missingId;
      }

      id = R.id.mTvAirDrop;
      TextView mTvAirDrop = ViewBindings.findChildViewById(rootView, id);
      if (mTvAirDrop == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      TextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      id = R.id.mTvReward;
      TextView mTvReward = ViewBindings.findChildViewById(rootView, id);
      if (mTvReward == null) {
        break missingId;
      }

      id = R.id.mTvRobEmpty;
      TextView mTvRobEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvRobEmpty == null) {
        break missingId;
      }

      id = R.id.mTvRobResult;
      TextView mTvRobResult = ViewBindings.findChildViewById(rootView, id);
      if (mTvRobResult == null) {
        break missingId;
      }

      return new TxDialogFamilyRobAirDropBinding((RelativeLayout) rootView, mIvClose, mIvGiftIcon,
          mRlContent, mRlEmpty, mRlRobResult, mTvAirDrop, mTvKnow, mTvReward, mTvRobEmpty,
          mTvRobResult);
    }
    // Only reached through a break. The resource name of the remaining id forms the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
