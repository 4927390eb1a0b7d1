/*
 * Binds the tx_activity_search_family layout to typed fields: a LinearLayout root with a search
 * field, a RecyclerView, a delete icon, a history container and a cancel label. Callers inflate
 * through either overload or call bind on a tree they already have. bind resolves the five IDs in
 * order and throws on the first one missing, so each field of a returned binding is non-null.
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
import com.hn.library.view.text.TxEditText;

public final class TxActivitySearchFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's TxEditText, so its own methods can be called without a cast.
   */
  @NonNull
  public final TxEditText mEtSearch;

  /**
   * Bound as a RecyclerView; it lays out nothing until the caller sets a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView mFlowTag;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final RelativeLayout mRlHistory;

  @NonNull
  public final TextView mTvCancel;

  private TxActivitySearchFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull TxEditText mEtSearch, @NonNull RecyclerView mFlowTag, @NonNull ImageView mIvDelete,
      @NonNull RelativeLayout mRlHistory, @NonNull TextView mTvCancel) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mFlowTag = mFlowTag;
    this.mIvDelete = mIvDelete;
    this.mRlHistory = mRlHistory;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivitySearchFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivitySearchFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.tx_activity_search_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivitySearchFamilyBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new TxActivitySearchFamilyBinding((LinearLayout) rootView, mEtSearch, mFlowTag,
          mIvDelete, mRlHistory, mTvCancel);
    }
    // Reports the resource name of the first missing view, checked in order from mEtSearch through
    // mTvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
