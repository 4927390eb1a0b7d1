/*
 * Binds the tx_activity_data_collect layout, whose root is a TxLoadingLayout holding one
 * RecyclerView. The root is exposed both through getRoot() and as mLoading. bind needs only the
 * recycler to exist and throws a NullPointerException naming its id otherwise.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

public final class TxActivityDataCollectBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final RecyclerView mRecycler;

  private TxActivityDataCollectBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mLoading, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mLoading = mLoading;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityDataCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityDataCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_data_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityDataCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast up front instead of being searched for, because the loading layout is the
    // root itself rather than a child. If the layout's root is another type, this fails with a
    // ClassCastException before any lookup.
    TxLoadingLayout rootView1 = (TxLoadingLayout) rootView;

    id = R.id.mRecycler;
    RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, the check throws directly instead of breaking out of a labeled
    // block.
    if (mRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView1 fills both the root and mLoading slots, so getRoot() and mLoading are the same
    // object. Changing the loading state therefore changes the whole screen's root.
    return new TxActivityDataCollectBinding(rootView1, rootView1, mRecycler);
  }
}
