/*
 * Binds the tx_activity_private_setting layout, whose root is a TxLoadingLayout, to typed fields
 * for five ImageViews, three RelativeLayouts and two TextViews. inflate creates the tree and calls
 * bind. bind casts the root and looks up the ten children in declaration order. It constructs the
 * binding only when every child is found; otherwise it throws with the name of the first missing
 * id. The root is exposed twice, through getRoot and mHnLoadingLayout, so both point at the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

public final class TxActivityPrivateSettingBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * Same object as rootView; it is set from the root cast in bind rather than found by id.
   */
  @NonNull
  public final TxLoadingLayout mHnLoadingLayout;

  @NonNull
  public final ImageView mIvGiftSet;

  @NonNull
  public final ImageView mIvGuardSet;

  @NonNull
  public final ImageView mIvLevelSet;

  @NonNull
  public final ImageView mIvNearSet;

  @NonNull
  public final ImageView mIvRankSet;

  @NonNull
  public final RelativeLayout mRlGuard;

  @NonNull
  public final RelativeLayout mRlHindInRank;

  @NonNull
  public final RelativeLayout mRlLeavl;

  @NonNull
  public final TextView mTvHideRank;

  @NonNull
  public final TextView tv1;

  private TxActivityPrivateSettingBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mHnLoadingLayout, @NonNull ImageView mIvGiftSet,
      @NonNull ImageView mIvGuardSet, @NonNull ImageView mIvLevelSet,
      @NonNull ImageView mIvNearSet, @NonNull ImageView mIvRankSet,
      @NonNull RelativeLayout mRlGuard, @NonNull RelativeLayout mRlHindInRank,
      @NonNull RelativeLayout mRlLeavl, @NonNull TextView mTvHideRank, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mIvGiftSet = mIvGiftSet;
    this.mIvGuardSet = mIvGuardSet;
    this.mIvLevelSet = mIvLevelSet;
    this.mIvNearSet = mIvNearSet;
    this.mIvRankSet = mIvRankSet;
    this.mRlGuard = mRlGuard;
    this.mRlHindInRank = mRlHindInRank;
    this.mRlLeavl = mRlLeavl;
    this.mTvHideRank = mTvHideRank;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the parent only supplies layout parameters. Attaching
    // happens next, which throws at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.tx_activity_private_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityPrivateSettingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when all the children exist.
    TxLoadingLayout mHnLoadingLayout = (TxLoadingLayout) rootView;

    // Tracks the id being looked up; a break out of the labeled block leaves it at the first id
    // that was missing.
    int id;
    missingId: {
      id = R.id.mIvGiftSet;
      ImageView mIvGiftSet = ViewBindings.findChildViewById(rootView, id);
      if (mIvGiftSet == null) {
        break missingId;
      }

      id = R.id.mIvGuardSet;
      ImageView mIvGuardSet = ViewBindings.findChildViewById(rootView, id);
      if (mIvGuardSet == null) {
        break missingId;
      }

      id = R.id.mIvLevelSet;
      ImageView mIvLevelSet = ViewBindings.findChildViewById(rootView, id);
      if (mIvLevelSet == null) {
        break missingId;
      }

      id = R.id.mIvNearSet;
      ImageView mIvNearSet = ViewBindings.findChildViewById(rootView, id);
      if (mIvNearSet == null) {
        break missingId;
      }

      id = R.id.mIvRankSet;
      ImageView mIvRankSet = ViewBindings.findChildViewById(rootView, id);
      if (mIvRankSet == null) {
        break missingId;
      }

      id = R.id.mRlGuard;
      RelativeLayout mRlGuard = ViewBindings.findChildViewById(rootView, id);
      if (mRlGuard == null) {
        break missingId;
      }

      id = R.id.mRlHindInRank;
      RelativeLayout mRlHindInRank = ViewBindings.findChildViewById(rootView, id);
      if (mRlHindInRank == null) {
        break missingId;
      }

      id = R.id.mRlLeavl;
      RelativeLayout mRlLeavl = ViewBindings.findChildViewById(rootView, id);
      if (mRlLeavl == null) {
        break missingId;
      }

      id = R.id.mTvHideRank;
      TextView mTvHideRank = ViewBindings.findChildViewById(rootView, id);
      if (mTvHideRank == null) {
        break missingId;
      }

      // Example: if every view up to mTvHideRank is found but tv1 is missing, id is R.id.tv1 at
      // the break. The exception names that id, and nothing is constructed.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as mHnLoadingLayout.
      return new TxActivityPrivateSettingBinding(mHnLoadingLayout, mHnLoadingLayout,
          mIvGiftSet, mIvGuardSet, mIvLevelSet, mIvNearSet, mIvRankSet, mRlGuard, mRlHindInRank,
          mRlLeavl, mTvHideRank, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
