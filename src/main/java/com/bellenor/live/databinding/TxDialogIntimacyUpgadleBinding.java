/*
 * Binds the tx_dialog_intimacy_upgadle layout, a LinearLayout root with a RecyclerView and a
 * TextView. The inflate methods create the root, and bind finds both views by id, building the
 * binding only when both exist.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

/**
 * Only references are collected; mRecycler gets no adapter or layout manager here, so the holder
 * must set those before it can show items.
 */
public final class TxDialogIntimacyUpgadleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvContent;

  private TxDialogIntimacyUpgadleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogIntimacyUpgadleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogIntimacyUpgadleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root; when
    // attachToParent is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.tx_dialog_intimacy_upgadle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogIntimacyUpgadleBinding bind(@NonNull View rootView) {
    int id;
    // If mRecycler is missing, mTvContent is never searched and the exception names mRecycler.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new TxDialogIntimacyUpgadleBinding((LinearLayout) rootView, mRecycler, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
