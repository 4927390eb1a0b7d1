/*
 * Binds the layout tx_dialog_with_draw_charge, a LinearLayout root holding four text views.
 * mRlBottom is not looked up: bind takes it to be the root itself, so mRlBottom and getRoot()
 * return the same object. Callers inflate through either inflate method or pass an existing root
 * to bind. bind throws when one of the four text views is absent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogWithDrawChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so changes made through it apply to the whole root.
   */
  @NonNull
  public final LinearLayout mRlBottom;

  @NonNull
  public final TextView mTvCharge;

  @NonNull
  public final TextView mTvHintContent;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  private TxDialogWithDrawChargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mRlBottom, @NonNull TextView mTvCharge,
      @NonNull TextView mTvHintContent, @NonNull TextView mTvLeft, @NonNull TextView mTvRight) {
    this.rootView = rootView;
    this.mRlBottom = mRlBottom;
    this.mTvCharge = mTvCharge;
    this.mTvHintContent = mTvHintContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogWithDrawChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogWithDrawChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is handled below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_with_draw_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogWithDrawChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as mRlBottom, so this cast runs before any lookup. A root that is
      // not a LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout mRlBottom = (LinearLayout) rootView;
      // From here each id is stored before its lookup and a break reports it. For example, an
      // absent mTvLeft yields a message naming mTvLeft after mTvCharge and mTvHintContent were
      // found.
      id = R.id.mTvCharge;
      TextView mTvCharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvCharge == null) {
        break missingId;
      }

      id = R.id.mTvHintContent;
      TextView mTvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      return new TxDialogWithDrawChargeBinding((LinearLayout) rootView, mRlBottom, mTvCharge,
          mTvHintContent, mTvLeft, mTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
