/*
 * Binds a LinearLayout-rooted layout that contains a ScrollView, two TextViews and a
 * QMUISpanTouchFixTextView, giving each a typed final field. Either inflate overload builds the
 * view tree and ends in bind, and bind may also be used on a root inflated elsewhere. bind
 * resolves the four children in a fixed order and constructs the binding only when all are
 * present; otherwise it throws, naming the first absent one.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.bellenor.live.R;

public final class TxDialogPrivateRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView mTvAgree;

  /**
   * Typed as QMUISpanTouchFixTextView, so the view with this id must be of that class; a plain
   * TextView under this id would fail at the lookup's assignment with a ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView mTvContent;

  @NonNull
  public final TextView mTvNoAgree;

  private TxDialogPrivateRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView mScrollView, @NonNull TextView mTvAgree,
      @NonNull QMUISpanTouchFixTextView mTvContent, @NonNull TextView mTvNoAgree) {
    this.rootView = rootView;
    this.mScrollView = mScrollView;
    this.mTvAgree = mTvAgree;
    this.mTvContent = mTvContent;
    this.mTvNoAgree = mTvNoAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogPrivateRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogPrivateRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachment happens through addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tx_dialog_private_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogPrivateRuleBinding bind(@NonNull View rootView) {
    int id;
    // mScrollView is checked first, so a root lacking both mScrollView and mTvContent reports
    // mScrollView.
    missingId: {
      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTvAgree;
      TextView mTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgree == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      QMUISpanTouchFixTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvNoAgree;
      TextView mTvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoAgree == null) {
        break missingId;
      }

      return new TxDialogPrivateRuleBinding((LinearLayout) rootView, mScrollView, mTvAgree,
          mTvContent, mTvNoAgree);
    }
    // Reached only through a break, with id holding the resource of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
