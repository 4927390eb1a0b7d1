/*
 * Binds the views of layout tx_fragment_mine_guard_me to typed fields, so callers reach them
 * without repeated lookups. A caller either calls inflate, which builds the view tree and hands it
 * to bind, or calls bind on a tree it already has. bind finds every required child and throws
 * before any instance exists if one is absent. The root is a TxLoadingLayout and is exposed twice,
 * through getRoot() and through loading.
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
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public final class TxFragmentMineGuardMeBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final TxLoadingLayout loading;

  @NonNull
  public final TextView mTvSetting;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv;

  private TxFragmentMineGuardMeBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout loading, @NonNull TextView mTvSetting,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.loading = loading;
    this.mTvSetting = mTvSetting;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMineGuardMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMineGuardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent's layout params without attaching.
    // Attaching happens below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.tx_fragment_mine_guard_me, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMineGuardMeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below.
    int id;
    // id is set before each lookup. After a break it therefore names the child that was missing:
    // with mTvSetting present but ptr_refresh absent, the message names ptr_refresh.
    missingId: {
      // The cast runs first, so a root that is not a TxLoadingLayout fails with ClassCastException
      // before any child is checked.
      TxLoadingLayout loading = (TxLoadingLayout) rootView;

      id = R.id.mTvSetting;
      TextView mTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvSetting == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new TxFragmentMineGuardMeBinding((TxLoadingLayout) rootView, loading, mTvSetting,
          ptrRefresh, recyclerview, tv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
