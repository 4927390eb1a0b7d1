/*
 * Wraps one inflated copy of layout tx_fragment_common_question, whose root is a TxLoadingLayout,
 * and exposes two descendant views plus the root under a second name. bind resolves the ids and
 * returns the binding only when both are found, otherwise it throws naming the missing id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

public final class TxFragmentCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * Must be a RelativeLayout or subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mLlCLickMore;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final RecyclerView mRecycler;

  private TxFragmentCommonQuestionBinding(@NonNull TxLoadingLayout rootView,
      @NonNull RelativeLayout mLlCLickMore, @NonNull TxLoadingLayout mLoading,
      @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mLlCLickMore = mLlCLickMore;
    this.mLoading = mLoading;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root is added to parent by hand only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.tx_fragment_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentCommonQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLlCLickMore;
      RelativeLayout mLlCLickMore = ViewBindings.findChildViewById(rootView, id);
      if (mLlCLickMore == null) {
        break missingId;
      }

      // No lookup is needed because mLoading is the root itself; the cast throws
      // ClassCastException if the layout's top element is not a TxLoadingLayout, before mRecycler
      // is searched.
      TxLoadingLayout mLoading = (TxLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      return new TxFragmentCommonQuestionBinding((TxLoadingLayout) rootView, mLlCLickMore, mLoading,
          mRecycler);
    }
    // Reached only by break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
