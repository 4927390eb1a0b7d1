/*
 * Binds the tx_dapter_lucky_list_item layout: avatar image, reward image, a nested RecyclerView,
 * an inner RelativeLayout and two texts. Callers obtain an instance from inflate or bind, and bind
 * is the only path that builds one. Six children are resolved in a fixed order, and the first
 * missing one aborts binding with its resource name. The root is exposed only through getRoot, not
 * as a named field.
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

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

/**
 * Unlike some sibling bindings, no field here aliases the root; every public field is a distinct
 * descendant view.
 */
public final class TxDapterLuckyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvReward;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlOrder;

  @NonNull
  public final TextView mTvRewardList;

  @NonNull
  public final TextView mTvUserName;

  private TxDapterLuckyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvReward,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRlOrder,
      @NonNull TextView mTvRewardList, @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvReward = mIvReward;
    this.mRecycler = mRecycler;
    this.mRlOrder = mRlOrder;
    this.mTvRewardList = mTvRewardList;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDapterLuckyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is returned unattached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDapterLuckyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.tx_dapter_lucky_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDapterLuckyListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Checks follow the order mIvImg, mIvReward, mRecycler, mRlOrder, mTvRewardList,
      // mTvUserName. If mIvReward and mTvUserName are both absent, only mIvReward is reported.
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvReward;
      ImageView mIvReward = ViewBindings.findChildViewById(rootView, id);
      if (mIvReward == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlOrder;
      // mRlOrder is searched for below the root, so it is a separate RelativeLayout inside the
      // tree, not the root itself.
      RelativeLayout mRlOrder = ViewBindings.findChildViewById(rootView, id);
      if (mRlOrder == null) {
        break missingId;
      }

      id = R.id.mTvRewardList;
      TextView mTvRewardList = ViewBindings.findChildViewById(rootView, id);
      if (mTvRewardList == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast needs the layout's root to be a
      // RelativeLayout.
      return new TxDapterLuckyListItemBinding((RelativeLayout) rootView, mIvImg, mIvReward,
          mRecycler, mRlOrder, mTvRewardList, mTvUserName);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
