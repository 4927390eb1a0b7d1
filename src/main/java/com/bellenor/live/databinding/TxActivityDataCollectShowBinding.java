/*
 * Binds the tx_activity_data_collect_show layout, a TxLoadingLayout root containing a RecyclerView
 * and one TextView. The root is cast once and stored both as the root and as mLoading. bind then
 * requires the two children, in field order, and throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

public final class TxActivityDataCollectShowBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvContent;

  private TxActivityDataCollectShowBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mLoading, @NonNull RecyclerView mRecycler,
      @NonNull TextView mTvContent) {
    // rootView and mLoading receive the same object from bind, so the assignments give two names
    // for one view.
    this.rootView = rootView;
    this.mLoading = mLoading;
    this.mRecycler = mRecycler;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityDataCollectShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityDataCollectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params. It is added to the
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_data_collect_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityDataCollectShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast is the first step inside the block. A root of any other type throws a
      // ClassCastException before either child is searched for.
      TxLoadingLayout rootView1 = (TxLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // Reached only when mRecycler was found. If mTvContent alone is missing, the break leaves id
      // set to R.id.mTvContent.
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // Every argument here has passed its null check, and rootView1 fills both the root and the
      // mLoading slot.
      return new TxActivityDataCollectShowBinding(rootView1, rootView1, mRecycler, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
