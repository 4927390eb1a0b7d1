/*
 * Binds the tx_dialog_message_illume_gift layout, a RelativeLayout root, to typed references for a
 * LinearLayout, two ImageViews, two TextViews and a QMUISpanTouchFixTextView. Inflation always
 * passes through bind, which checks that each child exists before the private constructor stores
 * it. So every public field is non-null once a binding is returned.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.bellenor.live.R;

public final class TxDialogMessageIllumeGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvHint;

  @NonNull
  public final TextView mTvClick;

  /**
   * Typed as QMUISpanTouchFixTextView; the view with this id must be of that type, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView mTvContent;

  @NonNull
  public final TextView mTvHint;

  private TxDialogMessageIllumeGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll, @NonNull ImageView mIvClose, @NonNull ImageView mIvHint,
      @NonNull TextView mTvClick, @NonNull QMUISpanTouchFixTextView mTvContent,
      @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.ll = ll;
    this.mIvClose = mIvClose;
    this.mIvHint = mIvHint;
    this.mTvClick = mTvClick;
    this.mTvContent = mTvContent;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root stays detached.
   */
  @NonNull
  public static TxDialogMessageIllumeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMessageIllumeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the result the layout root; parent, if given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.tx_dialog_message_illume_gift, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMessageIllumeGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The order is ll, mIvClose, mIvHint, mTvClick, mTvContent, mTvHint. A layout missing
    // mTvContent reports it and never searches for mTvHint.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvHint;
      ImageView mIvHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvHint == null) {
        break missingId;
      }

      id = R.id.mTvClick;
      TextView mTvClick = ViewBindings.findChildViewById(rootView, id);
      if (mTvClick == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      QMUISpanTouchFixTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException here if rootView is not a RelativeLayout, even after
      // all six children were found.
      return new TxDialogMessageIllumeGiftBinding((RelativeLayout) rootView, ll, mIvClose, mIvHint,
          mTvClick, mTvContent, mTvHint);
    }
    // The failed id becomes its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
