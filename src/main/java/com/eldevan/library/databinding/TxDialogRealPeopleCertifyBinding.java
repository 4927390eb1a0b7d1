/*
 * Turns the tx_dialog_real_people_certify layout into a holder whose final fields point at its
 * root RelativeLayout and six required descendants, among them a nested RelativeLayout and a
 * SuperTextView. Every inflation path ends in bind. bind checks the six ids one by one and stops
 * at the first gap with a NullPointerException that names it. Because the constructor is private,
 * bind is the only way to get an instance, and it never returns one with a null field.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;

public final class TxDialogRealPeopleCertifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvCertifyReward;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvRealPeople;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final SuperTextView mTvCertify;

  @NonNull
  public final TextView mTvCertifyText;

  /**
   * Every instance comes from bind after all six lookups have succeeded, and the arguments arrive
   * in the same order as those lookups.
   */
  private TxDialogRealPeopleCertifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvCertifyReward, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvRealPeople, @NonNull RelativeLayout mRlContent,
      @NonNull SuperTextView mTvCertify, @NonNull TextView mTvCertifyText) {
    this.rootView = rootView;
    this.mIvCertifyReward = mIvCertifyReward;
    this.mIvClose = mIvClose;
    this.mIvRealPeople = mIvRealPeople;
    this.mRlContent = mRlContent;
    this.mTvCertify = mTvCertify;
    this.mTvCertifyText = mTvCertifyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogRealPeopleCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with no parent and no attaching, so the caller
    // decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogRealPeopleCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false, so the returned view is this layout's root; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.tx_dialog_real_people_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogRealPeopleCertifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvCertifyReward;
      ImageView mIvCertifyReward = ViewBindings.findChildViewById(rootView, id);
      if (mIvCertifyReward == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvRealPeople;
      ImageView mIvRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealPeople == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mTvCertify;
      // If the view with this id is not a SuperTextView, the implicit cast at this assignment
      // throws ClassCastException instead of taking the missing-id path.
      SuperTextView mTvCertify = ViewBindings.findChildViewById(rootView, id);
      if (mTvCertify == null) {
        break missingId;
      }

      id = R.id.mTvCertifyText;
      TextView mTvCertifyText = ViewBindings.findChildViewById(rootView, id);
      if (mTvCertifyText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout. Passing bind any other
      // view throws ClassCastException here, after all children were found.
      return new TxDialogRealPeopleCertifyBinding((RelativeLayout) rootView, mIvCertifyReward,
          mIvClose, mIvRealPeople, mRlContent, mTvCertify, mTvCertifyText);
    }
    // id was left at the failing lookup. For example, it holds R.id.mTvCertify when the first four
    // children exist but that one does not, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
