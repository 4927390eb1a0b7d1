/*
 * Binds the views of the tx_activity_user_home_album layout: a SuperTextView hint, a RecyclerView,
 * and add and delete text views under a RelativeLayout root. inflate creates the tree and hands
 * its root to bind. bind resolves the four children by ID in order and returns the binding only
 * when all of them exist; otherwise it throws with the first missing ID.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.bellenor.live.R;

public final class TxActivityUserHomeAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView hint;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TxSkinCenterTextView mTvDelete;

  private TxActivityUserHomeAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView hint, @NonNull RecyclerView mRecycler, @NonNull TextView mTvAdd,
      @NonNull TxSkinCenterTextView mTvDelete) {
    this.rootView = rootView;
    this.hint = hint;
    this.mRecycler = mRecycler;
    this.mTvAdd = mTvAdd;
    this.mTvDelete = mTvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityUserHomeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityUserHomeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added to
    // parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_user_home_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityUserHomeAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the view that could
    // not be found. For example, if mTvAdd is absent, hint and mRecycler have already passed and
    // id equals R.id.mTvAdd.
    missingId: {
      id = R.id.hint;
      SuperTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TxSkinCenterTextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a layout with a different root type
      // fails here with a ClassCastException.
      return new TxActivityUserHomeAlbumBinding((RelativeLayout) rootView, hint, mRecycler, mTvAdd,
          mTvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
