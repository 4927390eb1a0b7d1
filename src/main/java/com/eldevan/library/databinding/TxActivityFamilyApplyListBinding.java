/*
 * View binding for the family apply-list screen: inflate builds the layout, then bind finds each
 * required child by id and passes them to a private constructor. The result holds fixed references
 * to the root RelativeLayout and its thirteen named children, so callers reach views without
 * repeated lookups. bind fails fast with the resource name of the first child it cannot find.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * Instances are made only through bind, so every public field is non-null once construction
 * succeeds.
 */
public final class TxActivityFamilyApplyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final LinearLayout mLlAllDo;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final TxLoadingLayout mLoadLayout;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final TextView mTvAllDo;

  @NonNull
  public final TextView mTvAllIgnore;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvPass;

  @NonNull
  public final TextView mTvRefuse;

  /**
   * Private so the lookups and checks in bind cannot be skipped.
   */
  private TxActivityFamilyApplyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBack,
      @NonNull LinearLayout mLlAllDo, @NonNull LinearLayout mLlContent,
      @NonNull LinearLayout mLlTop, @NonNull TxLoadingLayout mLoadLayout,
      @NonNull RecyclerView mRecycler, @NonNull PtrClassicFrameLayout mRefresh,
      @NonNull RelativeLayout mRlTop, @NonNull TextView mTvAllDo, @NonNull TextView mTvAllIgnore,
      @NonNull TextView mTvCancel, @NonNull TextView mTvPass, @NonNull TextView mTvRefuse) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mLlAllDo = mLlAllDo;
    this.mLlContent = mLlContent;
    this.mLlTop = mLlTop;
    this.mLoadLayout = mLoadLayout;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.mRlTop = mRlTop;
    this.mTvAllDo = mTvAllDo;
    this.mTvAllIgnore = mTvAllIgnore;
    this.mTvCancel = mTvCancel;
    this.mTvPass = mTvPass;
    this.mTvRefuse = mTvRefuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated top-level layout, which callers pass to setContentView or add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static TxActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.tx_activity_family_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityFamilyApplyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.mIvBack;
      // findChildViewById searches beneath rootView, not rootView itself.
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mLlAllDo;
      LinearLayout mLlAllDo = ViewBindings.findChildViewById(rootView, id);
      if (mLlAllDo == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = ViewBindings.findChildViewById(rootView, id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mLoadLayout;
      TxLoadingLayout mLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTvAllDo;
      TextView mTvAllDo = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllDo == null) {
        break missingId;
      }

      id = R.id.mTvAllIgnore;
      TextView mTvAllIgnore = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllIgnore == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvPass;
      TextView mTvPass = ViewBindings.findChildViewById(rootView, id);
      if (mTvPass == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TxActivityFamilyApplyListBinding((RelativeLayout) rootView, mIvBack, mLlAllDo,
          mLlContent, mLlTop, mLoadLayout, mRecycler, mRefresh, mRlTop, mTvAllDo, mTvAllIgnore,
          mTvCancel, mTvPass, mTvRefuse);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required child always ends here, not with a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
