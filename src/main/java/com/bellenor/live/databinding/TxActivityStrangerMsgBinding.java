/*
 * Binds the tx_activity_stranger_msg layout, rooted in a RelativeLayout, to five typed fields: a
 * TxLoadingLayout, a LinearLayout, a TextView, a PtrClassicFrameLayout and an androidx
 * RecyclerView. Callers get an instance only through inflate or bind. bind checks every id before
 * calling the private constructor, so a returned binding always holds all five views.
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

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public final class TxActivityStrangerMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TxLoadingLayout loading;

  @NonNull
  public final LinearLayout mRlEmpty;

  @NonNull
  public final TextView mTvGoGo;

  /**
   * The field name is the camel-case form of the id ptr_refresh; every other field uses its id
   * unchanged.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private TxActivityStrangerMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TxLoadingLayout loading, @NonNull LinearLayout mRlEmpty, @NonNull TextView mTvGoGo,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.mRlEmpty = mRlEmpty;
    this.mTvGoGo = mTvGoGo;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityStrangerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityStrangerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for the root's layout params. false keeps attaching under the
    // control of attachToParent.
    View root = inflater.inflate(R.layout.tx_activity_stranger_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityStrangerMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Any null lookup breaks out, skipping the constructor and leaving id set to the view that
    // failed. The message below therefore names exactly one view: the first absent one in
    // declaration order.
    missingId: {
      id = R.id.loading;
      TxLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      LinearLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mTvGoGo;
      TextView mTvGoGo = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoGo == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new TxActivityStrangerMsgBinding((RelativeLayout) rootView, loading, mRlEmpty, mTvGoGo,
          ptrRefresh, recyclerview);
    }
    // Converts the int id to a readable resource name. For example, if loading and mRlEmpty exist
    // but mTvGoGo does not, id is R.id.mTvGoGo when execution reaches here, and the exception
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
