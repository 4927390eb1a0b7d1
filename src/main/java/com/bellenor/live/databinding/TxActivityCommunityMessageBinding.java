/*
 * Binds the tx_activity_community_message layout: a LinearLayout root and one TextView, mTvHint.
 * inflate builds the tree and hands its root to bind. bind finds the TextView or throws with its
 * resource name, so a returned binding always holds both views.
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

public final class TxActivityCommunityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvHint;

  private TxActivityCommunityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root, which bind casts. A given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.tx_activity_community_message, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCommunityMessageBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the code after the block can name the view that was not found.
    int id;
    missingId: {
      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // Reached only when mTvHint exists. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new TxActivityCommunityMessageBinding((LinearLayout) rootView, mTvHint);
    }
    // Only reached when mTvHint is absent, so the message always ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
