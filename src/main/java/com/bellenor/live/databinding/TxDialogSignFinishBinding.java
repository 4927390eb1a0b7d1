/*
 * Holds direct references to the views of the tx_dialog_sign_finish layout so callers skip
 * repeated lookups. Both inflate overloads build the hierarchy and pass its root to bind. bind
 * looks up each required child by id and throws at the first absent one. Otherwise it builds the
 * object through the private constructor. Every field is final and set once, so a returned
 * instance always has all views non-null, and the root view itself is also exposed as mRlParent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

/** A view binding for the res/layout/tx_dialog_sign_finish.xml file. */
public final class TxDialogSignFinishBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the view it is given to RelativeLayout, so a layout
   * whose root has another type fails there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  /** The {@link ImageView} with ID mIvClose */
  public final ImageView mIvClose;

  /** The {@link RecyclerView} with ID mRecycler */
  public final RecyclerView mRecycler;

  /** The {@link RelativeLayout} with ID mRlParent */
  public final RelativeLayout mRlParent;

  /** The {@link ImageView} with ID mTvAccost */
  public final ImageView mTvAccost;

  /**
   * Private, so bind is the only way to create an instance and its null checks hold for every
   * object.
   */
  private TxDialogSignFinishBinding(RelativeLayout rootView, ImageView mIvClose,
      RecyclerView mRecycler, RelativeLayout mRlParent, ImageView mTvAccost) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRecycler = mRecycler;
    this.mRlParent = mRlParent;
    this.mTvAccost = mTvAccost;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @NonNull
  public static TxDialogSignFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent LayoutParams and stays detached until the caller places it.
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
  public static TxDialogSignFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so bind receives the layout
    // root rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_sign_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogSignFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view. For
    // example, with mIvClose found but mRecycler missing, id holds R.id.mRecycler when the block
    // is left.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // mRlParent is the root itself, not a looked-up child, so it needs no null check.
      RelativeLayout mRlParent = (RelativeLayout) rootView;

      id = R.id.mTvAccost;
      ImageView mTvAccost = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccost == null) {
        break missingId;
      }

      return new TxDialogSignFinishBinding((RelativeLayout) rootView, mIvClose, mRecycler, mRlParent,
          mTvAccost);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
