/*
 * Binds the level-upgrade layout, whose LinearLayout root also serves as mLlContent, alongside
 * three images, a bottom LinearLayout and two TextViews. inflate produces the tree and hands it to
 * bind. bind looks up each child in turn, exits through the labelled block on the first absent id
 * and otherwise builds the instance. getRoot and mLlContent return the same object.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityLevelUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final ImageView mIvLvType;

  @NonNull
  public final ImageView mIvLvTypeLv;

  @NonNull
  public final LinearLayout mLLBottom;

  /**
   * Same object as rootView; nothing separate is looked up for it.
   */
  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvLv;

  private TxActivityLevelUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvAnim,
      @NonNull ImageView mIvLvType, @NonNull ImageView mIvLvTypeLv,
      @NonNull LinearLayout mLLBottom, @NonNull LinearLayout mLlContent, @NonNull TextView mTvHint,
      @NonNull TextView mTvLv) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mIvLvType = mIvLvType;
    this.mIvLvTypeLv = mIvLvTypeLv;
    this.mLLBottom = mLLBottom;
    this.mLlContent = mLlContent;
    this.mTvHint = mTvHint;
    this.mTvLv = mTvLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. The root is added to it
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.tx_activity_level_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityLevelUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are checked in the order mIvAnim, mIvLvType, mIvLvTypeLv, mLLBottom, mTvHint, mTvLv, and
    // the first missing one is left in id.
    missingId: {
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mIvLvType;
      ImageView mIvLvType = ViewBindings.findChildViewById(rootView, id);
      if (mIvLvType == null) {
        break missingId;
      }

      id = R.id.mIvLvTypeLv;
      ImageView mIvLvTypeLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvLvTypeLv == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      // The root itself fills this role, so it is cast instead of searched for and id is not
      // updated. A failure at mTvHint still reports mTvHint, because that step sets id first.
      LinearLayout mLlContent = (LinearLayout) rootView;

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvLv;
      TextView mTvLv = ViewBindings.findChildViewById(rootView, id);
      if (mTvLv == null) {
        break missingId;
      }

      return new TxActivityLevelUpgradeBinding((LinearLayout) rootView, mIvAnim, mIvLvType,
          mIvLvTypeLv, mLLBottom, mLlContent, mTvHint, mTvLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
