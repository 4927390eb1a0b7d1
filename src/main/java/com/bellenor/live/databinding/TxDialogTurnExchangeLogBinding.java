/*
 * Binds the tx_dialog_turn_exchange_log layout to a back image, a TxLoadingLayout, a RecyclerView
 * and a text view, all children of a LinearLayout root. The inflate overloads produce that root
 * and give it to bind. bind finds each child by id in a fixed order. It throws naming the first
 * missing one, or else returns an object whose final fields reference the found views. None of the
 * exposed views is the root itself.
 */
package com.bellenor.live.databinding;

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

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

/** A view binding for the res/layout/tx_dialog_turn_exchange_log.xml file. */
public final class TxDialogTurnExchangeLogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not also exposed through a named field.
   */
  private final LinearLayout rootView;

  /** The {@link ImageView} with ID mIvBack */
  public final ImageView mIvBack;

  /** The {@link TxLoadingLayout} with ID mLoadingLayout */
  public final TxLoadingLayout mLoadingLayout;

  /** The {@link RecyclerView} with ID mRecycler */
  public final RecyclerView mRecycler;

  /** The {@link TextView} with ID tv */
  public final TextView tv;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private TxDialogTurnExchangeLogBinding(LinearLayout rootView, ImageView mIvBack,
      TxLoadingLayout mLoadingLayout, RecyclerView mRecycler, TextView tv) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mLoadingLayout = mLoadingLayout;
    this.mRecycler = mRecycler;
    this.tv = tv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @NonNull
  public static TxDialogTurnExchangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   * 		 If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static TxDialogTurnExchangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.tx_dialog_turn_exchange_log, parent, false);
    if (attachToParent) {
      // Attaches manually when requested, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTurnExchangeLogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Leaving this block by break means id holds the view that was absent. Falling through to the
    // return means all were found.
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      // findChildViewById returns the type of the assigned variable, so a view with this id that
      // is not a TxLoadingLayout fails with ClassCastException rather than a null.
      id = R.id.mLoadingLayout;
      TxLoadingLayout mLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // Checked last, so when several views are absent the error names an earlier one, not tv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TxDialogTurnExchangeLogBinding((LinearLayout) rootView, mIvBack, mLoadingLayout,
          mRecycler, tv);
    }
    // The message carries the resource name, e.g. the full name of mRecycler if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
