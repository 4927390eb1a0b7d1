/*
 * Gives typed access to the views of the tx_dialog_hanging_order layout, whose root is a
 * LinearLayout. A caller either inflates the layout through one of the inflate methods or passes
 * an already inflated root to bind. Both routes end in bind, which looks up fourteen views by id
 * in a fixed order and hands them to the private constructor. A binding therefore only exists when
 * every view was found, so each public field is non-null and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogHangingOrderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the exact view that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLimitTime;

  @NonNull
  public final RelativeLayout mRlLimitHanging;

  @NonNull
  public final RelativeLayout mRlStartHanging;

  @NonNull
  public final RelativeLayout mRlStopHanging;

  @NonNull
  public final TextView mTvLimitContent;

  @NonNull
  public final TextView mTvLimitKnow;

  @NonNull
  public final TextView mTvStartCancel;

  @NonNull
  public final TextView mTvStartContent;

  @NonNull
  public final TextView mTvStartHanging;

  @NonNull
  public final TextView mTvStartTitle;

  @NonNull
  public final TextView mTvStopCancel;

  @NonNull
  public final TextView mTvStopContent;

  @NonNull
  public final TextView mTvStopHanging;

  @NonNull
  public final TextView mTvStopTitle;

  /**
   * Private so that only bind creates instances, after it has checked every argument; the
   * constructor stores the references as given and repeats no checks.
   */
  private TxDialogHangingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mLimitTime, @NonNull RelativeLayout mRlLimitHanging,
      @NonNull RelativeLayout mRlStartHanging, @NonNull RelativeLayout mRlStopHanging,
      @NonNull TextView mTvLimitContent, @NonNull TextView mTvLimitKnow,
      @NonNull TextView mTvStartCancel, @NonNull TextView mTvStartContent,
      @NonNull TextView mTvStartHanging, @NonNull TextView mTvStartTitle,
      @NonNull TextView mTvStopCancel, @NonNull TextView mTvStopContent,
      @NonNull TextView mTvStopHanging, @NonNull TextView mTvStopTitle) {
    this.rootView = rootView;
    this.mLimitTime = mLimitTime;
    this.mRlLimitHanging = mRlLimitHanging;
    this.mRlStartHanging = mRlStartHanging;
    this.mRlStopHanging = mRlStopHanging;
    this.mTvLimitContent = mTvLimitContent;
    this.mTvLimitKnow = mTvLimitKnow;
    this.mTvStartCancel = mTvStartCancel;
    this.mTvStartContent = mTvStartContent;
    this.mTvStartHanging = mTvStartHanging;
    this.mTvStartTitle = mTvStartTitle;
    this.mTvStopCancel = mTvStopCancel;
    this.mTvStopContent = mTvStopContent;
    this.mTvStopHanging = mTvStopHanging;
    this.mTvStopTitle = mTvStopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root's layout_ attributes are
   * not turned into LayoutParams.
   */
  @NonNull
  public static TxDialogHangingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogHangingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent. The parent, if any, only supplies LayoutParams for the root, and the add
    // happens separately below.
    View root = inflater.inflate(R.layout.tx_dialog_hanging_order, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TxDialogHangingOrderBinding bind(@NonNull View rootView) {
    // The id is stored here before each lookup. When a search returns null and the break leaves
    // the labeled block, id still holds the id of the view that was absent.
    int id;
    // Views are checked in this order and the first missing one ends the search; if both
    // mRlStartHanging and mTvStopTitle were absent, only mRlStartHanging would be reported.
    missingId: {
      id = R.id.mLimitTime;
      TextView mLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (mLimitTime == null) {
        break missingId;
      }

      id = R.id.mRlLimitHanging;
      RelativeLayout mRlLimitHanging = ViewBindings.findChildViewById(rootView, id);
      if (mRlLimitHanging == null) {
        break missingId;
      }

      id = R.id.mRlStartHanging;
      RelativeLayout mRlStartHanging = ViewBindings.findChildViewById(rootView, id);
      if (mRlStartHanging == null) {
        break missingId;
      }

      id = R.id.mRlStopHanging;
      RelativeLayout mRlStopHanging = ViewBindings.findChildViewById(rootView, id);
      if (mRlStopHanging == null) {
        break missingId;
      }

      id = R.id.mTvLimitContent;
      TextView mTvLimitContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvLimitContent == null) {
        break missingId;
      }

      id = R.id.mTvLimitKnow;
      TextView mTvLimitKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvLimitKnow == null) {
        break missingId;
      }

      id = R.id.mTvStartCancel;
      TextView mTvStartCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartCancel == null) {
        break missingId;
      }

      id = R.id.mTvStartContent;
      TextView mTvStartContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartContent == null) {
        break missingId;
      }

      id = R.id.mTvStartHanging;
      TextView mTvStartHanging = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartHanging == null) {
        break missingId;
      }

      id = R.id.mTvStartTitle;
      TextView mTvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartTitle == null) {
        break missingId;
      }

      id = R.id.mTvStopCancel;
      TextView mTvStopCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvStopCancel == null) {
        break missingId;
      }

      id = R.id.mTvStopContent;
      TextView mTvStopContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvStopContent == null) {
        break missingId;
      }

      id = R.id.mTvStopHanging;
      TextView mTvStopHanging = ViewBindings.findChildViewById(rootView, id);
      if (mTvStopHanging == null) {
        break missingId;
      }

      id = R.id.mTvStopTitle;
      TextView mTvStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvStopTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout; it runs only after
      // all fourteen lookups have succeeded.
      return new TxDialogHangingOrderBinding((LinearLayout) rootView, mLimitTime, mRlLimitHanging,
          mRlStartHanging, mRlStopHanging, mTvLimitContent, mTvLimitKnow, mTvStartCancel,
          mTvStartContent, mTvStartHanging, mTvStartTitle, mTvStopCancel, mTvStopContent,
          mTvStopHanging, mTvStopTitle);
    }
    // Turns the numeric id into a readable name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
