/*
 * Binds the tx_adapter_coffers_rule layout: inflate builds the tree and bind finds a
 * TxMeaRecyclerView and a title text view under the LinearLayout root, passing both to the private
 * constructor. bind either returns a binding with both fields set or throws, naming the first id
 * it could not find.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.recycler.TxMeaRecyclerView;

public final class TxAdapterCoffersRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxMeaRecyclerView mRecyclerContent;

  @NonNull
  public final TextView mTvTitle;

  private TxAdapterCoffersRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TxMeaRecyclerView mRecyclerContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mRecyclerContent = mRecyclerContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCoffersRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflate; it joins parent only through addView when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static TxAdapterCoffersRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_coffers_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The recycler is looked up before the title, so if both are missing the message names
   * mRecyclerContent.
   */
  @NonNull
  public static TxAdapterCoffersRuleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.mRecyclerContent;
      TxMeaRecyclerView mRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new TxAdapterCoffersRuleBinding((LinearLayout) rootView, mRecyclerContent, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
