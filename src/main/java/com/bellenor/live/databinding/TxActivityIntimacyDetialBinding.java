/*
 * Binds the eleven required children of R.layout.tx_activity_intimacy_detial under a
 * RelativeLayout root. The inflate methods create the tree and hand it to bind. bind looks each id
 * up in turn and throws naming the first absent one; otherwise it passes every reference to the
 * private constructor. The binding holds only these final references and no other state, so
 * calling bind again on the same root yields an equivalent binding.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityIntimacyDetialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id matches; mViewTop is the same.
   */
  @NonNull
  public final View mEmptyCanClick;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Typed LinearLayout, so the view with this id must be a LinearLayout or subclass, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout mRlIntimacyDetial;

  @NonNull
  public final TextView mTvEmptyView;

  @NonNull
  public final TextView mTvIntimacy;

  @NonNull
  public final TextView mTvIntimacyLabel;

  @NonNull
  public final TextView mTvIntimacyNum;

  @NonNull
  public final TextView mTvNetWorkError;

  @NonNull
  public final TextView mTvOpenDetail;

  @NonNull
  public final TextView mTvUpGradle;

  @NonNull
  public final View mViewTop;

  /**
   * Stores the references without checks, because bind guarantees none is null.
   */
  private TxActivityIntimacyDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull View mEmptyCanClick, @NonNull RecyclerView mRecycler,
      @NonNull LinearLayout mRlIntimacyDetial, @NonNull TextView mTvEmptyView,
      @NonNull TextView mTvIntimacy, @NonNull TextView mTvIntimacyLabel,
      @NonNull TextView mTvIntimacyNum, @NonNull TextView mTvNetWorkError,
      @NonNull TextView mTvOpenDetail, @NonNull TextView mTvUpGradle, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mEmptyCanClick = mEmptyCanClick;
    this.mRecycler = mRecycler;
    this.mRlIntimacyDetial = mRlIntimacyDetial;
    this.mTvEmptyView = mTvEmptyView;
    this.mTvIntimacy = mTvIntimacy;
    this.mTvIntimacyLabel = mTvIntimacyLabel;
    this.mTvIntimacyNum = mTvIntimacyNum;
    this.mTvNetWorkError = mTvNetWorkError;
    this.mTvOpenDetail = mTvOpenDetail;
    this.mTvUpGradle = mTvUpGradle;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind was given, which is the layout's own top view and never the parent
    // passed to inflate.
    return rootView;
  }

  @NonNull
  public static TxActivityIntimacyDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityIntimacyDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.tx_activity_intimacy_detial, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityIntimacyDetialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order. For example, if mEmptyCanClick is present but mRecycler
      // and mViewTop are missing, id is R.id.mRecycler when the block is left.
      id = R.id.mEmptyCanClick;
      View mEmptyCanClick = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyCanClick == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlIntimacyDetial;
      LinearLayout mRlIntimacyDetial = ViewBindings.findChildViewById(rootView, id);
      if (mRlIntimacyDetial == null) {
        break missingId;
      }

      id = R.id.mTvEmptyView;
      TextView mTvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmptyView == null) {
        break missingId;
      }

      id = R.id.mTvIntimacy;
      TextView mTvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacy == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyLabel;
      TextView mTvIntimacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyLabel == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyNum;
      TextView mTvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyNum == null) {
        break missingId;
      }

      id = R.id.mTvNetWorkError;
      TextView mTvNetWorkError = ViewBindings.findChildViewById(rootView, id);
      if (mTvNetWorkError == null) {
        break missingId;
      }

      id = R.id.mTvOpenDetail;
      TextView mTvOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpenDetail == null) {
        break missingId;
      }

      id = R.id.mTvUpGradle;
      TextView mTvUpGradle = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpGradle == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The RelativeLayout cast can still throw if
      // the root has another type.
      return new TxActivityIntimacyDetialBinding((RelativeLayout) rootView, mEmptyCanClick,
          mRecycler, mRlIntimacyDetial, mTvEmptyView, mTvIntimacy, mTvIntimacyLabel, mTvIntimacyNum,
          mTvNetWorkError, mTvOpenDetail, mTvUpGradle, mViewTop);
    }
    // Converts the failing id to its resource name for the message; this path never returns a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
