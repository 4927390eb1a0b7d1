/*
 * Binds the views of the tx_activity_search layout to typed final fields. Both inflate overloads
 * end in bind, which can also be called on a view tree inflated elsewhere. bind looks up the seven
 * child IDs in a fixed order and either returns a complete instance or throws. Because of that, no
 * instance ever holds a null view.
 */
package com.bellenor.live.databinding;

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

import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxEditText mEtSearch;

  @NonNull
  public final RecyclerView mFlowTag;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlHistory;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvFind;

  /**
   * Private, so bind is the only route to an instance and every field arrives non-null.
   */
  private TxActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TxEditText mEtSearch,
      @NonNull RecyclerView mFlowTag, @NonNull ImageView mIvDelete, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout mRlHistory, @NonNull TextView mTvCancel, @NonNull TextView mTvFind) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mFlowTag = mFlowTag;
    this.mIvDelete = mIvDelete;
    this.mRecycler = mRecycler;
    this.mRlHistory = mRlHistory;
    this.mTvCancel = mTvCancel;
    this.mTvFind = mTvFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's XML layout params are not resolved against a
    // container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if given, still supplies layout params
    // for the root, and the addView below does the attaching, so the layout root itself is what
    // gets bound and returned.
    View root = inflater.inflate(R.layout.tx_activity_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. If mIvDelete is absent, for example, the remaining four lookups are skipped
    // and the error names mIvDelete.
    missingId: {
      id = R.id.mEtSearch;
      TxEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mFlowTag;
      RecyclerView mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlHistory;
      RelativeLayout mRlHistory = ViewBindings.findChildViewById(rootView, id);
      if (mRlHistory == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvFind;
      TextView mTvFind = ViewBindings.findChildViewById(rootView, id);
      if (mTvFind == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type fails with
      // ClassCastException, not with the missing-view error.
      return new TxActivitySearchBinding((LinearLayout) rootView, mEtSearch, mFlowTag, mIvDelete,
          mRecycler, mRlHistory, mTvCancel, mTvFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
