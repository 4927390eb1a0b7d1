/*
 * Gives typed access to the views of the tx_adapter_family_love_rank_rule layout: a RecyclerView
 * and two text views under a LinearLayout root. inflate builds the tree and calls bind, which
 * looks each one up by id. bind throws for the first missing view and otherwise returns a binding
 * whose final fields hold all three.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;

public final class TxAdapterFamilyLoveRankRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager on
   * it, leaving that to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView mAwardRecycler;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private TxAdapterFamilyLoveRankRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mAwardRecycler, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mAwardRecycler = mAwardRecycler;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFamilyLoveRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFamilyLoveRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root; if attachToParent is true the root
    // is added to parent afterwards, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.tx_adapter_family_love_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFamilyLoveRankRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so it is the view reported when it and a text view are
      // both missing.
      id = R.id.mAwardRecycler;
      RecyclerView mAwardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mAwardRecycler == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new TxAdapterFamilyLoveRankRuleBinding((LinearLayout) rootView, mAwardRecycler,
          mTvContent, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
