/*
 * Binds tx_dialog_recharge_first, a RelativeLayout root with eleven required descendants: two
 * layouts, a FrameLayout, two RecyclerViews, three ImageViews and three TextViews. Callers inflate
 * it, optionally into a parent, and receive a holder whose final fields are all non-null. This
 * holds because bind checks every id in declaration order and throws on the first gap. Field types
 * follow the code rather than the names: mTvSure is an ImageView, so only ImageView methods are
 * available on it.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class TxDialogRechargeFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lltype;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecyclerContent;

  @NonNull
  public final RecyclerView mRecyclerTab;

  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final TextView mTvRechargeName;

  /**
   * This field is declared and looked up as an ImageView, so text methods cannot be called on it.
   */
  @NonNull
  public final ImageView mTvSure;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The eleven arguments follow the lookup order in bind. Keeping the constructor private keeps
   * construction behind those checks.
   */
  private TxDialogRechargeFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lltype, @NonNull FrameLayout mFrame, @NonNull ImageView mIvAnim,
      @NonNull ImageView mIvClose, @NonNull RecyclerView mRecyclerContent,
      @NonNull RecyclerView mRecyclerTab, @NonNull RelativeLayout mRl,
      @NonNull TextView mTvRechargeName, @NonNull ImageView mTvSure, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.lltype = lltype;
    this.mFrame = mFrame;
    this.mIvAnim = mIvAnim;
    this.mIvClose = mIvClose;
    this.mRecyclerContent = mRecyclerContent;
    this.mRecyclerTab = mRecyclerTab;
    this.mRl = mRl;
    this.mTvRechargeName = mTvRechargeName;
    this.mTvSure = mTvSure;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRechargeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container. The caller has to add
    // getRoot to a window or view on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRechargeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the result is always this layout's root, which both the optional
    // addView below and bind depend on.
    View root = inflater.inflate(R.layout.tx_dialog_recharge_first, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRechargeFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lltype;
      LinearLayout lltype = ViewBindings.findChildViewById(rootView, id);
      if (lltype == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerContent;
      RecyclerView mRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerTab;
      RecyclerView mRecyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTab == null) {
        break missingId;
      }

      id = R.id.mRl;
      RelativeLayout mRl = ViewBindings.findChildViewById(rootView, id);
      if (mRl == null) {
        break missingId;
      }

      id = R.id.mTvRechargeName;
      TextView mTvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRechargeName == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      // The view with this id must be an ImageView. If it is another class, the assignment's
      // implicit cast throws ClassCastException rather than reaching the missing-id path.
      ImageView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      // This is the last check, so reaching the constructor means none of the eleven lookups
      // returned null.
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new TxDialogRechargeFirstBinding((RelativeLayout) rootView, lltype, mFrame, mIvAnim,
          mIvClose, mRecyclerContent, mRecyclerTab, mRl, mTvRechargeName, mTvSure, tv1, tv2);
    }
    // For example, if every child exists except tv1 and tv2, id is R.id.tv1 here because tv1 is
    // checked first. Only tv1 is named, even though tv2 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
