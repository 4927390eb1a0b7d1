/*
 * Gives typed access to the tx_dialog_family_rank_rule layout: a LinearLayout root with an
 * ImageView, an inner LinearLayout, a RecyclerView and a TextView. Both inflate overloads feed
 * bind, which looks up the four children in a fixed order and stops at the first missing one. It
 * reports that view's resource name in a NullPointerException. A binding that is returned
 * therefore carries no null fields, and getRoot gives the top-level view.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxDialogFamilyRankRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLlContain;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTxDialogTitle;

  private TxDialogFamilyRankRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvClose, @NonNull LinearLayout mLlContain,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTxDialogTitle) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLlContain = mLlContain;
    this.mRecycler = mRecycler;
    this.mTxDialogTitle = mTxDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_family_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyRankRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id is reassigned before each one so that on failure it
    // identifies the first missing view. For example, if mIvClose and mLlContain are found but
    // mRecycler is not, the exception names mRecycler and mTxDialogTitle is never searched.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlContain;
      LinearLayout mLlContain = ViewBindings.findChildViewById(rootView, id);
      if (mLlContain == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTxDialogTitle;
      TextView mTxDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTxDialogTitle == null) {
        break missingId;
      }

      return new TxDialogFamilyRankRuleBinding((LinearLayout) rootView, mIvClose, mLlContain,
          mRecycler, mTxDialogTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
