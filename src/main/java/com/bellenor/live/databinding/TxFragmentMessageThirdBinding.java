/*
 * Binds the tx_fragment_message_third layout, rooted in a ScrollView, to twelve typed child
 * fields: eleven TextViews and one SuperTextView. The inflate overloads build the view tree and
 * delegate to bind. bind resolves each id, throws on the first one missing, and otherwise builds
 * the instance through the private constructor. Instances keep only these view references, all of
 * them non-null.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxFragmentMessageThirdBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the root to ScrollView only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mTvAcceptDate;

  @NonNull
  public final TextView mTvAffective;

  @NonNull
  public final TextView mTvCar;

  @NonNull
  public final TextView mTvDwelling;

  @NonNull
  public final TextView mTvHeight;

  @NonNull
  public final TextView mTvHouse;

  @NonNull
  public final TextView mTvIncome;

  @NonNull
  public final TextView mTvJob;

  /**
   * Uses the same R.id.mTvPreButton as TxFragmentMessageSecondBinding. Each lookup is scoped to
   * its own binding's root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView mTvPreButton;

  @NonNull
  public final TextView mTvPremarital;

  @NonNull
  public final SuperTextView mTvTaskMore;

  @NonNull
  public final TextView mTvWeight;

  /**
   * Private, so bind is the only creator. It stores views that bind has already checked, in the
   * order bind passes them.
   */
  private TxFragmentMessageThirdBinding(@NonNull ScrollView rootView,
      @NonNull TextView mTvAcceptDate, @NonNull TextView mTvAffective, @NonNull TextView mTvCar,
      @NonNull TextView mTvDwelling, @NonNull TextView mTvHeight, @NonNull TextView mTvHouse,
      @NonNull TextView mTvIncome, @NonNull TextView mTvJob, @NonNull TextView mTvPreButton,
      @NonNull TextView mTvPremarital, @NonNull SuperTextView mTvTaskMore,
      @NonNull TextView mTvWeight) {
    this.rootView = rootView;
    this.mTvAcceptDate = mTvAcceptDate;
    this.mTvAffective = mTvAffective;
    this.mTvCar = mTvCar;
    this.mTvDwelling = mTvDwelling;
    this.mTvHeight = mTvHeight;
    this.mTvHouse = mTvHouse;
    this.mTvIncome = mTvIncome;
    this.mTvJob = mTvJob;
    this.mTvPreButton = mTvPreButton;
    this.mTvPremarital = mTvPremarital;
    this.mTvTaskMore = mTvTaskMore;
    this.mTvWeight = mTvWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMessageThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMessageThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, while parent still supplies layout
    // params. Attachment happens by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_fragment_message_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if mTvAcceptDate through mTvHouse are found but mTvIncome is absent, the block is
   * left with id equal to R.id.mTvIncome. The error then names only mTvIncome.
   */
  @NonNull
  public static TxFragmentMessageThirdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mTvAcceptDate;
      TextView mTvAcceptDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvAcceptDate == null) {
        break missingId;
      }

      id = R.id.mTvAffective;
      TextView mTvAffective = ViewBindings.findChildViewById(rootView, id);
      if (mTvAffective == null) {
        break missingId;
      }

      id = R.id.mTvCar;
      TextView mTvCar = ViewBindings.findChildViewById(rootView, id);
      if (mTvCar == null) {
        break missingId;
      }

      id = R.id.mTvDwelling;
      TextView mTvDwelling = ViewBindings.findChildViewById(rootView, id);
      if (mTvDwelling == null) {
        break missingId;
      }

      id = R.id.mTvHeight;
      TextView mTvHeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvHeight == null) {
        break missingId;
      }

      id = R.id.mTvHouse;
      TextView mTvHouse = ViewBindings.findChildViewById(rootView, id);
      if (mTvHouse == null) {
        break missingId;
      }

      id = R.id.mTvIncome;
      TextView mTvIncome = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncome == null) {
        break missingId;
      }

      id = R.id.mTvJob;
      TextView mTvJob = ViewBindings.findChildViewById(rootView, id);
      if (mTvJob == null) {
        break missingId;
      }

      id = R.id.mTvPreButton;
      TextView mTvPreButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreButton == null) {
        break missingId;
      }

      id = R.id.mTvPremarital;
      TextView mTvPremarital = ViewBindings.findChildViewById(rootView, id);
      if (mTvPremarital == null) {
        break missingId;
      }

      id = R.id.mTvTaskMore;
      SuperTextView mTvTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskMore == null) {
        break missingId;
      }

      id = R.id.mTvWeight;
      TextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a ScrollView throws
      // ClassCastException here instead of the missing-view error.
      return new TxFragmentMessageThirdBinding((ScrollView) rootView, mTvAcceptDate, mTvAffective,
          mTvCar, mTvDwelling, mTvHeight, mTvHouse, mTvIncome, mTvJob, mTvPreButton, mTvPremarital,
          mTvTaskMore, mTvWeight);
    }
    // Runs only after a break, turning the id that was not found into its resource name for the
    // NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
