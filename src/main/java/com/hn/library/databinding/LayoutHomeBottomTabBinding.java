/*
 * Binds layout_home_bottom_tab: a RelativeLayout root with one FrescoImageView, one ImageView and
 * three TextViews, each exposed as a final field. inflate builds a detached tree, adds it to
 * parent only on request, and then calls bind. bind resolves the five IDs in declaration order and
 * returns a fully populated binding, or throws for the first ID it cannot find. Each call produces
 * an independent instance with no shared state.
 */
package com.hn.library.databinding;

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

import com.hn.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class LayoutHomeBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final ImageView mIvTab;

  @NonNull
  public final TextView mTvMsgNum;

  @NonNull
  public final TextView mTvMsgStranger;

  @NonNull
  public final TextView mTvTabName;

  /**
   * The three TextView parameters sit next to each other, so reordering them here or in the call
   * from bind would silently swap mTvMsgNum, mTvMsgStranger and mTvTabName.
   */
  private LayoutHomeBottomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvHead, @NonNull ImageView mIvTab, @NonNull TextView mTvMsgNum,
      @NonNull TextView mTvMsgStranger, @NonNull TextView mTvTabName) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mIvTab = mIvTab;
    this.mTvMsgNum = mTvMsgNum;
    this.mTvMsgStranger = mTvMsgStranger;
    this.mTvTabName = mTvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams matching parent without
    // adding it. The add happens below, and only once.
    View root = inflater.inflate(R.layout.layout_home_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched when a break fires. For example, if mIvHead and mIvTab
    // resolve but mTvMsgNum is absent, the block exits with id = R.id.mTvMsgNum, and
    // mTvMsgStranger and mTvTabName are never looked up.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvTab;
      ImageView mIvTab = ViewBindings.findChildViewById(rootView, id);
      if (mIvTab == null) {
        break missingId;
      }

      id = R.id.mTvMsgNum;
      TextView mTvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvMsgNum == null) {
        break missingId;
      }

      id = R.id.mTvMsgStranger;
      TextView mTvMsgStranger = ViewBindings.findChildViewById(rootView, id);
      if (mTvMsgStranger == null) {
        break missingId;
      }

      id = R.id.mTvTabName;
      TextView mTvTabName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTabName == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutHomeBottomTabBinding((RelativeLayout) rootView, mIvHead, mIvTab, mTvMsgNum,
          mTvMsgStranger, mTvTabName);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
