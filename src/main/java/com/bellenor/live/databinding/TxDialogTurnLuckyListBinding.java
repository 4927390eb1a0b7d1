/*
 * Binds the tx_dialog_turn_lucky_list layout to its two required children, an image view and a
 * RecyclerView, under a RelativeLayout root. The inflate overloads produce that root and pass it
 * to bind. bind looks up mIvDialogBack and then mRecycler and throws naming the first one absent.
 * Otherwise it returns an instance whose final fields hold both views and the root.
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

/** A view binding for the res/layout/tx_dialog_turn_lucky_list.xml file. */
public final class TxDialogTurnLuckyListBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the given view to RelativeLayout, so another root
   * type throws ClassCastException.
   */
  private final RelativeLayout rootView;

  /** The {@link ImageView} with ID mIvDialogBack */
  public final ImageView mIvDialogBack;

  /** The {@link RecyclerView} with ID mRecycler */
  public final RecyclerView mRecycler;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private TxDialogTurnLuckyListBinding(RelativeLayout rootView, ImageView mIvDialogBack,
      RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mIvDialogBack = mIvDialogBack;
    this.mRecycler = mRecycler;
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
  public static TxDialogTurnLuckyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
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
  public static TxDialogTurnLuckyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.tx_dialog_turn_lucky_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTurnLuckyListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // On a break, id holds whichever lookup came back null.
    missingId: {
      // Searched first, so if both views are missing the error names mIvDialogBack.
      id = R.id.mIvDialogBack;
      ImageView mIvDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvDialogBack == null) {
        break missingId;
      }

      // Reached only when mIvDialogBack exists. If this lookup fails, id is R.id.mRecycler when
      // the block is left.
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // Both children are non-null here.
      return new TxDialogTurnLuckyListBinding((RelativeLayout) rootView, mIvDialogBack, mRecycler);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
