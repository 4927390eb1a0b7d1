/*
 * Binds the tx_activity_mine_member layout to final typed fields: a LinearLayout root with a
 * CheckBox, three ImageViews, an androidx RecyclerView and six TextViews. Either inflate overload
 * inflates the layout and calls bind, which can also wrap a root inflated elsewhere. bind resolves
 * the eleven children in field order and builds the binding only when all exist. The first absent
 * id ends binding with an exception naming it, so later ids are not checked.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityMineMemberBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mCbRule;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvStateBig;

  @NonNull
  public final ImageView mIvStateSmall;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvButton;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvQuesion;

  @NonNull
  public final TextView mTvRule;

  /**
   * Called only from bind, after every view is confirmed non-null, so the fields need no further
   * checks.
   */
  private TxActivityMineMemberBinding(@NonNull LinearLayout rootView, @NonNull CheckBox mCbRule,
      @NonNull ImageView mIvHead, @NonNull ImageView mIvStateBig, @NonNull ImageView mIvStateSmall,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvButton, @NonNull TextView mTvContent,
      @NonNull TextView mTvEmpty, @NonNull TextView mTvName, @NonNull TextView mTvQuesion,
      @NonNull TextView mTvRule) {
    this.rootView = rootView;
    this.mCbRule = mCbRule;
    this.mIvHead = mIvHead;
    this.mIvStateBig = mIvStateBig;
    this.mIvStateSmall = mIvStateSmall;
    this.mRecycler = mRecycler;
    this.mTvButton = mTvButton;
    this.mTvContent = mTvContent;
    this.mTvEmpty = mTvEmpty;
    this.mTvName = mTvName;
    this.mTvQuesion = mTvQuesion;
    this.mTvRule = mTvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityMineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityMineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. Attaching
    // separately below keeps root as the layout's own root for bind. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.tx_activity_mine_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityMineMemberBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each id is stored before its lookup, so a null result breaks out of this labelled block with
    // id naming the missing view. For example, a missing mTvEmpty stops the search before mTvName,
    // mTvQuesion and mTvRule.
    missingId: {
      id = R.id.mCbRule;
      CheckBox mCbRule = ViewBindings.findChildViewById(rootView, id);
      if (mCbRule == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvStateBig;
      ImageView mIvStateBig = ViewBindings.findChildViewById(rootView, id);
      if (mIvStateBig == null) {
        break missingId;
      }

      id = R.id.mIvStateSmall;
      ImageView mIvStateSmall = ViewBindings.findChildViewById(rootView, id);
      if (mIvStateSmall == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // The declared type drives the inferred cast in findChildViewById, so a view with this id
      // that is not a RecyclerView fails with ClassCastException instead of breaking.
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvButton;
      TextView mTvButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvButton == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvQuesion;
      TextView mTvQuesion = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuesion == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView mTvRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvRule == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another type.
      return new TxActivityMineMemberBinding((LinearLayout) rootView, mCbRule, mIvHead, mIvStateBig,
          mIvStateSmall, mRecycler, mTvButton, mTvContent, mTvEmpty, mTvName, mTvQuesion, mTvRule);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
